package com.sydelix.sanqiwan;

import com.sydelix.stub.ChannelUtility;

/**
 * Stand-in for the sanqiwan channel's sign-in SDK (see ChannelUtility).
 */
public class SanqiwanUtility extends ChannelUtility {

	private static final SanqiwanUtility mInstance = new SanqiwanUtility();

	public static SanqiwanUtility getInstance() {
		return mInstance;
	}
}
