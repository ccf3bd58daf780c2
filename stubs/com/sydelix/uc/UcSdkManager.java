package com.sydelix.uc;

import android.app.Activity;
import android.util.Log;

import com.sydelix.alliance.MobageAllianceLoginCompleteListener;

/**
 * Stand-in for the uc channel's sign-in SDK, which can't be had here: a member only writes one log
 * line, and a login ends at once in success.
 */
public class UcSdkManager {

	private final static String TAG = "UcSdkManager";
	private static final UcSdkManager mInstance = new UcSdkManager();

	public static UcSdkManager getInstance(Activity activity) {
		return mInstance;
	}

	public void ucSdkLogin(Activity activity, String uri, MobageAllianceLoginCompleteListener listener) {
		Log.i(TAG, "ucSdkLogin " + uri);
		listener.onLoginComplete(true, null);
	}

	public void ucSdkFloatButton(Activity activity) {
		Log.i(TAG, "ucSdkFloatButton");
	}

	public void ucSdkExit(Activity activity) {
		Log.i(TAG, "ucSdkExit");
	}
}
