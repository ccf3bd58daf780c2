package com.sydelix.qihoopay;

import com.sydelix.stub.ChannelUtility;

/**
 * Stand-in for the qihu channel's sign-in SDK (see ChannelUtility).
 */
public class QihooUtility extends ChannelUtility {

	private static final QihooUtility mInstance = new QihooUtility();

	public static QihooUtility getInstance() {
		return mInstance;
	}
}
