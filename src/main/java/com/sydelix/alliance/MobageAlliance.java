/*
 * Connects a host activity to a set of channel helper classes through one shared object. execute
 * records the calling activity, stores a user agent and cookie domain in static fields, and starts
 * an activity built from a URI string. executeLogin saves a channel string and hands login to the
 * helper class that string selects. The logout and lifecycle methods read that saved string to
 * choose which helper, if any, to notify, so executeLogin must run first for them to do more than
 * the default. Each helper is reached by reflection: its class is loaded by name, its getInstance
 * is called, then one named method is invoked, and any exception inside that sequence is logged
 * and swallowed.
 */
package com.sydelix.alliance;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.sydelix.alliance.utils.AllianceMLog;
import com.sydelix.alliance.utils.MobageResource;

import java.lang.reflect.Method;
import java.net.URISyntaxException;

/**
 * method entry class
 *
 */
public class MobageAlliance {

	/**
	 * Log tag shared by every message this class writes through AllianceMLog.
	 */
	private final static String TAG = "MobageAlliance";
	/**
	 * Request code that execute passes to startActivityForResult; the launching activity gets it
	 * back in onActivityResult and uses it to recognise the result of that launch.
	 */
	public final static int ALLIANCE_REQUEST_CODE = 1;
	/**
	 * A second public request code, kept different from ALLIANCE_REQUEST_CODE (9 versus 1) so a
	 * result handler can tell the two apart; nothing in this class sends it.
	 */
	public final static int ALLIANCE_COIN_HIST_REFRESH_CODE = 9;
	/**
	 * Static and public, so other classes read it directly; it is null until execute runs and is
	 * overwritten by each later call.
	 */
	public static String USER_AGENT;
	/**
	 * Written by execute together with USER_AGENT and with the same lifetime: null before the
	 * first call, replaced by every call.
	 */
	public static String COOKIE_DOMAIN;
	/**
	 * Holds the one instance handed out by getInstance; it is created lazily on the first call,
	 * not when the class loads.
	 */
	private static MobageAlliance mAllianceBase = null;
	/**
	 * Activity passed to execute or setCurrentActivity. executeLogin and the lifecycle methods do
	 * not update it; they use the activity passed to them instead.
	 */
	private Activity mActivity;
	/**
	 * Channel key that the logout and lifecycle methods compare against. It starts as non_naked,
	 * which only executeLogout recognises, and is replaced by whatever string executeLogin
	 * receives.
	 */
	private String mChannelStr = "non_naked";


	/**
	 * Private, so instances come only from getInstance. The constructor logs a version banner at
	 * warning level, which therefore appears when the shared instance is first built.
	 */
	private MobageAlliance() {
		AllianceMLog.w(TAG, "MobageAlliance_CN_Common " + "v1.0");
	}

	/**
	 * Returns the shared instance and builds it on the first call. Later calls return the same
	 * object, so the stored channel and activity carry across every caller.
	 */
	public static MobageAlliance getInstance() {
		if (mAllianceBase == null) {
			mAllianceBase = new MobageAlliance();
		}
		return mAllianceBase;
	}

	/**
	 * Returns the activity last stored by execute or setCurrentActivity, or null if neither has
	 * run.
	 */
	public Activity getCurrentActivity() {
		return this.mActivity;
	}

	/**
	 * Overwrites the stored activity; execute also calls this with its own activity, so a later
	 * execute replaces any value set here.
	 */
	public void setCurrentActivity(Activity currentActivity) {
		this.mActivity = currentActivity;
	}

	/**
	 * Prepares shared state and launches the activity described by strMarketParam. The activity,
	 * resource helper and two static strings are set before the intent is parsed, so they keep
	 * their new values even when parsing or launching fails. The method returns nothing; any
	 * outcome arrives in context's onActivityResult under ALLIANCE_REQUEST_CODE.
	 */
	public void execute(Activity context, String strMarketParam,
			String strUserAgent, String strCookieDomain) {
		try {
			setCurrentActivity(context);
			MobageResource.getInstance().initialize(context);
			USER_AGENT = strUserAgent;
			COOKIE_DOMAIN = strCookieDomain;

			// With flags 0, parseUri reads an #Intent; fragment if the string has one. Otherwise
			// it builds an ACTION_VIEW intent whose data is the whole string. A malformed string
			// throws URISyntaxException, which is caught below.
			Intent mintent = Intent.parseUri(strMarketParam, 0);
			if (mintent != null) {
				AllianceMLog.d(TAG, "mintent=" + mintent);
				// Launching for a result sends the outcome back to this same activity's
				// onActivityResult. If no installed app can handle the intent,
				// ActivityNotFoundException is thrown and logged below.
				context.startActivityForResult(mintent, ALLIANCE_REQUEST_CODE);
			}
		} catch (URISyntaxException e) {
			// Parse and launch failures are only logged. The caller gets no signal, and the state
			// set at the top of the method stays in place.
			AllianceMLog.e(TAG, e.toString());
		} catch (ActivityNotFoundException e) {
			AllianceMLog.e(TAG, e.toString());
		}
		return;
	}

