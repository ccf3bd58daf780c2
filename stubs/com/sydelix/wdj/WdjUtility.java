package com.sydelix.wdj;

import android.app.Activity;

import com.sydelix.alliance.MobageAllianceLogoutCompleteListener;
import com.sydelix.stub.ChannelUtility;

/**
 * Stand-in for the wdj channel's sign-in SDK (see ChannelUtility): a logout ends at once in success.
 */
public class WdjUtility extends ChannelUtility {

	private static final WdjUtility mInstance = new WdjUtility();

	public static WdjUtility getInstance() {
		return mInstance;
	}

	public void logout(Activity activity, MobageAllianceLogoutCompleteListener listener) {
		log("logout");
		listener.onLogoutComplete(true, null);
	}
}
