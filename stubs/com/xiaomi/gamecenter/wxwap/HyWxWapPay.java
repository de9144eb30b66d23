package com.xiaomi.gamecenter.wxwap;

import android.content.Context;

import com.xiaomi.gamecenter.wxwap.model.WxUnrepeatPurchase;

import billing.StandIn;

/** Stand-in for Xiaomi's WeChat pay, which can't be had here: it answers unpaid (see StandIn). */
public class HyWxWapPay {
	public HyWxWapPay(Context context, String appId, String appKey) {
	}

	public void pay(WxUnrepeatPurchase purchase, PayResultCallback callback) {
		StandIn.answer("WeChat " + purchase.getChargeCode(), paid -> {
			if (paid) {
				callback.onSuccess(purchase.getCpOrderId());
			} else {
				callback.onError(-1, "unpaid");
			}
		});
	}
}