	/**
	 * Stores the channel and starts login through the helper class that the channel selects. Each
	 * branch loads the helper by name, gets its shared instance, and calls a login method with the
	 * activity, uri and listener. The listener is handed on, not called here, so whether and when
	 * it fires depends on the helper. If the helper class or method is absent, or the call throws,
	 * the exception is logged and the listener is never called.
	 */
	public void executeLogin(Activity rootactivity, String strChannel,
			String uri, MobageAllianceLoginCompleteListener callback) {

		// The channel is stored before it is checked. An unrecognized value therefore still
		// replaces the default, and later logout and lifecycle calls match no branch and do
		// nothing. strChannel must not be null: it is dereferenced on the next line and again
		// by every lifecycle method afterwards.
		mChannelStr = strChannel;

		// Channels are matched with case-sensitive equals against fixed strings. There is no
		// branch for non_naked, so passing the default value falls through to the final error log.
		if(strChannel.equals("qihu")){
			// qihu executeLogin
			try {
				// Loading the helper by name leaves this class with no compile-time link to it. A
				// build without the helper fails here with ClassNotFoundException, which the catch
				// logs.
				Class utility_clazz = Class.forName("com.sydelix.qihoopay.QihooUtility");
				Method getInstance_method = utility_clazz.getMethod("getInstance", new Class[]{});
				// Passing the Class object as the receiver works because Method.invoke ignores the
				// receiver for static methods. If getInstance were an instance method, this call
				// would throw IllegalArgumentException into the catch.
				Object obj = getInstance_method.invoke(utility_clazz, new Object[]{});

				// getMethod matches exact parameter types, so the helper must declare a public
				// initial taking Activity, String and the login listener in that order. Any other
				// signature raises NoSuchMethodException.
				Method initial_method = utility_clazz.getMethod("initial",
						new Class[]{Activity.class,String.class,MobageAllianceLoginCompleteListener.class});
				initial_method.invoke(obj, new Object[]{rootactivity,uri,callback});

				AllianceMLog.i(TAG, strChannel + " executeLogin");
			}catch(Exception e){
				// The catch covers reflection failures and, wrapped in InvocationTargetException,
				// anything the helper itself throws. The wrapper's toString does not include that
				// inner cause; the stack trace printed next shows it.
				AllianceMLog.e(TAG, strChannel + " executeLogin" + " " + e.toString());
				e.printStackTrace();
			}
		}else if(strChannel.equals("nine_one")){
			// nine_one executeLogin
			try {
				// Same four steps as the branch above, with only the class name changed. Most
				// branches in this method follow this pattern.
				Class utility_clazz = Class.forName("com.sydelix.nineone.NineOneUtility");
				Method getInstance_method = utility_clazz.getMethod("getInstance", new Class[]{});
				Object obj = getInstance_method.invoke(utility_clazz, new Object[]{});

				Method initial_method = utility_clazz.getMethod("initial",
						new Class[]{Activity.class,String.class,MobageAllianceLoginCompleteListener.class});
				initial_method.invoke(obj, new Object[]{rootactivity,uri,callback});

				AllianceMLog.i(TAG, strChannel + " executeLogin");
			}catch(Exception e){
				AllianceMLog.e(TAG, strChannel + " executeLogin" + " " + e.toString());
				e.printStackTrace();
			}
		}else if(strChannel.equals("wdj")){
			// wdj executeLogin
			try {
				Class utility_clazz = Class.forName("com.sydelix.wdj.WdjUtility");
				Method getInstance_method = utility_clazz.getMethod("getInstance", new Class[]{});
				Object obj = getInstance_method.invoke(utility_clazz, new Object[]{});

				Method initial_method = utility_clazz.getMethod("initial",
						new Class[]{Activity.class,String.class,MobageAllianceLoginCompleteListener.class});
				initial_method.invoke(obj, new Object[]{rootactivity,uri,callback});

				AllianceMLog.i(TAG, strChannel + " executeLogin");
			}catch(Exception e){
				AllianceMLog.e(TAG, strChannel + " executeLogin" + " " + e.toString());
				e.printStackTrace();
			}
		}else if(strChannel.equals("uc")){
			// uc executeLogin
			try {
				Class utility_clazz = Class.forName("com.sydelix.uc.UcSdkManager");
				// This helper's getInstance takes the activity, so the lookup lists Activity.class
				// and the call passes rootactivity. Login then goes through a differently named
				// method with the same three arguments.
				Method getInstance_method = utility_clazz.getMethod("getInstance", new Class[]{Activity.class});
				Object obj = getInstance_method.invoke(utility_clazz, new Object[]{rootactivity});

				Method ucSdkLogin_method = utility_clazz.getMethod("ucSdkLogin",
						new Class[]{Activity.class,String.class,MobageAllianceLoginCompleteListener.class});
				ucSdkLogin_method.invoke(obj, new Object[]{rootactivity,uri,callback});

				AllianceMLog.i(TAG, strChannel + " executeLogin");
			}catch(Exception e){
				AllianceMLog.e(TAG, strChannel + " executeLogin" + " " + e.toString());
				e.printStackTrace();
			}
		}else if(strChannel.equals("downjoy")){
			// downjoy executeLogin
			try {
				Class utility_clazz = Class.forName("com.sydelix.downjoy.DownjoyUtility");
				Method getInstance_method = utility_clazz.getMethod("getInstance", new Class[]{});
				Object obj = getInstance_method.invoke(utility_clazz, new Object[]{});

				Method initial_method = utility_clazz.getMethod("initial",
						new Class[]{Activity.class,String.class,MobageAllianceLoginCompleteListener.class});
				initial_method.invoke(obj, new Object[]{rootactivity,uri,callback});

				AllianceMLog.i(TAG, strChannel + " executeLogin");
			}catch(Exception e){
				AllianceMLog.e(TAG, strChannel + " executeLogin" + " " + e.toString());
				e.printStackTrace();
			}
		}else if(strChannel.equals("appchina")){
			// appchina executeLogin
			try {
				Class utility_clazz = Class.forName("com.sydelix.appchina.AppChinaUtility");
				Method getInstance_method = utility_clazz.getMethod("getInstance", new Class[]{});
				Object obj = getInstance_method.invoke(utility_clazz, new Object[]{});

				Method initial_method = utility_clazz.getMethod("initial",
						new Class[]{Activity.class,String.class,MobageAllianceLoginCompleteListener.class});
				initial_method.invoke(obj, new Object[]{rootactivity,uri,callback});

				AllianceMLog.i(TAG, strChannel + " executeLogin");
			}catch(Exception e){
				AllianceMLog.e(TAG, strChannel + " executeLogin" + " " + e.toString());
				e.printStackTrace();
			}
		}else if(strChannel.equals("baidu")){
			// baidu executeLogin
			try {
				Class utility_clazz = Class.forName("com.sydelix.baidu.BaiduUtility");
				Method getInstance_method = utility_clazz.getMethod("getInstance", new Class[]{});
				Object obj = getInstance_method.invoke(utility_clazz, new Object[]{});

				Method initial_method = utility_clazz.getMethod("initial",
						new Class[]{Activity.class,String.class,MobageAllianceLoginCompleteListener.class});
				initial_method.invoke(obj, new Object[]{rootactivity,uri,callback});

				AllianceMLog.i(TAG, strChannel + " executeLogin");
			}catch(Exception e){
				AllianceMLog.e(TAG, strChannel + " executeLogin" + " " + e.toString());
				e.printStackTrace();
			}
		}else if(strChannel.equals("baiduzhushou")){
			// baiduzhushou executeLogin
			try {
				Class utility_clazz = Class.forName("com.sydelix.baiduzhushou.BaiduZhushouUtility");
				Method getInstance_method = utility_clazz.getMethod("getInstance", new Class[]{});
				Object obj = getInstance_method.invoke(utility_clazz, new Object[]{});

				Method initial_method = utility_clazz.getMethod("initial",
						new Class[]{Activity.class,String.class,MobageAllianceLoginCompleteListener.class});
				initial_method.invoke(obj, new Object[]{rootactivity,uri,callback});

				AllianceMLog.i(TAG, strChannel + " executeLogin");
			}catch(Exception e){
				AllianceMLog.e(TAG, strChannel + " executeLogin" + " " + e.toString());
				e.printStackTrace();
			}
		}else if(strChannel.equals("oppo")){
			// oppo executeLogin
			try {
				// The package and class name here do not follow the channel string, so a text
				// search for the channel will not find this helper. The resume and pause methods
				// load the same class for this channel.
				Class utility_clazz = Class.forName("com.sydelix.nearme.NearMeUtility");
				Method getInstance_method = utility_clazz.getMethod("getInstance", new Class[]{});
				Object obj = getInstance_method.invoke(utility_clazz, new Object[]{});

				Method initial_method = utility_clazz.getMethod("initial",
						new Class[]{Activity.class,String.class,MobageAllianceLoginCompleteListener.class});
				initial_method.invoke(obj, new Object[]{rootactivity,uri,callback});

				AllianceMLog.i(TAG, strChannel + " executeLogin");
			}catch(Exception e){
				AllianceMLog.e(TAG, strChannel + " executeLogin" + " " + e.toString());
				e.printStackTrace();
			}
		}else if(strChannel.equals("sogou")){
			// sogou executeLogin
			try {
				Class utility_clazz = Class.forName("com.sydelix.sogou.SogouUtility");
				Method getInstance_method = utility_clazz.getMethod("getInstance", new Class[]{});
				Object obj = getInstance_method.invoke(utility_clazz, new Object[]{});

				Method initial_method = utility_clazz.getMethod("initial",
						new Class[]{Activity.class,String.class,MobageAllianceLoginCompleteListener.class});
				initial_method.invoke(obj, new Object[]{rootactivity,uri,callback});

				AllianceMLog.i(TAG, strChannel + " executeLogin");
			}catch(Exception e){
				AllianceMLog.e(TAG, strChannel + " executeLogin" + " " + e.toString());
				e.printStackTrace();
			}
		}else if(strChannel.equals("fgwan")){
			// fgwan executeLogin
			try {
				Class utility_clazz = Class.forName("com.sydelix.fgwan.FgwanUtility");
				Method getInstance_method = utility_clazz.getMethod("getInstance", new Class[]{});
				Object obj = getInstance_method.invoke(utility_clazz, new Object[]{});

				Method initial_method = utility_clazz.getMethod("initial",
						new Class[]{Activity.class,String.class,MobageAllianceLoginCompleteListener.class});
				initial_method.invoke(obj, new Object[]{rootactivity,uri,callback});

				AllianceMLog.i(TAG, strChannel + " executeLogin");
			}catch(Exception e){
				AllianceMLog.e(TAG, strChannel + " executeLogin" + " " + e.toString());
				e.printStackTrace();
			}
		}else if(strChannel.equals("xiaomi")){
			// xiaomi executeLogin
			try {
				Class utility_clazz = Class.forName("com.sydelix.xiaomi.XiaomiUtility");
				Method getInstance_method = utility_clazz.getMethod("getInstance", new Class[]{});
				Object obj = getInstance_method.invoke(utility_clazz, new Object[]{});

				Method initial_method = utility_clazz.getMethod("initial",
						new Class[]{Activity.class,String.class,MobageAllianceLoginCompleteListener.class});
				initial_method.invoke(obj, new Object[]{rootactivity,uri,callback});

				AllianceMLog.i(TAG, strChannel + " executeLogin");
			}catch(Exception e){
				AllianceMLog.e(TAG, strChannel + " executeLogin" + " " + e.toString());
				e.printStackTrace();
			}
		}else if(strChannel.equals("anzhi")){
			// anzhi executeLogin
			try {
				Class utility_clazz = Class.forName("com.sydelix.anzhi.AnzhiUtility");
				Method getInstance_method = utility_clazz.getMethod("getInstance", new Class[]{});
				Object obj = getInstance_method.invoke(utility_clazz, new Object[]{});

				Method initial_method = utility_clazz.getMethod("initial",
						new Class[]{Activity.class,String.class,MobageAllianceLoginCompleteListener.class});
				initial_method.invoke(obj, new Object[]{rootactivity,uri,callback});

				AllianceMLog.i(TAG, strChannel + " executeLogin");
			}catch(Exception e){
				AllianceMLog.e(TAG, strChannel + " executeLogin" + " " + e.toString());
				e.printStackTrace();
			}
		}else if(strChannel.equals("sina")){
			// sina executeLogin
			try {
				Class utility_clazz = Class.forName("com.sydelix.sina.SinaUtility");
				Method getInstance_method = utility_clazz.getMethod("getInstance", new Class[]{});
				Object obj = getInstance_method.invoke(utility_clazz, new Object[]{});

				Method initial_method = utility_clazz.getMethod("initial",
						new Class[]{Activity.class,String.class,MobageAllianceLoginCompleteListener.class});
				initial_method.invoke(obj, new Object[]{rootactivity,uri,callback});

				AllianceMLog.i(TAG, strChannel + " executeLogin");
			}catch(Exception e){
				AllianceMLog.e(TAG, strChannel + " executeLogin" + " " + e.toString());
				e.printStackTrace();
			}
		}else if(strChannel.equals("duoku")){
			// duoku executeLogin
			try {
				Class utility_clazz = Class.forName("com.sydelix.duoku.DuokuUtility");
				Method getInstance_method = utility_clazz.getMethod("getInstance", new Class[]{});
				Object obj = getInstance_method.invoke(utility_clazz, new Object[]{});

				Method initial_method = utility_clazz.getMethod("initial",
						new Class[]{Activity.class,String.class,MobageAllianceLoginCompleteListener.class});
				initial_method.invoke(obj, new Object[]{rootactivity,uri,callback});

				AllianceMLog.i(TAG, strChannel + " executeLogin");
			}catch(Exception e){
				AllianceMLog.e(TAG, strChannel + " executeLogin "  + e.toString());
				e.printStackTrace();
			}
		}else if(strChannel.equals("mzw")){
			// mzw executeLogin
			try {
				Class utility_clazz = Class.forName("com.sydelix.mzw.MzwUtility");
				Method getInstance_method = utility_clazz.getMethod("getInstance", new Class[]{});
				Object obj = getInstance_method.invoke(utility_clazz, new Object[]{});

				Method initial_method = utility_clazz.getMethod("initial",
						new Class[]{Activity.class,String.class,MobageAllianceLoginCompleteListener.class});
				initial_method.invoke(obj, new Object[]{rootactivity,uri,callback});

				AllianceMLog.i(TAG, strChannel + " executeLogin");
			}catch(Exception e){
				AllianceMLog.e(TAG, strChannel + " executeLogin "  + e.toString());
				e.printStackTrace();
			}
		}else if(strChannel.equals("menhu")){
			// menhu executeLogin
			try {
				Class utility_clazz = Class.forName("com.sydelix.menhu.MenhuUtility");
				Method getInstance_method = utility_clazz.getMethod("getInstance", new Class[]{});
				Object obj = getInstance_method.invoke(utility_clazz, new Object[]{});

				Method initial_method = utility_clazz.getMethod("initial",
						new Class[]{Activity.class,String.class,MobageAllianceLoginCompleteListener.class});
				initial_method.invoke(obj, new Object[]{rootactivity,uri,callback});

				AllianceMLog.i(TAG, strChannel + " executeLogin");
			}catch(Exception e){
				AllianceMLog.e(TAG, strChannel + " executeLogin "  + e.toString());
				e.printStackTrace();
			}
		}else if(strChannel.equals("sanqiwan")){
			// sanqiwan executeLogin
			try {
				Class utility_clazz = Class.forName("com.sydelix.sanqiwan.SanqiwanUtility");
				Method getInstance_method = utility_clazz.getMethod("getInstance", new Class[]{});
				Object obj = getInstance_method.invoke(utility_clazz, new Object[]{});

				Method initial_method = utility_clazz.getMethod("initial",
						new Class[]{Activity.class,String.class,MobageAllianceLoginCompleteListener.class});
				initial_method.invoke(obj, new Object[]{rootactivity,uri,callback});

				AllianceMLog.i(TAG, strChannel + " executeLogin");
			}catch(Exception e){
				AllianceMLog.e(TAG, strChannel + " excuteLogin "  + e.toString());
				e.printStackTrace();
			}
		}else if(strChannel.equals("ifox")){
			// ifox executeLogin
			try {
				Class utility_clazz = Class.forName("com.sydelix.ifox.IfoxUtility");
				Method getInstance_method = utility_clazz.getMethod("getInstance", new Class[]{});
				Object obj = getInstance_method.invoke(utility_clazz, new Object[]{});

				Method initial_method = utility_clazz.getMethod("initial",
						new Class[]{Activity.class,String.class,MobageAllianceLoginCompleteListener.class});
				initial_method.invoke(obj, new Object[]{rootactivity,uri,callback});

				AllianceMLog.i(TAG, strChannel + " executeLogin");
			}catch(Exception e){
				AllianceMLog.e(TAG, strChannel + " excuteLogin "  + e.toString());
				e.printStackTrace();
			}
		}else if(strChannel.equals("paojiao")){
			// paojiao executeLogin
			try {
				Class utility_clazz = Class.forName("com.sydelix.paojiao.PaojiaoUtility");
				Method getInstance_method = utility_clazz.getMethod("getInstance", new Class[]{});
				Object obj = getInstance_method.invoke(utility_clazz, new Object[]{});

				Method initial_method = utility_clazz.getMethod("initial",
						new Class[]{Activity.class,String.class,MobageAllianceLoginCompleteListener.class});
				initial_method.invoke(obj, new Object[]{rootactivity,uri,callback});

				AllianceMLog.i(TAG, strChannel + " executeLogin");
			}catch(Exception e){
				AllianceMLog.e(TAG, strChannel + " excuteLogin "  + e.toString());
				e.printStackTrace();
			}
		}else if(strChannel.equals("lenovo")){
			// lenovo executeLogin
			try {
				Class lenovoUtility_clazz = Class.forName("com.sydelix.lenovo.LenovoUtility");
				Method getInstance_method = lenovoUtility_clazz.getMethod("getInstance", new Class[]{});
				Object obj = getInstance_method.invoke(lenovoUtility_clazz, new Object[]{});

				Method initial_method = lenovoUtility_clazz.getMethod("initial",
						new Class[]{Activity.class,String.class,MobageAllianceLoginCompleteListener.class});
				initial_method.invoke(obj, new Object[]{rootactivity,uri,callback});

				AllianceMLog.i(TAG, strChannel + " executeLogin");
			}catch(Exception e){
				AllianceMLog.e(TAG, strChannel + " excuteLogin "  + e.toString());
				e.printStackTrace();
			}
		}else if(strChannel.equals("huawei")){
			// huawei executeLogin
			try {
				Class huaweiUtility_clazz = Class.forName("com.sydelix.huawei.HuaweiUtility");
				Method getInstance_method = huaweiUtility_clazz.getMethod("getInstance", new Class[]{});
				Object obj = getInstance_method.invoke(huaweiUtility_clazz, new Object[]{});

				Method initial_method = huaweiUtility_clazz.getMethod("initial",
						new Class[]{Activity.class,String.class,MobageAllianceLoginCompleteListener.class});
				initial_method.invoke(obj, new Object[]{rootactivity,uri,callback});

				// This branch logs a fixed label instead of the channel string, so its messages
				// read differently from the other branches.
				AllianceMLog.i(TAG, "huaweiUtility_clazz" + " executeLogin");
			}catch(Exception e){
				AllianceMLog.e(TAG, "huaweiUtility_clazz" + " excuteLogin "  + e.toString());
				e.printStackTrace();
			}
		}else{
			// Reached for any string no branch matches, including non_naked and the empty string.
			// Only an error is logged and the listener is not called, even though mChannelStr
			// already holds the unmatched value.
			AllianceMLog.e(TAG, "Fatal Error: the affcode" + " was not right! Please check and try again");
		}

	}

