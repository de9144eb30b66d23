package com.SyriTo;

import android.app.Activity;

import billing.StandIn;

/** Stand-in for China Unicom's billing plug-in, which can't be had here: it answers unpaid (see StandIn). */
public class UnipayPlugin {
	public static final int SUCCESS = 1;
	public static final int FAILED = 2;
	public static final int CANCEL = 3;
	private static final UnipayPlugin instance = new UnipayPlugin();

	public interface PayResultListener {
		void PayResult(String vacCode, int flag, String desc);
	}

	public static UnipayPlugin getInstance() {
		return instance;
	}

	public void pay(Activity activity, int fen, PayResultListener listener, String vacCode, String name,
			String user, String note) {
		StandIn.answer("Unicom " + vacCode + " " + fen, paid -> listener.PayResult(vacCode, paid ? SUCCESS : FAILED, name));
	}
}
