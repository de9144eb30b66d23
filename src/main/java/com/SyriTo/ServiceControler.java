/*
 * Holds the payment and event switches as static fields that other classes read at the moment they
 * act. setBuyInfo fills the payment switches from the server on its own thread. Until its answer
 * arrives, they keep their defaults.
 */
package com.SyriTo;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.PRILEVO.ApiClient;
import com.PRILEVO.Ed_Shared;

import org.json.JSONObject;

/**
 * The switches that the game's server sets for payments and events.
 */
public class ServiceControler {
	/** The product id that requests to the game's server carry. */
	public static String productId = "22";
	/** The legitimate-package check in front of every payment: false until the game's server confirms the package. */
	public static boolean syriTo = false;
	/** The payment switches that SDKControler.pay_LC reads. */
	public static int a1 = 0;
	public static int j1 = 0;
	public static int c1 = 0;
	/** 1 when the event status turns the web event, or the in-game event, on. */
	public static int isHuoDong_Web = 0;
	public static int isHuoDong_GameInside = 0;

	/** Shows text as a toast on the UI thread. */
	public static void TiShi(final Activity activity, final String text) {
		// Posting to the UI thread lets background threads call it.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
			}
		});
	}

	/** Asks the game's server for the payment switches in the background and sets them from its answer. */
	public static void setBuyInfo(final Activity activity) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					// A body that is not JSON throws, and the catch leaves every switch as it was.
					JSONObject answer = new JSONObject(ApiClient.http_post(Ed_Shared.SERVER + "pay/switch.php",
							Ed_Shared.requestParams(activity), null));
					// optInt gives 0 for a missing key: {"syriTo":1,"a1":6} sets syriTo true, a1
					// to 6, and j1 and c1 to 0.
					syriTo = answer.optInt("syriTo") == 1;
					a1 = answer.optInt("a1");
					j1 = answer.optInt("j1");
					c1 = answer.optInt("c1");
				} catch (Exception e) {
					Log.i("", "apple-setBuyInfo-" + e);
				}
			}
		}).start();
	}
}