	/**
	 * Ends the session for the channel saved by executeLogin. With the default non_naked channel,
	 * the listener is called at once with true and null. For one other channel, the helper's
	 * logout receives the activity and listener. For every remaining channel nothing happens and
	 * the listener is never called, so callers cannot rely on a callback in that case.
	 */
	public void executeLogout(Activity rootactivity,
			MobageAllianceLogoutCompleteListener callback){

		// callback is dereferenced directly in this branch, outside any try, so it must not be
		// null while the channel is still the default.
		if(mChannelStr.equals("non_naked")){
			// non_naked executeLogout
			callback.onLogoutComplete(true, null);
		} else if(mChannelStr.equals("wdj")){
			// wdj executeLogout
			try {
				Class utility_clazz = Class.forName("com.sydelix.wdj.WdjUtility");
				Method getInstance_method = utility_clazz.getMethod("getInstance", new Class[]{});
				Object obj = getInstance_method.invoke(utility_clazz, new Object[]{});

				// Looks up logout(Activity, logout listener) on the helper; the listener is passed
				// through for the helper to call.
				Method logout_method = utility_clazz.getMethod("logout",
						new Class[]{Activity.class,MobageAllianceLogoutCompleteListener.class});
				logout_method.invoke(obj, new Object[]{rootactivity,callback});

				AllianceMLog.i(TAG, mChannelStr + " executeLogout");
			}catch(Exception e){
				AllianceMLog.e(TAG, mChannelStr + " executeLogout" + " " + e.toString());
				e.printStackTrace();
			}
		}
	}

