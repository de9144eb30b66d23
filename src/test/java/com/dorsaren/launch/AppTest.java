/*
 * Tests the game's launch and the Bridge calls the game makes, with GameServer up for the class.
 * Game.launch starts the activity under a given IMSI. A launch sends the phone's details and
 * first-start to the game and fetches the event status. Other tests cover the offline prompt,
 * lifecycle hand-offs, config JSON, exit paths, the check string and provider types.
 */
package com.dorsaren.launch;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.PRILEVO.TelephoneUtils;
import com.SyriTo.ServiceControler;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.umeng.analytics.MobclickAgent;
import com.unity3d.player.UnityPlayer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import server.GameServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	static final String MOBILE = "460000000000003";

	@BeforeClass
	public static void server() throws Exception {
		GameServer.start();
	}

	@Test
	public void appStartCreatesStartApplication() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof StartApplication);
	}

	@Test
	public void gameLaunchSendsPhoneInformationAndFetchesEventStatus() throws Exception {
		UnityPlayer.messages.clear();
		Activity activity = Game.launch(MOBILE);

		assertTrue(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0) instanceof UnityPlayer);
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		// Exactly two messages, in order: the phone's details, then first-start.
		assertEquals(2, UnityPlayer.messages.size());
		// Strips the recorded SDKBridge.PhoneBasicInformation(...) wrapper to get the JSON.
		JSONObject phone = JSON.parseObject(UnityPlayer.messages.get(0).replaceFirst("^SDKBridge.PhoneBasicInformation\\((.*)\\)$", "$1"));
		assertEquals(MOBILE, phone.getString("imsi"));
		// The 46000 prefix gives provider type 1.
		assertEquals(1, phone.getIntValue("providersType"));
		assertEquals("SDKBridge.FirstGameStart()", UnityPlayer.messages.get(1));
		// The event status arrives in the background, so the test waits for it.
		Game.await(() -> ServiceControler.isHuoDong_GameInside == 1);
		assertEquals(1, ServiceControler.isHuoDong_Web);
		assertEquals(1, ServiceControler.isHuoDong_GameInside);
		// Online, the launch shows no dialog.
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void mobileLaunchOfflineAsksToCheckTheNetwork() {
		Game.offline();
		Game.launch(MOBILE);
		// Offline on a Mobile SIM, the launch shows the check-network message that
		// SDK_LC.show_DialogCheckNet uses.
		assertEquals("网络连接失败，请检查网络设置！", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage());
	}

	@Test
	public void pauseAndResumeReachUMengAndThePlayer() {
		// setup() runs create, start and resume.
		ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
		UnityPlayer player = (UnityPlayer) ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
		controller.pause();
		// After pause, no UMeng session is open and the player is paused. Resume brings back both,
		// with this activity as the session.
		assertEquals(null, MobclickAgent.session);
		assertTrue(player.paused);
		controller.resume();
		assertEquals(controller.get(), MobclickAgent.session);
		assertFalse(player.paused);
	}

	@Test
	public void configGivesTheGameItsJson() {
		Game.launch(MOBILE);
		JSONObject config = JSON.parseObject(Bridge.Instance().GetConfig());
		assertEquals(15, config.getJSONObject("price").size());
		// Paycode 3 is 3000 fen. Paycode 15 is "2" on Mobile and "10" once the IMSI is Telecom's.
		assertEquals("3000", config.getJSONObject("price").getString("3"));
		assertEquals("2", config.getJSONObject("price").getString("15"));
		assertFalse(config.getBoolean("IsNeedMoreGame"));
		assertTrue(Bridge.Instance().IsMusicEnable());
		Game.phone().setSubscriberId("460030000000000");
		// A fresh SDKInfo picks up the IMSI set just above.
		assertEquals("10", new SDKInfo(UnityPlayer.currentActivity).GetConfig().priceList.get("15"));
	}

	@Test
	public void exitFinishesTheGame() {
		Activity activity = Game.launch(MOBILE);
		Bridge.Instance().Exit();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void exitWithUiAsksAfterTheExitScreen() {
		Activity activity = Game.launch(MOBILE);
		// Cancel first, then confirm, on the same activity: only confirm finishes it.
		for (int button : new int[] {AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE}) {
			Bridge.Instance().ExitWithUI();
			Dialog exitScreen = ShadowDialog.getLatestDialog();
			// button1 is the exit screen's positive button, which opens the confirm dialog.
			exitScreen.findViewById(android.R.id.button1).performClick();
			AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
			assertEquals("确定要退出游戏吗?", shadowOf(confirm).getMessage());
			confirm.getButton(button).performClick();
			// Runs what the click posted to the main looper before checking.
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(button == AlertDialog.BUTTON_POSITIVE, activity.isFinishing());
		}
	}

	@Test
	public void checkIsTheGamesUniqueId() {
		assertEquals("juxianggames", Game.launch(MOBILE).Check());
	}

	@Test
	public void providerTypeComesFromTheImsi() {
		String[][] types = {{"46000", "46002", "46004", "46007", "46008"}, {"46001", "46006", "46009"},
				{"46003", "46005", "46011"}, {"46010", "31026", ""}};
		for (int type = 0; type < types.length; type++) {
			for (String prefix : types[type]) {
				// An empty prefix sets no subscriber id, which getIMSI turns into "".
				Game.phone().setSubscriberId(prefix.isEmpty() ? null : prefix + "1234567890");
				// (type + 1) % 4 maps the rows to 1, 2, 3 and 0, the last for unknown or missing
				// ids.
				assertEquals(prefix, (type + 1) % 4, TelephoneUtils.getProvidersType(RuntimeEnvironment.getApplication()));
			}
		}
	}
}
