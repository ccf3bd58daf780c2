package com.sydelix.duoku;

import android.app.Activity;

import com.sydelix.stub.ChannelUtility;

/**
 * Stand-in for the duoku channel's sign-in SDK (see ChannelUtility).
 */
public class DuokuUtility extends ChannelUtility {

	private static final DuokuUtility mInstance = new DuokuUtility();

	public static DuokuUtility getInstance() {
		return mInstance;
	}

	public void onCreate(Activity activity) {
		log("onCreate");
	}

	public void duokuSdkExit(Activity activity) {
		log("duokuSdkExit");
	}
}
