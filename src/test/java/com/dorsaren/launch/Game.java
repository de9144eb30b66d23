/*
 * Lets tests set up Robolectric's simulated device (the SIM's IMSI through the telephony shadow,
 * or no active network), launch the app's Activity and pump the main looper while background work
 * finishes. An instance is an OrderResult that records its latest callback in answer, which a test
 * reads after await.
 */
package com.dorsaren.launch;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.telephony.TelephonyManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTelephonyManager;

import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** The tests' side of the game: the device it runs on, its launch, and its order answers. */
public class Game implements OrderResult {
	/**
	 * Holds only the latest callback as method name, a space and the code: OnFail("3") gives
	 * "OnFail 3". It is null until a callback arrives.
	 */
	public String answer;

	public static ShadowTelephonyManager phone() {
		return shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE));
	}

	public static void offline() {
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
	}

	/** Launches the game's activity from the manifest on a SIM with this IMSI. */
	public static Activity launch(String imsi) {
		// Set before setup() runs create and resume, so the activity sees this IMSI from its first
		// read.
		phone().setSubscriberId(imsi);
		return Robolectric.buildActivity(Activity.class).setup().get();
	}

	/** Runs the UI thread's tasks until done holds, for at most 5 s of background work. */
	public static void await(BooleanSupplier done) throws InterruptedException {
		// 250 rounds of 20 ms make the 5 s. On timeout it returns quietly, so callers must check
		// done themselves.
		for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	public void OnSuccess(String code) {
		answer = "OnSuccess " + code;
	}

	public void OnFail(String code) {
		answer = "OnFail " + code;
	}

	public void OnCancle(String code) {
		answer = "OnCancle " + code;
	}
}
