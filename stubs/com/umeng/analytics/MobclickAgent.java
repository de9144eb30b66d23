package com.umeng.analytics;

import android.content.Context;

/**
 * Stand-in for UMeng's statistics SDK, which no registry serves: it sends nothing and only keeps
 * the context whose session is open, null between sessions.
 */
public class MobclickAgent {
	public static Context session;

	public static void init(Context context, String appKey, String channel) {
	}

	public static void onResume(Context context) {
		session = context;
	}

	public static void onPause(Context context) {
		session = null;
	}
}
