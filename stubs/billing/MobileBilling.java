package billing;

import android.app.Activity;

/** Stand-in for China Mobile's game billing SDK, which can't be had here: it answers unpaid (see StandIn). */
public class MobileBilling {
	public static final int PAID = 1;
	public static final int FAILED = 2;
	public static final int CANCELLED = 3;

	public interface Callback {
		void onResult(int result, String billingIndex);
	}

	public static void initialize(Activity activity) {
	}

	public static void doBilling(Activity activity, String billingIndex, Callback callback) {
		StandIn.answer("Mobile " + billingIndex, paid -> callback.onResult(paid ? PAID : FAILED, billingIndex));
	}
}
