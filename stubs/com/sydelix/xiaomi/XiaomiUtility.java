package com.sydelix.xiaomi;

import com.sydelix.stub.ChannelUtility;

/**
 * Stand-in for the xiaomi channel's sign-in SDK (see ChannelUtility).
 */
public class XiaomiUtility extends ChannelUtility {

	private static final XiaomiUtility mInstance = new XiaomiUtility();

	public static XiaomiUtility getInstance() {
		return mInstance;
	}
}