	// onResume

	public void onResume(Activity rootactivity){

		// Forwards the host activity's resume to the saved channel's helper. Five channels are
		// handled; any other value, including non_naked, does nothing. Some helper methods take
		// the activity and some take nothing, and getMethod must be given exactly the parameter
		// list each helper declares.
		if(mChannelStr.equals("downjoy")){
			// downjoy onResume
			try {
				Class utility_clazz = Class.forName("com.sydelix.downjoy.DownjoyUtility");
				Method getInstance_method = utility_clazz.getMethod("getInstance", new Class[]{});
				Object obj = getInstance_method.invoke(utility_clazz, new Object[]{});

				Method onResume_method = utility_clazz.getMethod("onResume",
						new Class[]{Activity.class});
				onResume_method.invoke(obj, new Object[]{rootactivity});

				AllianceMLog.i(TAG, mChannelStr + " onResume");
			}catch(Exception e){
				AllianceMLog.e(TAG, mChannelStr + " onResume" + " " + e.toString());
				e.printStackTrace();
			}
		} else if(mChannelStr.equals("oppo")){
			// oppo onResume
			try {
				Class utility_clazz = Class.forName("com.sydelix.nearme.NearMeUtility");

				// setmCurrentContext is declared with a Context parameter, so the lookup uses
				// Context.class even though an Activity is passed; getMethod would not find it
				// under Activity.class.
				Method setmCurrentContext_method = utility_clazz.getMethod("setmCurrentContext",
						new Class[]{Context.class});
				// Invoked with the Class object as receiver, which works for a static method. It
				// runs before getInstance, so the helper already holds this activity as its
				// context when the instance is fetched.
				setmCurrentContext_method.invoke(utility_clazz, new Object[]{rootactivity});

				Method getInstance_method = utility_clazz.getMethod("getInstance", new Class[]{});
				Object obj = getInstance_method.invoke(utility_clazz, new Object[]{});

				// On resume this channel calls doShowSprite; onPause calls doDismissSprite on the
				// same helper with the same activity.
				Method doShowSprite_method = utility_clazz.getMethod("doShowSprite",
						new Class[]{Activity.class});
				doShowSprite_method.invoke(obj, new Object[]{rootactivity});

				AllianceMLog.i(TAG, mChannelStr + " onResume");
			}catch(Exception e){
				AllianceMLog.e(TAG, mChannelStr + " onResume" + " " + e.toString());
				e.printStackTrace();
			}
		} else if(mChannelStr.equals("uc")){
			// uc onResume
			try {
				Class utility_clazz = Class.forName("com.sydelix.uc.UcSdkManager");
				// As in executeLogin for this channel, getInstance takes the activity. The resume
				// work goes through a float-button method rather than an onResume.
				Method getInstance_method = utility_clazz.getMethod("getInstance", new Class[]{Activity.class});
				Object obj = getInstance_method.invoke(utility_clazz, new Object[]{rootactivity});

				Method ucSdkFloatButton_method = utility_clazz.getMethod("ucSdkFloatButton",
						new Class[]{Activity.class});
				ucSdkFloatButton_method.invoke(obj, new Object[]{rootactivity});

				AllianceMLog.i(TAG, mChannelStr + " onResume");
			}catch(Exception e){
				AllianceMLog.e(TAG, mChannelStr + " onResume" + " " + e.toString());
				e.printStackTrace();
			}
		} else if(mChannelStr.equals("nine_one")){
			// nine_one onResume
			try {
				Class utility_clazz = Class.forName("com.sydelix.nineone.NineOneUtility");
				Method getInstance_method = utility_clazz.getMethod("getInstance", new Class[]{});
				Object obj = getInstance_method.invoke(utility_clazz, new Object[]{});

				// This helper's onResume takes no arguments, so the lookup passes an empty type
				// array and rootactivity is not forwarded.
				Method onResume_method = utility_clazz.getMethod("onResume",
						new Class[]{});
				onResume_method.invoke(obj, new Object[]{});

				AllianceMLog.i(TAG, mChannelStr + " onResume");
			}catch(Exception e){
				AllianceMLog.e(TAG, mChannelStr + " onResume" + " " + e.toString());
				e.printStackTrace();
			}
		} else if(mChannelStr.equals("anzhi")){
			// anzhi onResume
			try {
				Class utility_clazz = Class.forName("com.sydelix.anzhi.AnzhiUtility");
				Method getInstance_method = utility_clazz.getMethod("getInstance", new Class[]{});
				Object obj = getInstance_method.invoke(utility_clazz, new Object[]{});

				Method onResume_method = utility_clazz.getMethod("onResume",
						new Class[]{});
				onResume_method.invoke(obj, new Object[]{});

				AllianceMLog.i(TAG, mChannelStr + " onResume");
			}catch(Exception e){
				AllianceMLog.e(TAG, mChannelStr + " onResume" + " " + e.toString());
				e.printStackTrace();
			}
		}
	}

