/*
 * Fetches the event status string from the game's server and falls back to "0".
 */
package com.PRILEVO;

import android.app.Activity;
import android.util.Log;

public class Ed_ShowActive {
	/**
	 * The game's server's event status: first character "1" for the web event, third character "1"
	 * for the in-game one. "0" (no event) when the server can't be reached or answers nothing.
	 */
	public static String showHuoDong(Activity activity) {
		// The request blocks, so on the main thread it fails into the catch below and gives "0".
		try {
			String status = ApiClient.http_post(Ed_Shared.SERVER + "huodong/status.php",
					Ed_Shared.requestParams(activity), null);
			if (status != null && status.length() > 0) {
				return status;
			}
		} catch (Exception e) {
			Log.i("", "apple-huoDong-" + e);
		}
		return "0";
	}
}
