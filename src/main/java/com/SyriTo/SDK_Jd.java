/*
 * Bills paycodes through China Mobile's game billing behind a spinner. The billing's answer or a
 * 60 s timer closes the spinner, whichever comes first. The answer then goes to SDKInfo or
 * SDKControler.
 */
package com.SyriTo;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;

import com.dorsaren.launch.SDKInfo;

import billing.MobileBilling;

/**
 * China Mobile's game billing.
 */
public class SDK_Jd {
	public static void onCreate(Activity activity) {
		MobileBilling.initialize(activity);
	}

	/** Shows the spinner that SDK_WoShangDian.order shows, then bills the paycode through China Mobile. */
	public static void preorder(Activity activity, String paycode) {
		final ProgressDialog loadingDialog = new ProgressDialog(activity);
		loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		loadingDialog.setMessage("处理中...");
		loadingDialog.setCanceledOnTouchOutside(false);
		loadingDialog.show();
		closeDialogAfter60s(loadingDialog);
		// Zero-padded to three digits, so "3" is billed as "003". A non-numeric paycode throws
		// here, after the spinner is already up.
		MobileBilling.doBilling(activity, String.format("%03d", Integer.parseInt(paycode)), new MobileBilling.Callback() {
			@Override
			public void onResult(int result, String billingIndex) {
				loadingDialog.dismiss();
				// A cancel is reported on its own path; any other result counts as a failure
				// unless it is PAID.
				if (result == MobileBilling.CANCELLED) {
					SDKInfo.SDK_Cancel();
				} else {
					SDKControler.payResult(result == MobileBilling.PAID);
				}
			}
		});
	}

	/** Closes the dialog after 60 s if it still shows, for a billing that never answers. */
	public static void closeDialogAfter60s(final ProgressDialog dialog) {
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				// Skips a dialog that the billing's answer already closed.
				if (dialog.isShowing()) {
					dialog.dismiss();
				}
			}
		}, 60000);
	}
}
