/*
 * Drives MainView, the launcher, through Served. With a served answer it fills MainView's static
 * fields for the latest draw, 26 stored draws and ten prize details, then opens Prize_Notes_Page
 * and finishes. Served.through swaps in another server for one block, such as draws across a year
 * or one that cannot be reached. With no answer, MainView opens nothing. With no active network,
 * it shows a dialog leading to the wireless settings instead.
 */
package com.tellavio.ssq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainViewTest {

	@Test
	public void startLoadsTheServedDrawsThenOpensTheNotesPage() throws Exception {
		MainView main = Served.load();
		assertEquals(Prize_Notes_Page.class.getName(),
				shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		assertTrue(main.isFinishing());
		// the newest draw, 12060: 04 08 18 19 25 33 + 14
		assertEquals("12060", MainView.prize_LotteryResult_Issue);
		assertEquals("04", MainView.prize_LotteryResult_Red_Value1);
		assertEquals("33", MainView.prize_LotteryResult_Red_Value6);
		assertEquals("14", MainView.prize_LotteryResult_Blue_Value1);
		// 26 stored draws for the ticket check, 12060 back to 12035
		assertEquals("12060期", MainView.prize_CheckStore_Issue[0]);
		assertEquals("12035期", MainView.prize_CheckStore_Issue[25]);
		assertEquals("29", MainView.prize_CheckStore_Red6[1]);
		assertEquals("07", MainView.prize_CheckStore_Blue1[1]);
		// prize details of the ten latest draws
		assertEquals("4注", MainView.win_Amount1[0]);
		assertEquals("6923551", MainView.bonus1[0]);
		assertEquals("5", MainView.bonus6[9]);
	}

	@Test
	public void endDateIsTwoMonthsLessADayAfterTheDraw() throws Exception {
		Served.load();
		assertEquals("05-24", MainView.rows2_DrawTime[0]);
		// Each end date is the draw's month-day moved two months on and one day back. The rows at
		// 10 and 23 check draws on the first of a month, where the day back crosses into the
		// previous month's last day.
		assertEquals("07-23", MainView.rows2_EndTime[0]); // 2012-05-24
		assertEquals("07-02", MainView.rows2_EndTime[9]); // 2012-05-03
		assertEquals("06-30", MainView.prize_CheckStore_EndTime[10]); // 2012-05-01
		assertEquals("05-31", MainView.prize_CheckStore_EndTime[23]); // 2012-04-01
	}

	@Test
	public void earlyInAYearTheStoredDrawsReachBackIntoTheYearBefore() throws Exception {
		Served.through(Served.acrossTheYear(), Served::load);
		assertEquals("13015期", MainView.prize_CheckStore_Issue[0]);
		assertEquals("13001期", MainView.prize_CheckStore_Issue[14]);
		// Early in a year the 26 slots mix years: 15 issues of the new year fill indices 0-14, and
		// 11 from the end of the previous year fill 15-25.
		assertEquals("12154期", MainView.prize_CheckStore_Issue[15]);
		assertEquals("12144期", MainView.prize_CheckStore_Issue[25]);
	}

	@Test
	public void withoutAnAnswerItKeepsLoadingAndOpensNoPage() throws Exception {
		// MainView's fields are static and outlive earlier tests, so these two are cleared to
		// start from an unloaded state.
		MainView.prize_LotteryResult_Issue = null; // a fresh start
		MainView.bonus6[9] = null;
		Served.through(Served.unreachable(), () -> {
			MainView main = Robolectric.buildActivity(MainView.class).setup().get();
			// The wait gives the failed request time to return, and idle() then runs anything it
			// posted.
			Thread.sleep(1000);
			shadowOf(Looper.getMainLooper()).idle();
			assertNull(shadowOf(main).getNextStartedActivity());
			assertTrue(MainView.pd.isShowing());
		});
	}

	@Test
	public void withoutNetworkAsksToOpenTheWirelessSettings() {
		ActivityController<MainView> controller = Robolectric.buildActivity(MainView.class);
		ConnectivityManager cm = (ConnectivityManager) controller.get()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// The network is cleared before setup because MainView checks connectivity while it is
		// being set up.
		shadowOf(cm).setActiveNetworkInfo(null);
		MainView main = controller.setup().get();

		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("手机网络", shadowOf(dialog).getTitle());
		assertEquals("取消", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText());
		assertNull(shadowOf(main).getNextStartedActivity());
		// AlertDialog delivers the button's listener through a main-thread message, so idle() runs
		// it before the started intent is read.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
	}
}
