/*
 * Creates one UnityPlayer, makes it the whole content and forwards the activity's lifecycle to it.
 */
package com.dorsaren.launch;

import android.os.Bundle;

import com.unity3d.player.UnityPlayer;

/**
 * The Unity player's activity: it shows the player as its content and hands its pause, resume and
 * destroy on to it.
 */
public class UnityPlayerNativeActivity extends android.app.Activity {
	protected UnityPlayer mUnityPlayer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mUnityPlayer = new UnityPlayer(this);
		setContentView(mUnityPlayer);
		// Focus lets the player receive key input from the start.
		mUnityPlayer.requestFocus();
	}

	@Override
	protected void onPause() {
		super.onPause();
		mUnityPlayer.pause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		mUnityPlayer.resume();
	}

	@Override
	protected void onDestroy() {
		// The player quits while the activity is still alive, ahead of super.onDestroy.
		mUnityPlayer.quit();
		super.onDestroy();
	}
}
