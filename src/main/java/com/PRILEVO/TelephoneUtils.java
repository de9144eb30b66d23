/*
 * Reads the SIM's subscriber id and state through the telephony service, and the app's manifest
 * meta-data. The provider type comes from the first five digits of that id. Other classes here
 * call telephony() to reach the same service.
 */
package com.PRILEVO;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

/**
 * What the SIM card and the app's manifest tell about the player's carrier and channel.
 */
public class TelephoneUtils {
	/** The SIM's subscriber id, or "" when there is none. */
	public static String getIMSI(Context context) {
		String imsi = telephony(context).getSubscriberId();
		return imsi == null ? "" : imsi;
	}

	/** 1 China Mobile, 2 China Unicom, 3 China Telecom, from the IMSI's network code; 0 otherwise. */
	public static int getProvidersType(Context context) {
		String imsi = getIMSI(context);
		// An empty id, as with no SIM, ends here because there are no five digits to match.
		if (imsi.length() < 5) {
			return 0;
		}
		// For example "460011234567890" gives "46001" and so 2.
		switch (imsi.substring(0, 5)) {
			case "46000":
			case "46002":
			case "46004":
			case "46007":
			case "46008":
				return 1;
			case "46001":
			case "46006":
			case "46009":
				return 2;
			case "46003":
			case "46005":
			case "46011":
				return 3;
			default:
				return 0;
		}
	}

	public static boolean getSimUsable(Context context) {
		return telephony(context).getSimState() == TelephonyManager.SIM_STATE_READY;
	}

	/** The application's manifest meta-data under key, or null when it has none. */
	public static Object getChannelID(Activity activity, String key) {
		try {
			ApplicationInfo info = activity.getPackageManager().getApplicationInfo(
					activity.getPackageName(), PackageManager.GET_META_DATA);
			// Numeric meta-data comes back as an Integer, not a String, so callers append "" to
			// get text.
			return info.metaData == null ? null : info.metaData.get(key);
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}

	static TelephonyManager telephony(Context context) {
		return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
	}
}
