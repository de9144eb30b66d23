package com.game.sdk.app;

import android.app.Activity;

/** Stand-in for the GuDa statistics SDK, which can't be had here: it counts nothing. */
public class GudaInterface {
	public static void init(Activity activity, boolean debug) {
	}
}
