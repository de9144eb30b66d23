package com.unity3d.player;

import android.app.Activity;
import android.widget.FrameLayout;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the Unity engine's player, which can't be had here: an empty view that makes its
 * activity the current one, and the game's receiving end, which prints each message sent to the
 * game and keeps it in {@link #messages} as "gameObject.method(message)".
 */
public class UnityPlayer extends FrameLayout {
	public static Activity currentActivity;
	public static final List<String> messages = new CopyOnWriteArrayList<>();
	public boolean paused;

	public UnityPlayer(Activity activity) {
		super(activity);
		currentActivity = activity;
	}

	public void pause() {
		paused = true;
	}

	public void resume() {
		paused = false;
	}

	public void quit() {
	}

	/**
	 * Unity delivers this to the named GameObject's method; this stub only prints and records it.
	 */
	public static void UnitySendMessage(String gameObject, String method, String message) {
		String line = gameObject + "." + method + "(" + message + ")";
		System.out.println("game <- " + line);
		messages.add(line);
	}
}
