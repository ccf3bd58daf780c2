package com.sydelix.baidu;

import com.sydelix.stub.ChannelUtility;

/**
 * Stand-in for the baidu channel's sign-in SDK (see ChannelUtility).
 */
public class BaiduUtility extends ChannelUtility {

	private static final BaiduUtility mInstance = new BaiduUtility();

	public static BaiduUtility getInstance() {
		return mInstance;
	}
}
