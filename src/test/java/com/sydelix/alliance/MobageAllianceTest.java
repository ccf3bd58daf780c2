/*
 * Tests MobageAlliance under Robolectric. Results are read from the lines the channel classes log
 * under their simple class names, from what the two listeners record in mOutcomes, and from
 * shadowed toasts and started activities. setUp clears the static instance by reflection, so each
 * test works on a new MobageAlliance with no channel logged in.
 */
package com.sydelix.alliance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MobageAllianceTest {

	private Activity mActivity;
	private MobageAlliance mAlliance;
	/**
	 * Each listener call appends its kind, the success flag and the message, so a success with a
	 * null message reads "login true null".
	 */
	private final List<String> mOutcomes = new ArrayList<String>();

	private final MobageAllianceLoginCompleteListener mLogin = new MobageAllianceLoginCompleteListener() {
		public void onLoginComplete(boolean success, String message) {
			mOutcomes.add("login " + success + " " + message);
		}
	};

	private final MobageAllianceLogoutCompleteListener mLogout = new MobageAllianceLogoutCompleteListener() {
		public void onLogoutComplete(boolean success, String message) {
			mOutcomes.add("logout " + success + " " + message);
		}
	};

	@Before
	public void setUp() throws Exception {
		// MobageAlliance is one instance for the JVM: start each test from a new one, with no channel.
		Field instance = MobageAlliance.class.getDeclaredField("mAllianceBase");
		instance.setAccessible(true);
		// The first argument is ignored for a static field, and the second clears it, so the
		// getInstance call below builds a new instance. If mAllianceBase is renamed,
		// getDeclaredField throws NoSuchFieldException and every test fails.
		instance.set(null, null);
		mAlliance = MobageAlliance.getInstance();
		// A plain Activity built through Robolectric is the caller, so shadowOf can report the
		// activities it starts.
		mActivity = Robolectric.buildActivity(Activity.class).create().get();
	}

	/**
	 * Collects, in logging order, the messages under one tag; for a channel class that tag is its
	 * simple class name.
	 */
	private static List<String> logs(String tag) {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	/**
	 * Throws IndexOutOfBoundsException when nothing was logged under the MobageAlliance tag, so a
	 * test should call it only after a call that logs there.
	 */
	private static ShadowLog.LogItem lastAllianceLog() {
		List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag("MobageAlliance");
		return items.get(items.size() - 1);
	}

	@Test
	public void executeStartsTheParsedUriForResultAndMalformedOneNothing() {
		// The URI uses the "#Intent;...;end" form: the part before # becomes the data, "action="
		// sets the action, and "S.page=coin" adds the string extra page, as the checks below
		// expect.
		mAlliance.execute(mActivity, "https://market.example/app?id=7#Intent;action=android.intent.action.VIEW;S.page=coin;end",
				"GameUA/1.0", ".example");

		IntentForResult started = shadowOf(mActivity).getNextStartedActivityForResult();
		// The parsed Intent must be started for a result with request code 1.
		assertEquals(1, started.requestCode);
		assertEquals(Intent.ACTION_VIEW, started.intent.getAction());
		assertEquals("https://market.example/app?id=7", started.intent.getDataString());
		assertEquals("coin", started.intent.getStringExtra("page"));
		// USER_AGENT and COOKIE_DOMAIN are static, so the values given to execute stay set for
		// every later caller.
		assertEquals("GameUA/1.0", MobageAlliance.USER_AGENT);
		assertEquals(".example", MobageAlliance.COOKIE_DOMAIN);
		assertSame(mActivity, mAlliance.getCurrentActivity());

		// This URI has no closing ";end", so parsing fails: nothing is started and an error is
		// logged, yet the user agent is still replaced.
		mAlliance.execute(mActivity, "https://market.example/#Intent;action=android.intent.action.VIEW", "GameUA/2.0", ".other");

		assertNull(shadowOf(mActivity).getNextStartedActivityForResult());
		assertEquals("GameUA/2.0", MobageAlliance.USER_AGENT);
		assertEquals(Log.ERROR, lastAllianceLog().type);
	}

	@Test
	public void executeLoginReachesEachChannelClassAndItsListener() {
		// Each pair holds the channel name passed to executeLogin and the simple name of the class
		// it must reach; the two often differ, as oppo reaches NearMeUtility and qihu reaches
		// QihooUtility.
		String[][] channels = {{"qihu", "QihooUtility"}, {"nine_one", "NineOneUtility"}, {"wdj", "WdjUtility"},
				{"downjoy", "DownjoyUtility"}, {"appchina", "AppChinaUtility"}, {"baidu", "BaiduUtility"},
				{"baiduzhushou", "BaiduZhushouUtility"}, {"oppo", "NearMeUtility"}, {"sogou", "SogouUtility"},
				{"fgwan", "FgwanUtility"}, {"xiaomi", "XiaomiUtility"}, {"anzhi", "AnzhiUtility"}, {"sina", "SinaUtility"},
				{"duoku", "DuokuUtility"}, {"mzw", "MzwUtility"}, {"menhu", "MenhuUtility"}, {"sanqiwan", "SanqiwanUtility"},
				{"ifox", "IfoxUtility"}, {"paojiao", "PaojiaoUtility"}, {"lenovo", "LenovoUtility"}, {"huawei", "HuaweiUtility"}};
		for (String[] channel : channels) {
			mOutcomes.clear();
			mAlliance.executeLogin(mActivity, channel[0], "game://login/" + channel[0], mLogin);

			// The channel name is the assertion message, so a failure names the channel; a single
			// "initial" line with the uri shows that the class received the login.
			assertEquals(channel[0], List.of("initial game://login/" + channel[0]), logs(channel[1]));
			assertEquals(channel[0], List.of("login true null"), mOutcomes);
		}

		mOutcomes.clear();
		// uc is checked apart because its class logs under the fixed tag UcSdkManager and writes
		// "ucSdkLogin" rather than "initial".
		mAlliance.executeLogin(mActivity, "uc", "game://login/uc", mLogin);
		assertEquals(List.of("ucSdkLogin game://login/uc"), logs("UcSdkManager"));
		assertEquals(List.of("login true null"), mOutcomes);
	}

	@Test
	public void executeLoginWithAnUnknownChannelLogsTheAffcodeError() {
		// Channel names are matched by case, so "Qihu" is refused with an error that mentions
		// affcode and the listener is not called.
		mAlliance.executeLogin(mActivity, "Qihu", "game://login", mLogin);

		ShadowLog.LogItem last = lastAllianceLog();
		assertEquals(Log.ERROR, last.type);
		assertTrue(last.msg.contains("affcode"));
		assertTrue(mOutcomes.isEmpty());
	}

	@Test
	public void executeLogoutTellsSuccessWithNoChannelAndHandsTheListenerToWdj() {
		// With no channel logged in, the listener is told of success at once.
		mAlliance.executeLogout(mActivity, mLogout);
		assertEquals(List.of("logout true null"), mOutcomes);

		mAlliance.executeLogin(mActivity, "wdj", "game://login", mLogin);
		mOutcomes.clear();
		// After a wdj login the logout reaches WdjUtility, which logs "logout" and reports success
		// through the same listener.
		mAlliance.executeLogout(mActivity, mLogout);
		assertEquals(List.of("initial game://login", "logout"), logs("WdjUtility"));
		assertEquals(List.of("logout true null"), mOutcomes);
	}

	@Test
	public void lifecycleCallsReachTheHooksOfTheChannelLoggedIn() {
		mAlliance.executeLogin(mActivity, "nine_one", "game://login", mLogin);
		// nine_one has a hook for each of the four calls, so each one logs once, in order, after
		// the login's line.
		mAlliance.onCreate(mActivity);
		mAlliance.onResume(mActivity);
		mAlliance.onPause(mActivity);
		mAlliance.onDestory(mActivity);
		assertEquals(List.of("initial game://login", "onCreate", "onResume", "onPause", "onDestory"), logs("NineOneUtility"));

		// After switching to oppo, setmCurrentContext is logged between the login line and
		// doShowSprite; resume then shows the sprite and pause dismisses it.
		mAlliance.executeLogin(mActivity, "oppo", "game://login", mLogin);
		mAlliance.onResume(mActivity);
		mAlliance.onPause(mActivity);
		assertEquals(List.of("initial game://login", "setmCurrentContext", "doShowSprite", "doDismissSprite"), logs("NearMeUtility"));
	}

	@Test
	public void showToastShowsItsTextShortly() {
		mAlliance.showToast(mActivity, "coins added");

		assertEquals("coins added", ShadowToast.getTextOfLatestToast());
		assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
	}
}
