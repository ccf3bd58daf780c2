package com.sydelix.paojiao;

import com.sydelix.stub.ChannelUtility;

/**
 * Stand-in for the paojiao channel's sign-in SDK (see ChannelUtility).
 */
public class PaojiaoUtility extends ChannelUtility {

	private static final PaojiaoUtility mInstance = new PaojiaoUtility();

	public static PaojiaoUtility getInstance() {
		return mInstance;
	}
}
