/*
 * A runner rather than a check: it resolves the package's launcher activity, puts the channel and
 * uri system properties into its Intent, and takes it through a whole lifecycle while
 * Robolectric's log is printed to standard output.
 */
package com.selvolix.gamejs;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app as its host would, under Robolectric, and prints Android's log:
 * mvn -q test -Dtest=RunApp -Dchannel=nine_one -Duri=game://login
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

	@Test
	public void run() throws Exception {
		ShadowLog.stream = System.out;
		// With no -Dchannel the extra is null, so MainActivity starts no login. If the package
		// declares no launcher activity, getLaunchIntentForPackage returns null and the chained
		// calls throw NullPointerException.
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.selvolix.gamejs")
				.putExtra("channel", System.getProperty("channel"))
				.putExtra("uri", System.getProperty("uri"));
		// The class is loaded by the name the launch Intent names, so the run follows whichever
		// activity the manifest declares as launcher.
		Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);

		Robolectric.buildActivity(launcher, intent).create().start().resume().pause().stop().destroy();
	}
}
