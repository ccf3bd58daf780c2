package com.sydelix.menhu;

import com.sydelix.stub.ChannelUtility;

/**
 * Stand-in for the menhu channel's sign-in SDK (see ChannelUtility).
 */
public class MenhuUtility extends ChannelUtility {

	private static final MenhuUtility mInstance = new MenhuUtility();

	public static MenhuUtility getInstance() {
		return mInstance;
	}
}
