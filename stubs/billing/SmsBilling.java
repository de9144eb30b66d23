package billing;

import android.app.Activity;

/** Stand-in for the SMS (LC) billing SDK, which can't be had here: it answers unpaid (see StandIn). */
public class SmsBilling {
	public interface Callback {
		void onResult(boolean paid, String payCode);
	}

	public static void init(Activity activity) {
	}

	public static void pay(Activity activity, String payCode, int providerType, int fen, String name, boolean cpa,
			Callback callback) {
		StandIn.answer("SMS" + (cpa ? " CPA " : " ") + payCode + " " + fen, paid -> callback.onResult(paid, payCode));
	}
}