	// onCreate

	public void onCreate(Activity rootactivity){

		// Forwards creation to the helpers of three channels, each through onCreate(Activity). Any
		// other channel, including the default, runs nothing. It has an effect only if
		// executeLogin set the channel before this is called.
		if(mChannelStr.equals("nine_one")){

			// nine_one onCreate
			try {
				Class utility_clazz = Class.forName("com.sydelix.nineone.NineOneUtility");
				Method getInstance_method = utility_clazz.getMethod("getInstance", new Class[]{});
				Object obj = getInstance_method.invoke(utility_clazz, new Object[]{});

				Method onCreate_method = utility_clazz.getMethod("onCreate",
						new Class[]{Activity.class});
				onCreate_method.invoke(obj, new Object[]{rootactivity});

				AllianceMLog.i(TAG, mChannelStr + " onCreate");
			}catch(Exception e){
				AllianceMLog.e(TAG, mChannelStr + " onCreate" + " " + e.toString());
				e.printStackTrace();
			}
		} else if(mChannelStr.equals("duoku")){

			// duoku onCreate
			try {
				Class utility_clazz = Class.forName("com.sydelix.duoku.DuokuUtility");
				Method getInstance_method = utility_clazz.getMethod("getInstance", new Class[]{});
				Object obj = getInstance_method.invoke(utility_clazz, new Object[]{});

				Method onCreate_method = utility_clazz.getMethod("onCreate",
						new Class[]{Activity.class});
				onCreate_method.invoke(obj, new Object[]{rootactivity});

				AllianceMLog.i(TAG, mChannelStr + " onCreate");
			}catch(Exception e){
				AllianceMLog.e(TAG, mChannelStr + " onCreate" + " " + e.toString());
				e.printStackTrace();
			}
		} else if(mChannelStr.equals("anzhi")){

			// anzhi onCreate
			try {
				Class utility_clazz = Class.forName("com.sydelix.anzhi.AnzhiUtility");
				Method getInstance_method = utility_clazz.getMethod("getInstance", new Class[]{});
				Object obj = getInstance_method.invoke(utility_clazz, new Object[]{});

				// Same one-argument onCreate as the other two branches; this helper's onResume and
				// onPause, by contrast, take no arguments.
				Method onCreate_method = utility_clazz.getMethod("onCreate",
						new Class[]{Activity.class});
				onCreate_method.invoke(obj, new Object[]{rootactivity});

				AllianceMLog.i(TAG, mChannelStr + " onCreate");
			}catch(Exception e){
				AllianceMLog.e(TAG, mChannelStr + " onCreate" + " " + e.toString());
				e.printStackTrace();
			}
		}
	}
	// onDestory

