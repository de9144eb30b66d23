package com.gu.game.sdk;

import android.app.Activity;
import android.os.Handler;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the Casgame statistics SDK, which can't be had here: it prints each order report
 * and keeps its value in {@link #orders} instead of sending it.
 */
public class CasgameInterface {
	public static final List<Integer> orders = new CopyOnWriteArrayList<>();

	public static void order(Activity activity, int value, Handler handler, String note) {
		System.out.println("statistics stand-in: order " + value);
		orders.add(value);
	}
}
