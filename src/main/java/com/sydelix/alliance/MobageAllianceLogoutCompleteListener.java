/*
 * Reports the end of a logout with the same success flag and message pair as the login listener.
 */
package com.sydelix.alliance;

/**
 * Told when a logout ends; MobageAlliance calls it with (true, null) when no channel is logged in.
 */
public interface MobageAllianceLogoutCompleteListener {

	public void onLogoutComplete(boolean success, String message);
}
