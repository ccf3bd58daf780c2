package com.sydelix.baiduzhushou;

import com.sydelix.stub.ChannelUtility;

/**
 * Stand-in for the baiduzhushou channel's sign-in SDK (see ChannelUtility).
 */
public class BaiduZhushouUtility extends ChannelUtility {

	private static final BaiduZhushouUtility mInstance = new BaiduZhushouUtility();

	public static BaiduZhushouUtility getInstance() {
		return mInstance;
	}
}
