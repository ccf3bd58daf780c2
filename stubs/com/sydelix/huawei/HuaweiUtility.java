package com.sydelix.huawei;

import com.sydelix.stub.ChannelUtility;

/**
 * Stand-in for the huawei channel's sign-in SDK (see ChannelUtility).
 */
public class HuaweiUtility extends ChannelUtility {

	private static final HuaweiUtility mInstance = new HuaweiUtility();

	public static HuaweiUtility getInstance() {
		return mInstance;
	}
}
