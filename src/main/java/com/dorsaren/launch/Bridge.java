/*
 * Calls from the game's scripts reach one lazily built Bridge. It hands orders, exit, more-games,
 * config and music on to the agent. The agent must be set with SetAgent before any of these calls,
 * or they throw. Event calls read ServiceControler's switches, and the rest send text back to the
 * SDKBridge game object.
 */
package com.dorsaren.launch;

import android.app.Activity;
import android.os.Build;

import com.PRILEVO.Ed_Shared;
import com.PRILEVO.TelephoneUtils;
import com.PRILEVO.WebViewDialog;
import com.SyriTo.ServiceControler;
import com.alibaba.fastjson.JSONObject;
import com.unity3d.player.UnityPlayer;

/**
 * The one link between the game and the Java side. The game's scripts call it, it hands their
 * calls on to the agent, and it answers the game through UnityPlayer.UnitySendMessage, under the
 * name of the method that sends.
 */
public class Bridge {
	/** The game object that receives the Java side's messages. */
	static final String GAME_OBJECT = "SDKBridge";

	private static Bridge instance;
	private IAgent agent;

	/**
	 * Synchronized so that two first calls still build only one instance.
	 */
	public static synchronized Bridge Instance() {
		if (instance == null) {
			instance = new Bridge();
		}
		return instance;
	}

	public void SetAgent(IAgent agent) {
		this.agent = agent;
	}

	public void Order(String code, OrderResult result) {
		agent.Order(code, result);
	}

	public void Exit() {
		agent.Exit();
	}

	public void ExitWithUI() {
		agent.ExitWithUI();
	}

	public void MoreGame() {
		agent.MoreGame();
	}

	public String GetConfig() {
		// The agent's Config object is turned into a JSON string for the game.
		return agent.GetConfig().ToJsonStr();
	}

	public Boolean IsMusicEnable() {
		return agent.IsMusicEnable();
	}

	/** Opens the event page when the web event is on. */
	public void ShowHuoDong() {
		if (ServiceControler.isHuoDong_Web != 1) {
			return;
		}
		final Activity activity = UnityPlayer.currentActivity;
		// The dialog is built on the UI thread, whatever thread the game calls from.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				new WebViewDialog(activity, Ed_Shared.SERVER + "index.html").show();
			}
		});
	}

	public boolean IsHuoDongGameInside() {
		return ServiceControler.isHuoDong_GameInside == 1;
	}

	/** Sends the device's model, system version, IMSI and provider type. */
	public void PhoneBasicInformation() {
		Activity activity = UnityPlayer.currentActivity;
		JSONObject info = new JSONObject();
		info.put("model", Build.MODEL);
		info.put("version", Build.VERSION.RELEASE);
		info.put("imsi", TelephoneUtils.getIMSI(activity));
		info.put("providersType", TelephoneUtils.getProvidersType(activity));
		// The message is JSON of the form
		// {"model":...,"version":...,"imsi":...,"providersType":1}.
		send("PhoneBasicInformation", info.toJSONString());
	}

	public void FirstGameStart() {
		send("FirstGameStart", "");
	}

	/** Gives the player count pieces of the item, as "itemId,count". */
	public void GameActGift(int itemId, int count) {
		// GameActGift(203, 3) sends "203,3".
		send("GameActGift", itemId + "," + count);
	}

	private void send(String method, String message) {
		// Calls the method of that name on the game object, with message as its one argument.
		UnityPlayer.UnitySendMessage(GAME_OBJECT, method, message);
	}
}
