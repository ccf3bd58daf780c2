package com.sydelix.sogou;

import com.sydelix.stub.ChannelUtility;

/**
 * Stand-in for the sogou channel's sign-in SDK (see ChannelUtility).
 */
public class SogouUtility extends ChannelUtility {

	private static final SogouUtility mInstance = new SogouUtility();

	public static SogouUtility getInstance() {
		return mInstance;
	}
}
