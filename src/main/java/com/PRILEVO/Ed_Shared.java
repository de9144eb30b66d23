/*
 * Holds the server's base address and the product id, and builds the parameter map that each
 * server request starts from.
 */
package com.PRILEVO;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * What the SDK layer's requests to the game's server share: the server and the product id.
 */
public class Ed_Shared {
	public static final String SERVER = "http://app.game-service.example:9448/wlkpAct/";
	/**
	 * Null until init runs, and sent as "null" before then.
	 */
	static String productId;

	public static void init(Activity activity, String productId) {
		Ed_Shared.productId = productId;
	}

	/** The product id, IMSI and channel that each request carries. */
	public static Map<String, Object> requestParams(Activity activity) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("ProID", productId);
		params.put("imsi", TelephoneUtils.getIMSI(activity));
		// Appending "" turns absent meta-data into "null" and a numeric value into its digits.
		params.put("ChannelID", TelephoneUtils.getChannelID(activity, "channelId") + "");
		return params;
	}
}
