/*
 * Built once per payment source. Its setters give it the activity and the waiting dialog, and both
 * must run before a result arrives.
 */
package com.SyriTo;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.Log;

import com.dorsaren.launch.SDKInfo;

/**
 * China Unicom's payment result: on the UI thread it closes the waiting dialog and reports the
 * result.
 */
public class UnipayPayResultListener implements UnipayPlugin.PayResultListener {
	/**
	 * Used only in the log line.
	 */
	private final char source;
	private Activity activity;
	private ProgressDialog closeDialog;

	public UnipayPayResultListener(char source) {
		this.source = source;
	}

	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	public void setCloseListener(ProgressDialog dialog) {
		closeDialog = dialog;
	}

	@Override
	public void PayResult(String vacCode, final int flag, String desc) {
		Log.i("", "apple-联通" + source + "-" + vacCode + "-flag=" + flag + "-" + desc);
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Closed before the result is reported.
				closeDialog.dismiss();
				// A cancel goes to SDKInfo; any other flag counts as a failure unless it is
				// SUCCESS.
				if (flag == UnipayPlugin.CANCEL) {
					SDKInfo.SDK_Cancel();
				} else {
					SDKControler.payResult(flag == UnipayPlugin.SUCCESS);
				}
			}
		});
	}
}
