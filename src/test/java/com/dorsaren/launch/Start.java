/*
 * Plays one scripted session against the app under Robolectric. It starts the local game server
 * and launches the activity on the IMSI from the imsi property. It then calls Bridge as the game
 * would (config, music flag, an order, the event page, the exit flow) and prints each result.
 * settle() after each call lets posted answers and toasts appear in order.
 */
package com.dorsaren.launch;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.SyriTo.ServiceControler;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.GameServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (see README): Robolectric runs the app from its manifest, with the game's server
 * stand-in on this machine, and this plays the Unity game's part. It prints what each step gives.
 * Not a test: surefire runs it only when asked by name.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void play() throws Exception {
		GameServer.start();
		System.out.println("== app: " + RuntimeEnvironment.getApplication().getClass().getName());
		Activity activity = Game.launch(System.getProperty("imsi", "460000000000003"));
		settle();
		System.out.println("== launched " + activity.getClass().getName() + ", Check() = " + activity.Check());

		System.out.println("== game: GetConfig -> " + Bridge.Instance().GetConfig());
		System.out.println("== game: IsMusicEnable -> " + Bridge.Instance().IsMusicEnable());

		String paycode = System.getProperty("paycode", "3");
		System.out.println("== game: Order " + paycode);
		// The result is posted to the main looper, so the callback prints only during the settle()
		// that follows.
		Bridge.Instance().Order(paycode, new OrderResult() {
			public void OnSuccess(String code) {
				System.out.println("game: OnSuccess " + code);
			}

			public void OnFail(String code) {
				System.out.println("game: OnFail " + code);
			}

			public void OnCancle(String code) {
				System.out.println("game: OnCancle " + code);
			}
		});
		settle();

		System.out.println("== game: event page (web event " + ServiceControler.isHuoDong_Web + ", in-game event "
				+ Bridge.Instance().IsHuoDongGameInside() + ")");
		Bridge.Instance().ShowHuoDong();
		settle();
		// Throws if ShowHuoDong showed no dialog, since getLatestDialog() then gives null.
		print(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "");

		System.out.println("== game: ExitWithUI");
		Bridge.Instance().ExitWithUI();
		settle();
		Dialog exitScreen = ShadowDialog.getLatestDialog();
		System.out.println("exit screen: " + ((TextView) exitScreen.findViewById(android.R.id.button1)).getText());
		exitScreen.findViewById(android.R.id.button1).performClick();
		settle();
		// The exit button's listener must open an AlertDialog, or this cast throws.
		AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
		System.out.println("dialog: " + shadowOf(confirm).getTitle() + " " + shadowOf(confirm).getMessage());
		confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		settle();
		System.out.println("确定 -> activity finishing: " + activity.isFinishing());
	}

	/**
	 * Counts the toasts already printed and is kept across settle() calls, so each toast prints
	 * once. If several toasts show between checks, only the newest text prints.
	 */
	private static int toasts;

	/** Gives the background requests time, runs what they post to the UI thread and prints the toasts. */
	static void settle() throws InterruptedException {
		// 20 rounds of 50 ms give background threads about 1 s. Each round runs main-looper tasks
		// one by one until the looper is idle.
		for (int i = 0; i < 20; i++) {
			Thread.sleep(50);
			for (boolean idle = false; !idle; ) {
				if (ShadowToast.shownToastCount() > toasts) {
					toasts = ShadowToast.shownToastCount();
					System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
				}
				idle = shadowOf(Looper.getMainLooper()).isIdle();
				if (!idle) {
					// Runs one task at a time rather than calling idle(), so the toast check runs
					// between tasks.
					shadowOf(Looper.getMainLooper()).runOneTask();
				}
			}
		}
	}

	/** Prints the views of the event page that a player sees. */
	static void print(View view, String indent) {
		// Buttons take the TextView branch, since Button extends TextView. Other views print only
		// their class name.
		String shown = view instanceof WebView ? " " + shadowOf((WebView) view).getLastLoadedUrl()
				: view instanceof TextView ? " " + ((TextView) view).getText() : "";
		System.out.println(indent + view.getClass().getSimpleName() + shown);
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
			}
		}
	}
}