	public void onDestory(Activity rootactivity){

		// Forwards teardown to the saved channel's helper. Six channels are handled and the exit
		// method's name differs between them, so each branch names its own; the default channel
		// does nothing.
		if(mChannelStr.equals("uc")){
			// uc onDestory
			try {
				Class utility_clazz = Class.forName("com.sydelix.uc.UcSdkManager");
				// getInstance takes the activity for this helper, matching the login and resume
				// branches for the same channel.
				Method getInstance_method = utility_clazz.getMethod("getInstance", new Class[]{Activity.class});
				Object obj = getInstance_method.invoke(utility_clazz, new Object[]{rootactivity});

				Method destroy_method = utility_clazz.getMethod("ucSdkExit",
						new Class[]{Activity.class});
				destroy_method.invoke(obj, new Object[]{rootactivity});

				AllianceMLog.i(TAG, mChannelStr + " onDestory");
			}catch(Exception e){
				AllianceMLog.e(TAG, mChannelStr + " onDestory" + " " + e.toString());
				e.printStackTrace();
			}
		} else if(mChannelStr.equals("duoku")){
			// duoku onDestory
			try {
				Class utility_clazz = Class.forName("com.sydelix.duoku.DuokuUtility");
				Method getInstance_method = utility_clazz.getMethod("getInstance", new Class[]{});
				Object obj = getInstance_method.invoke(utility_clazz, new Object[]{});

				Method destroy_method = utility_clazz.getMethod("duokuSdkExit",
						new Class[]{Activity.class});
				destroy_method.invoke(obj, new Object[]{rootactivity});

				AllianceMLog.i(TAG, mChannelStr + " onDestory");
			}catch(Exception e){
				AllianceMLog.e(TAG, mChannelStr + " onDestory" + " " + e.toString());
				e.printStackTrace();
			}
		} else if(mChannelStr.equals("nine_one")){
			// nine_one onDestory
			try {
				Class utility_clazz = Class.forName("com.sydelix.nineone.NineOneUtility");
				Method getInstance_method = utility_clazz.getMethod("getInstance", new Class[]{});
				Object obj = getInstance_method.invoke(utility_clazz, new Object[]{});

				// This onDestory lookup has no parameters, while the next two branches look up
				// onDestory(Activity). Each lookup must match that helper's own declaration or it
				// throws NoSuchMethodException into the catch.
				Method destroy_method = utility_clazz.getMethod("onDestory",
						new Class[]{});
				destroy_method.invoke(obj, new Object[]{});

				AllianceMLog.i(TAG, mChannelStr + " onDestory");
			}catch(Exception e){
				AllianceMLog.e(TAG, mChannelStr + " onDestory" + " " + e.toString());
				e.printStackTrace();
			}
		} else if(mChannelStr.equals("mzw")){
			// mzw onDestory
			try {
				Class utility_clazz = Class.forName("com.sydelix.mzw.MzwUtility");
				Method getInstance_method = utility_clazz.getMethod("getInstance", new Class[]{});
				Object obj = getInstance_method.invoke(utility_clazz, new Object[]{});

				Method destroy_method = utility_clazz.getMethod("mzwDestroy",
						new Class[]{Activity.class});
				destroy_method.invoke(obj, new Object[]{rootactivity});

				AllianceMLog.i(TAG, mChannelStr + " onDestory");
			}catch(Exception e){
				AllianceMLog.e(TAG, mChannelStr + " onDestory" + " " + e.toString());
				e.printStackTrace();
			}
		} else if(mChannelStr.equals("anzhi")){
			// anzhi onDestory
			try {
				Class utility_clazz = Class.forName("com.sydelix.anzhi.AnzhiUtility");
				Method getInstance_method = utility_clazz.getMethod("getInstance", new Class[]{});
				Object obj = getInstance_method.invoke(utility_clazz, new Object[]{});

				Method destroy_method = utility_clazz.getMethod("onDestory",
						new Class[]{Activity.class});
				destroy_method.invoke(obj, new Object[]{rootactivity});

				AllianceMLog.i(TAG, mChannelStr + " onDestory");
			}catch(Exception e){
				AllianceMLog.e(TAG, mChannelStr + " onDestory" + " " + e.toString());
				e.printStackTrace();
			}
		} else if(mChannelStr.equals("lenovo")){
			// lenovo onDestory
			try {
				Class utility_clazz = Class.forName("com.sydelix.lenovo.LenovoUtility");
				Method getInstance_method = utility_clazz.getMethod("getInstance", new Class[]{});
				Object obj = getInstance_method.invoke(utility_clazz, new Object[]{});

				Method destroy_method = utility_clazz.getMethod("onDestory",
						new Class[]{Activity.class});
				destroy_method.invoke(obj, new Object[]{rootactivity});

				AllianceMLog.i(TAG, mChannelStr + " onDestory");
			}catch(Exception e){
				AllianceMLog.e(TAG, mChannelStr + " onDestory" + " " + e.toString());
				e.printStackTrace();
			}
		}
	}

