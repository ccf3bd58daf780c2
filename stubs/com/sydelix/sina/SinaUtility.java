package com.sydelix.sina;

import com.sydelix.stub.ChannelUtility;

/**
 * Stand-in for the sina channel's sign-in SDK (see ChannelUtility).
 */
public class SinaUtility extends ChannelUtility {

	private static final SinaUtility mInstance = new SinaUtility();

	public static SinaUtility getInstance() {
		return mInstance;
	}
}
