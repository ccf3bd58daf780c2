package com.sydelix.downjoy;

import android.app.Activity;

import com.sydelix.stub.ChannelUtility;

/**
 * Stand-in for the downjoy channel's sign-in SDK (see ChannelUtility).
 */
public class DownjoyUtility extends ChannelUtility {

	private static final DownjoyUtility mInstance = new DownjoyUtility();

	public static DownjoyUtility getInstance() {
		return mInstance;
	}

	public void onResume(Activity activity) {
		log("onResume");
	}

	public void onPause(Activity activity) {
		log("onPause");
	}
}
