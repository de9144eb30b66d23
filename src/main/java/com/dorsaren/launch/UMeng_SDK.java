/*
 * Starts UMeng statistics with the app key and the manifest's channel, then marks each resume and
 * pause of the activity.
 */
package com.dorsaren.launch;

import android.app.Activity;

import com.PRILEVO.TelephoneUtils;
import com.umeng.analytics.MobclickAgent;

/**
 * UMeng statistics: the app's start and each session of the game's activity.
 */
public class UMeng_SDK {
	static final String APP_KEY = "YOUR_UMENG_APP_KEY";

	public static void init(Activity activity) {
		// An absent channel is sent as "null".
		MobclickAgent.init(activity, APP_KEY, TelephoneUtils.getChannelID(activity, "channelId") + "");
	}

	public static void OnResume(Activity activity) {
		MobclickAgent.onResume(activity);
	}

	public static void OnPause(Activity activity) {
		MobclickAgent.onPause(activity);
	}
}
