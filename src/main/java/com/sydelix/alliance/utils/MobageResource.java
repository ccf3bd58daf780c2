/*
 * Creates its single instance on the first getInstance call and holds in it the Context last
 * passed to initialize; each initialize call replaces the previous context.
 */
package com.sydelix.alliance.utils;

import android.content.Context;

/**
 * Keeps the context that MobageAlliance.execute is given.
 */
public class MobageResource {

	private static MobageResource mResource = null;
	private Context mContext;

	private MobageResource() {
	}

	public static MobageResource getInstance() {
		if (mResource == null) {
			mResource = new MobageResource();
		}
		return mResource;
	}

	public void initialize(Context context) {
		this.mContext = context;
	}
}
