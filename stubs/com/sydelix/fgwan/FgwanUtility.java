package com.sydelix.fgwan;

import com.sydelix.stub.ChannelUtility;

/**
 * Stand-in for the fgwan channel's sign-in SDK (see ChannelUtility).
 */
public class FgwanUtility extends ChannelUtility {

	private static final FgwanUtility mInstance = new FgwanUtility();

	public static FgwanUtility getInstance() {
		return mInstance;
	}
}
