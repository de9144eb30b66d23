package com.casgame.update.sdk;

import android.app.Activity;

/** Stand-in for the Casgame update checker, which can't be had here: it finds no update. */
public class UpdateManagerInterface {
	public static void checkAppUpdate(Activity activity) {
	}
}
