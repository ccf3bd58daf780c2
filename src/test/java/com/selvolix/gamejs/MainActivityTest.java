/*
 * Drives MainActivity under Robolectric through its whole lifecycle with a nine_one launch Intent.
 * It then checks the toast shown by the login callback and the ordered lines that NineOneUtility
 * logs under its simple class name.
 */
package com.selvolix.gamejs;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void startLogsInThroughItsChannelAndPassesItsLifecycleOn() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
				.putExtra("channel", "nine_one").putExtra("uri", "game://login");

		Robolectric.buildActivity(MainActivity.class, intent).create().start().resume().pause().stop().destroy();

		assertEquals("nine_one login succeeded", ShadowToast.getTextOfLatestToast());
		List<String> hooks = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("NineOneUtility")) {
			hooks.add(item.msg);
		}
		// start and stop have no hook in this channel, so exactly five lines are expected: the
		// login's "initial" line with the uri, then the four forwarded calls in lifecycle order.
		assertEquals(List.of("initial game://login", "onCreate", "onResume", "onPause", "onDestory"), hooks);
	}
}
