package com.sydelix.nearme;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.sydelix.stub.ChannelUtility;

/**
 * Stand-in for the oppo channel's sign-in SDK (see ChannelUtility).
 */
public class NearMeUtility extends ChannelUtility {

	private static final NearMeUtility mInstance = new NearMeUtility();
	private static Context mCurrentContext;

	public static NearMeUtility getInstance() {
		return mInstance;
	}

	public static void setmCurrentContext(Context context) {
		mCurrentContext = context;
		Log.i(NearMeUtility.class.getSimpleName(), "setmCurrentContext");
	}

	public void doShowSprite(Activity activity) {
		log("doShowSprite");
	}

	public void doDismissSprite(Activity activity) {
		log("doDismissSprite");
	}
}
