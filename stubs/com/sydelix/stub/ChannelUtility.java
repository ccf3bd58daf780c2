package com.sydelix.stub;

import android.app.Activity;
import android.util.Log;

import com.sydelix.alliance.MobageAllianceLoginCompleteListener;

/**
 * Stand-in base of the channel classes that MobageAlliance loads by name. Each of them wraps a
 * store's sign-in SDK, which can't be had here: a member only writes one log line, tagged with
 * its class's simple name, and a login ends at once in success.
 */
public class ChannelUtility {

	protected void log(String msg) {
		Log.i(getClass().getSimpleName(), msg);
	}

	public void initial(Activity activity, String uri, MobageAllianceLoginCompleteListener listener) {
		log("initial " + uri);
		listener.onLoginComplete(true, null);
	}
}
