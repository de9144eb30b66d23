package com.newgu.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;

/**
 * Stand-in for the GuDa exit-ad SDK, which can't be had here: the exit screen is a plain dialog
 * with one button (id android.R.id.button1) that closes it and calls the listener.
 */
public class GuDaConnect {
	public static void init(Activity activity) {
	}

	public static void displayExit(Activity activity, android.view.View.OnClickListener listener) {
		Dialog dialog = new Dialog(activity);
		Button exit = new Button(activity);
		exit.setId(android.R.id.button1);
		exit.setText("退出游戏");
		exit.setOnClickListener(v -> {
			dialog.dismiss();
			listener.onClick(v);
		});
		dialog.setContentView(exit);
		dialog.show();
	}
}
