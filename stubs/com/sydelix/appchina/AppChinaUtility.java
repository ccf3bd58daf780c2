package com.sydelix.appchina;

import com.sydelix.stub.ChannelUtility;

/**
 * Stand-in for the appchina channel's sign-in SDK (see ChannelUtility).
 */
public class AppChinaUtility extends ChannelUtility {

	private static final AppChinaUtility mInstance = new AppChinaUtility();

	public static AppChinaUtility getInstance() {
		return mInstance;
	}
}