	// onPause

	public void onPause(Activity rootactivity){

		// Covers four of the five channels that onResume handles. The channel whose resume goes
		// through the float-button method has no pause branch, so nothing runs for it here.
		if(mChannelStr.equals("downjoy")){
			// downjoy onPause
			try {
				Class utility_clazz = Class.forName("com.sydelix.downjoy.DownjoyUtility");
				Method getInstance_method = utility_clazz.getMethod("getInstance", new Class[]{});
				Object obj = getInstance_method.invoke(utility_clazz, new Object[]{});

				Method onPause_method = utility_clazz.getMethod("onPause",
						new Class[]{Activity.class});
				onPause_method.invoke(obj, new Object[]{rootactivity});

				AllianceMLog.i(TAG, mChannelStr + " onPause");
			}catch(Exception e){
				AllianceMLog.e(TAG, mChannelStr + " onPause" + " " + e.toString());
				e.printStackTrace();
			}
		} else if(mChannelStr.equals("oppo")){
			// oppo onPause
			try {
				Class utility_clazz = Class.forName("com.sydelix.nearme.NearMeUtility");
				Method getInstance_method = utility_clazz.getMethod("getInstance", new Class[]{});
				// Unlike the resume branch for this channel, no context is set before getInstance
				// here.
				Object obj = getInstance_method.invoke(utility_clazz, new Object[]{});

				Method doDismissSprite_method = utility_clazz.getMethod("doDismissSprite",
						new Class[]{Activity.class});
				doDismissSprite_method.invoke(obj, new Object[]{rootactivity});

				AllianceMLog.i(TAG, mChannelStr + " onPause");
			}catch(Exception e){
				AllianceMLog.e(TAG, mChannelStr + " onPause" + " " + e.toString());
				e.printStackTrace();
			}
		} else if(mChannelStr.equals("nine_one")){
			// nine_one onPause
			try {
				Class utility_clazz = Class.forName("com.sydelix.nineone.NineOneUtility");
				Method getInstance_method = utility_clazz.getMethod("getInstance", new Class[]{});
				Object obj = getInstance_method.invoke(utility_clazz, new Object[]{});

				// Zero-argument onPause, matching this helper's zero-argument onResume.
				Method onPause_method = utility_clazz.getMethod("onPause",
						new Class[]{});
				onPause_method.invoke(obj, new Object[]{});

				AllianceMLog.i(TAG, mChannelStr + " onPause");
			}catch(Exception e){
				AllianceMLog.e(TAG, mChannelStr + " onPause" + " " + e.toString());
				e.printStackTrace();
			}
		} else if(mChannelStr.equals("anzhi")){
			// anzhi onPause
			try {
				Class utility_clazz = Class.forName("com.sydelix.anzhi.AnzhiUtility");
				Method getInstance_method = utility_clazz.getMethod("getInstance", new Class[]{});
				Object obj = getInstance_method.invoke(utility_clazz, new Object[]{});

				Method onPause_method = utility_clazz.getMethod("onPause",
						new Class[]{});
				onPause_method.invoke(obj, new Object[]{});

				AllianceMLog.i(TAG, mChannelStr + " onPause");
			}catch(Exception e){
				AllianceMLog.e(TAG, mChannelStr + " onPause" + " " + e.toString());
				e.printStackTrace();
			}
		}
	}

	/**
	 * Shows defaultMessage briefly (LENGTH_SHORT) over activity. Like any Toast, it must be called
	 * from a thread with a Looper, normally the main thread.
	 */
	public void showToast(Activity activity, String defaultMessage) {
		Toast.makeText(activity, defaultMessage, Toast.LENGTH_SHORT).show();
	}

}
