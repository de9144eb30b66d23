package billing;

import android.os.Handler;
import android.os.Looper;

/**
 * What the billing stand-ins in stubs/ share (WeChat pay, the Unicom plug-in, and the Mobile,
 * Telecom and SMS billing SDKs, none of which can be had here): none takes money. Each answers
 * unpaid, on the UI thread after its caller's call has returned.
 */
public final class StandIn {
	/** Only a test's own call sets this, to make the stand-ins answer paid. */
	public static boolean pays;
	/** The stand-in that answered last, with what it was asked for. */
	public static String last;

	public interface Answer {
		void give(boolean paid);
	}

	public static void answer(String billing, Answer answer) {
		boolean paid = pays;
		last = billing;
		System.out.println("billing stand-in " + billing + ": " + (paid ? "paid" : "unpaid"));
		new Handler(Looper.getMainLooper()).post(() -> answer.give(paid));
	}
}
