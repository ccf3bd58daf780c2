package com.sydelix.ifox;

import com.sydelix.stub.ChannelUtility;

/**
 * Stand-in for the ifox channel's sign-in SDK (see ChannelUtility).
 */
public class IfoxUtility extends ChannelUtility {

	private static final IfoxUtility mInstance = new IfoxUtility();

	public static IfoxUtility getInstance() {
		return mInstance;
	}
}
