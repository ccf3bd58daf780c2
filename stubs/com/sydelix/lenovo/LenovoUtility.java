package com.sydelix.lenovo;

import android.app.Activity;

import com.sydelix.stub.ChannelUtility;

/**
 * Stand-in for the lenovo channel's sign-in SDK (see ChannelUtility).
 */
public class LenovoUtility extends ChannelUtility {

	private static final LenovoUtility mInstance = new LenovoUtility();

	public static LenovoUtility getInstance() {
		return mInstance;
	}

	public void onDestory(Activity activity) {
		log("onDestory");
	}
}
