package com.sydelix.anzhi;

import android.app.Activity;

import com.sydelix.stub.ChannelUtility;

/**
 * Stand-in for the anzhi channel's sign-in SDK (see ChannelUtility).
 */
public class AnzhiUtility extends ChannelUtility {

	private static final AnzhiUtility mInstance = new AnzhiUtility();

	public static AnzhiUtility getInstance() {
		return mInstance;
	}

	public void onCreate(Activity activity) {
		log("onCreate");
	}

	public void onResume() {
		log("onResume");
	}

	public void onPause() {
		log("onPause");
	}

	public void onDestory(Activity activity) {
		log("onDestory");
	}
}
