/*
 * Reports whether a channel login succeeded; the shown callers pass a null message on success.
 */
package com.sydelix.alliance;

/**
 * The login callback: the channel class calls it when its login ends.
 */
public interface MobageAllianceLoginCompleteListener {

	public void onLoginComplete(boolean success, String message);
}
