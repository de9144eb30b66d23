/*
 * Keeps each paycode's price and item name, and passes orders to the SMS billing with both, the
 * price in fen. Every result goes back to SDKControler through one shared callback.
 */
package com.SyriTo;

import android.app.Activity;
import android.app.AlertDialog;

import com.PRILEVO.NetStateManager;

import java.util.HashMap;
import java.util.Map;

import billing.SmsBilling;

/**
 * The paycodes' prices and names, and the SMS billing that takes the orders no carrier's own
 * billing takes.
 */
public class SDK_LC {
	/** Paycode to price in whole yuan: codes 1 to 14 are SDKInfo's price list in fen, divided by 100. */
	public static final Map<String, Integer> prices = new HashMap<String, Integer>();
	/** Paycode to the item's name that the billing shows. */
	public static final Map<String, String> names = new HashMap<String, String>();

	static {
		int[] yuan = {6, 15, 30, 6, 3, 10, 10, 20, 15, 15, 8, 20, 3, 30, 10};
		for (int i = 0; i < yuan.length; i++) {
			// Keys are "1" to "15" as text, so lookups need the bare decimal paycode.
			prices.put("" + (i + 1), yuan[i]);
			names.put("" + (i + 1), "道具" + (i + 1));
		}
	}

	static final SmsBilling.Callback RESULT = new SmsBilling.Callback() {
		@Override
		public void onResult(boolean paid, String payCode) {
			SDKControler.payResult(paid);
		}
	};

	/** When the device is offline, asks the user to check the network. */
	public static void show_DialogCheckNet(Activity activity) {
		// When the device is online, the method shows nothing.
		if (!NetStateManager.isOnline(activity)) {
			new AlertDialog.Builder(activity).setTitle("提示").setMessage("网络连接失败，请检查网络设置！")
					.setPositiveButton("确定", null).show();
		}
	}

	public static void onCreate(Activity activity) {
		SmsBilling.init(activity);
	}

	public static void order(Activity activity, String paycode, int providerType) {
		// Yuan times 100 gives fen: paycode "3" is 30 yuan and is sent as 3000. A paycode outside
		// the table unboxes a null price and throws.
		SmsBilling.pay(activity, paycode, providerType, prices.get(paycode) * 100, names.get(paycode), false, RESULT);
	}

	public static void CPAorder(Activity activity, String paycode, int providerType) {
		// Same as order, but passes true for the flag.
		SmsBilling.pay(activity, paycode, providerType, prices.get(paycode) * 100, names.get(paycode), true, RESULT);
	}
}
