/*
 * Gives the carriers' billing their two start-up hooks: one when the Application is created and
 * one when the game's activity is created.
 */
package com.SyriTo;

import android.app.Activity;
import android.app.Application;

import billing.TelecomBilling;

/**
 * The carriers' set-up: Telecom's billing for the application, Unicom's for the game's activity.
 */
public class Ed_Sdk {
	public static void onAppCreate(Application application) {
		TelecomBilling.initApplication(application);
	}

	public static void onCreate(Activity activity) {
		SDK_WoShangDian.init(activity);
	}
}
