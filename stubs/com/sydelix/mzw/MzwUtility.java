package com.sydelix.mzw;

import android.app.Activity;

import com.sydelix.stub.ChannelUtility;

/**
 * Stand-in for the mzw channel's sign-in SDK (see ChannelUtility).
 */
public class MzwUtility extends ChannelUtility {

	private static final MzwUtility mInstance = new MzwUtility();

	public static MzwUtility getInstance() {
		return mInstance;
	}

	public void mzwDestroy(Activity activity) {
		log("mzwDestroy");
	}
}
