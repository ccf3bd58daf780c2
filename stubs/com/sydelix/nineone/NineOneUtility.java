package com.sydelix.nineone;

import android.app.Activity;

import com.sydelix.stub.ChannelUtility;

/**
 * Stand-in for the nine_one channel's sign-in SDK (see ChannelUtility).
 */
public class NineOneUtility extends ChannelUtility {

	private static final NineOneUtility mInstance = new NineOneUtility();

	public static NineOneUtility getInstance() {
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

	public void onDestory() {
		log("onDestory");
	}
}
