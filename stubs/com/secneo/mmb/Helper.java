package com.secneo.mmb;

import android.app.Application;

/** Stand-in for the app protection helper, which can't be had here: it protects nothing. */
public class Helper {
	public static void install(Application application) {
	}
}
