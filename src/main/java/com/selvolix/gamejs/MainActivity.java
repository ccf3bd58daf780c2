/*
 * Registers itself with the MobageAlliance singleton before anything else, then starts the channel
 * login, and only after that forwards onCreate, so the channel chosen by that login also gets the
 * later lifecycle calls. On destroy the singleton is told before the framework tears the activity
 * down.
 */
package com.selvolix.gamejs;

import android.app.Activity;
import android.os.Bundle;

import com.sydelix.alliance.MobageAlliance;
import com.sydelix.alliance.MobageAllianceLoginCompleteListener;

/**
 * Launcher activity: logs in through the channel named by its launch Intent's "channel" extra and
 * passes its lifecycle on to MobageAlliance.
 */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MobageAlliance.getInstance().setCurrentActivity(this);

		// With no "channel" extra no login is started, but the lifecycle calls are still
		// forwarded; a missing "uri" extra is passed on as null.
		final String channel = getIntent().getStringExtra("channel");
		if (channel != null) {
			MobageAlliance.getInstance().executeLogin(this, channel, getIntent().getStringExtra("uri"),
					new MobageAllianceLoginCompleteListener() {
						@Override
						public void onLoginComplete(boolean success, String message) {
							// The text reads, for example, "nine_one login succeeded", or
							// "nine_one login failed: " followed by the message.
							MobageAlliance.getInstance().showToast(MainActivity.this,
									channel + " login " + (success ? "succeeded" : "failed: " + message));
						}
					});
		}
		MobageAlliance.getInstance().onCreate(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobageAlliance.getInstance().onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobageAlliance.getInstance().onPause(this);
	}

	@Override
	protected void onDestroy() {
		MobageAlliance.getInstance().onDestory(this);
		super.onDestroy();
	}
}
