package com.xiaomi.gamecenter.wxwap.model;

/** Stand-in for Xiaomi's WeChat pay purchase (see HyWxWapPay): the order id and charge code. */
public class WxUnrepeatPurchase {
	private String cpOrderId;
	private String chargeCode;

	public void setCpOrderId(String cpOrderId) {
		this.cpOrderId = cpOrderId;
	}

	public void setChargeCode(String chargeCode) {
		this.chargeCode = chargeCode;
	}

	public String getCpOrderId() {
		return cpOrderId;
	}

	public String getChargeCode() {
		return chargeCode;
	}
}
