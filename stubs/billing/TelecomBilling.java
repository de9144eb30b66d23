package billing;

import android.app.Activity;
import android.app.Application;

/** Stand-in for China Telecom's billing SDK, which can't be had here: it answers unpaid (see StandIn). */
public class TelecomBilling {
	public interface Callback {
		void onResult(boolean paid, String alias);
	}

	public static void initApplication(Application application) {
	}

	public static void pay(Activity activity, String alias, Callback callback) {
		StandIn.answer("Telecom " + alias, paid -> callback.onResult(paid, alias));
	}
}
