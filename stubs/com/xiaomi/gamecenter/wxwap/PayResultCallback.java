package com.xiaomi.gamecenter.wxwap;

/** Stand-in for Xiaomi's WeChat pay result callback (see HyWxWapPay). */
public interface PayResultCallback {
	void onSuccess(String orderId);

	void onError(int returnCode, String errorMsg);
}
