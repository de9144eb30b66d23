/*
 * Tests the event page that Bridge opens and the prize exchanges its links start, with GameServer
 * running for the whole class. Each test launches the game with an IMSI, waits for the web event
 * switch, and clears the launch's messages. exchange() drives one exchange end to end and returns
 * the toast it ends with. Gifts are checked as the GameActGift messages the Java side sends to the
 * game.
 */
package com.PRILEVO;

import android.app.AlertDialog;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.SyriTo.ServiceControler;
import com.dorsaren.launch.Activity;
import com.dorsaren.launch.Bridge;
import com.dorsaren.launch.Game;
import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import server.GameServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The event page and its prize exchanges, with the game's server stand-in on this machine. */
@RunWith(RobolectricTestRunner.class)
public class EventPageTest {
	Activity activity;

	@BeforeClass
	public static void server() throws Exception {
		GameServer.start();
	}

	@Before
	public void launch() throws Exception {
		activity = Game.launch("460000000000009");
		// The launch fetches the event status in the background, so the test waits for it.
		Game.await(() -> ServiceControler.isHuoDong_Web == 1);
		// Drops the launch's own messages so that each test sees only its gifts.
		UnityPlayer.messages.clear();
	}

	WebViewDialog open() {
		Bridge.Instance().ShowHuoDong();
		// Called from the test's main thread, runOnUiThread runs at once, so the page is already
		// the latest dialog.
		return (WebViewDialog) ShadowDialog.getLatestDialog();
	}

	/** Opens the page, follows its link, confirms with 确定 and returns the toast that ends the exchange. */
	String exchange(String imsi, String url, String code) throws Exception {
		// Sets the IMSI that the exchange's request will carry.
		Game.phone().setSubscriberId(imsi);
		ShadowToast.reset();
		WebView web = open().mWebView;
		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url);
		AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
		if (code != null) {
			((EditText) shadowOf(confirm).getView()).setText(code);
		}
		confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Game.await(() -> ShadowToast.getLatestToast() != null);
		return ShadowToast.getTextOfLatestToast();
	}

	static List<String> gifts(String... itemsAndCounts) {
		List<String> gifts = new ArrayList<>();
		for (String gift : itemsAndCounts) {
			// Matches the form in which UnityPlayer records a message, such as
			// SDKBridge.GameActGift(203,3).
			gifts.add("SDKBridge.GameActGift(" + gift + ")");
		}
		return gifts;
	}

	@Test
	public void eventPageOpensForTheGame() {
		WebViewDialog page = open();
		assertTrue(page.isShowing());
		assertEquals("http://app.game-service.example:9448/wlkpAct/index.html", shadowOf(page.mWebView).getLastLoadedUrl());
		page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertFalse(page.isShowing());

		page = open();
		ViewGroup root = (ViewGroup) page.mWebView.getParent();
		// The exit button is found by position: child 2 of the page's root, then its first child
		// twice. A change of layout breaks this.
		ImageButton exit = (ImageButton) ((ViewGroup) ((ViewGroup) root.getChildAt(2)).getChildAt(0)).getChildAt(0);
		exit.performClick();
		assertFalse(page.isShowing());

		ServiceControler.isHuoDong_Web = 0;
		ShadowDialog.reset();
		Bridge.Instance().ShowHuoDong();
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void eventPageOfflineSaysTheConnectionFailed() {
		Game.offline();
		WebViewDialog page = open();
		ViewGroup root = (ViewGroup) page.findViewById(android.R.id.content);
		// Offline, the page's first content child holds the connection-failed text.
		assertEquals("连接失败,请检查网络或返回重试", ((TextView) ((ViewGroup) root.getChildAt(0)).getChildAt(0)).getText().toString());
	}

	@Test
	public void redeemCodeGivesItsItemsOnce() throws Exception {
		assertEquals("兑换成功", exchange("460000000000009", "exchange://2", "WLKP2015"));
		// Sorted because the gifts need not arrive in order; "1,3800" sorts before "203,3" and
		// "251,3".
		Collections.sort(UnityPlayer.messages);
		assertEquals(gifts("1,3800", "203,3", "251,3"), UnityPlayer.messages);
		assertEquals("该兑换码已使用", exchange("460000000000009", "exchange://2", "WLKP2015"));
		assertEquals("抱歉，无效兑换码", exchange("460000000000009", "exchange://2", "NOCODE"));
		assertEquals("兑奖码不能为空", exchange("460000000000009", "exchange://2", ""));
		// Still three: the used, invalid and empty codes gave nothing.
		assertEquals(3, UnityPlayer.messages.size());

		GameServer.stop();
		try {
			// With the server down, the exchange fails with a toast and the page is closed.
			assertEquals("兑换失败,请稍后重试", exchange("460000000000009", "exchange://2", "WLKP2016"));
			assertFalse(ShadowDialog.getLatestDialog().isShowing());
		} finally {
			GameServer.start();
		}
	}

	@Test
	public void eggPrizeIsTheOneTheServerHolds() throws Exception {
		Object[][] prizes = { // IMSI, gifts
				{"460000000000003", gifts("251,3", "203,3", "1,3800")},
				{"460000000000004", gifts("402,60")},
				{"460000000000005", gifts("203,3")}};
		for (Object[] prize : prizes) {
			UnityPlayer.messages.clear();
			assertEquals("兑换成功", exchange((String) prize[0], "exchange://1", null));
			assertEquals(prize[1], UnityPlayer.messages);
		}
		// This IMSI's prize is gone after its exchange in the loop.
		assertEquals("兑换失败,暂无奖品可以兑换", exchange("460000000000005", "exchange://1", null));
	}

	@Test
	public void wheelPrizeIsTheOneTheServerHolds() throws Exception {
		Object[][] prizes = { // IMSI, gifts
				{"460000000000003", gifts()},
				{"460000000000004", gifts("251,3", "203,3", "1,3800")},
				{"460000000000005", gifts("201,2")},
				{"460000000000006", gifts("203,3")},
				{"460000000000007", gifts("1,1000", "402,10")},
				{"460000000000008", gifts()},
				{"460000000000009", gifts()}};
		// An empty gift list means the exchange succeeds but gives nothing.
		for (Object[] prize : prizes) {
			UnityPlayer.messages.clear();
			assertEquals("兑换成功", exchange((String) prize[0], "exchange://4", null));
			assertEquals(prize[1], UnityPlayer.messages);
		}
		// A second spin for this IMSI finds nothing left.
		assertEquals("兑换失败,暂无奖品可以兑换", exchange("460000000000009", "exchange://4", null));
	}
}
