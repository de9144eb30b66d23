/*
 * Sends a paycode to China Telecom's billing and reports only whether it was paid.
 */
package com.SyriTo;

import android.app.Activity;

import billing.TelecomBilling;

/**
 * China Telecom's billing.
 */
public class SDK_AiYouXi {
	public static void order(Activity activity, String paycode) {
		// Paycode "3" goes out as "TOOL3".
		TelecomBilling.pay(activity, "TOOL" + paycode, new TelecomBilling.Callback() {
			@Override
			public void onResult(boolean paid, String alias) {
				SDKControler.payResult(paid);
			}
		});
	}
}
