/*
 * Tests how an order from the game travels to a billing and back, with the switches set by hand.
 * StandIn.pays decides each billing's result, and StandIn.last records which billing was reached
 * and with what. order() places the order through Bridge with a Game as its OrderResult and
 * returns the answer text.
 */
package com.SyriTo;

import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;

import com.dorsaren.launch.Bridge;
import com.dorsaren.launch.Game;
import com.gu.game.sdk.CasgameInterface;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import billing.StandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Orders from the game, with the game's server out of reach: the switches are the test's own. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
	/**
	 * Their prefixes give provider types 1, 2 and 3.
	 */
	static final String MOBILE = "460000000000003";
	static final String UNICOM = "460010000000000";
	static final String TELECOM = "460030000000000";

	@Before
	public void launch() {
		// The switches are static and outlive a test, so each test starts from the same values.
		ServiceControler.syriTo = true;
		ServiceControler.a1 = 0;
		ServiceControler.j1 = 0;
		StandIn.pays = false;
		StandIn.last = null;
		// SDKControler keeps the activity of its first load, as in a process of its own.
		SDKControler.activity = Game.launch("");
	}

	/** Places the order as the game does and returns the game's answer, or null when none came. */
	static String order(String code) throws InterruptedException {
		Game game = new Game();
		Bridge.Instance().Order(code, game);
		Game.await(() -> game.answer != null);
		return game.answer;
	}

	@Test
	public void purchaseEndsInTheGamesOrderResult() throws Exception {
		StandIn.pays = true;
		// Paycode 3 goes to SMS billing at 3000 fen. A success shows the delivered toast and
		// records 50 with CasgameInterface.
		assertEquals("OnSuccess 3", order("3"));
		assertEquals("SMS 3 3000", StandIn.last);
		assertEquals("道具下发成功！", ShadowToast.getTextOfLatestToast());
		assertEquals(Integer.valueOf(50), CasgameInterface.orders.get(CasgameInterface.orders.size() - 1));

		StandIn.pays = false;
		assertEquals("OnFail 3", order("3"));
		assertEquals("道具下发失败！", ShadowToast.getTextOfLatestToast());
		// A failure records 60 instead.
		assertEquals(Integer.valueOf(60), CasgameInterface.orders.get(CasgameInterface.orders.size() - 1));
	}

	@Test
	public void packageCheckStopsEveryPayment() throws Exception {
		ServiceControler.syriTo = false;
		// With the check failing and a1 at 0, the order gets no answer and no toast.
		assertNull(order("3"));
		assertNull(ShadowToast.getLatestToast());
		ServiceControler.a1 = 6;
		// With a1 at 6, the order fails with the illegal-package toast and still reaches no
		// billing.
		assertEquals("OnFail 3", order("3"));
		assertEquals("非法包，可能对您手机及资料造成损坏，请到正规渠道下载游戏包！", ShadowToast.getTextOfLatestToast());
		assertNull(StandIn.last);
	}

	@Test
	public void payLcRoutesEachOrder() throws Exception {
		String[][] routes = { // IMSI, j1, paycode, the billing reached
				{MOBILE, "2", "3", "WeChat MI3"},
				{MOBILE, "1", "3", "Mobile 003"},
				{UNICOM, "0", "3", "Unicom unicom3 3000"},
				{TELECOM, "0", "3", "Telecom TOOL3"},
				{MOBILE, "0", "3", "SMS 3 3000"},
				{"", "0", "3", "SMS 3 3000"}};
		for (String[] route : routes) {
			Game.phone().setSubscriberId(route[0]);
			ServiceControler.j1 = Integer.parseInt(route[1]);
			StandIn.last = null;
			// route[3] labels a failed assertion with the billing expected.
			assertEquals(route[3], "OnFail " + route[2], order(route[2]));
			assertEquals(route[3], StandIn.last);
		}
		Game.phone().setSubscriberId(MOBILE);
		StandIn.last = null;
		// Paycode 15 succeeds without reaching any billing.
		assertEquals("OnSuccess 15", order("15"));
		assertNull(StandIn.last);

		// j1 is still 0 from the last route, yet an absent SIM sends a Mobile IMSI to WeChat.
		Game.phone().setSimState(TelephonyManager.SIM_STATE_ABSENT);
		assertEquals("OnFail 3", order("3"));
		assertEquals("WeChat MI3", StandIn.last);
	}

	@Test
	public void offlineOrderNeedsTheCellsLocationArea() throws Exception {
		Game.phone().setSubscriberId(MOBILE);
		Game.offline();
		// Offline, with no cell location, the order is stopped with a toast.
		assertNull(order("3"));
		assertEquals("在城市用户较少的省份下载才能正常游戏！", ShadowToast.getTextOfLatestToast());
		assertNull(StandIn.last);

		GsmCellLocation cell = new GsmCellLocation();
		cell.setLacAndCid(4120, 1);
		// A GSM cell with a positive LAC lets the offline order through to SMS billing.
		Game.phone().setCellLocation(cell);
		assertEquals("OnFail 3", order("3"));
		assertEquals("SMS 3 3000", StandIn.last);
	}

	@Test
	public void tongJiReportsPriceTenOnMobileAndUnicomWithJ1AsNine() {
		String[][] cases = { // IMSI, j1, paycode, statistics value for a success
				{MOBILE, "1", "6", "29"},
				{UNICOM, "1", "6", "29"},
				{TELECOM, "1", "6", "30"},
				{MOBILE, "0", "6", "30"},
				{MOBILE, "1", "3", "50"}};
		for (String[] c : cases) {
			Game.phone().setSubscriberId(c[0]);
			ServiceControler.j1 = Integer.parseInt(c[1]);
			SDKControler.lcPayCode = c[2];
			// TongJi(20) records a value for lcPayCode. It records 29 for paycode 6 on Mobile or
			// Unicom with j1 at 1, 30 otherwise, and 50 for paycode 3.
			SDKControler.TongJi(20);
			assertEquals(c[0] + " j1=" + c[1], Integer.valueOf(c[3]), CasgameInterface.orders.get(CasgameInterface.orders.size() - 1));
		}
	}
}
