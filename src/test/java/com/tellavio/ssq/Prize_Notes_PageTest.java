package com.tellavio.ssq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Prize_Notes_PageTest {

	Prize_Notes_Page page;

	@Before
	public void openAfterTheStart() throws Exception {
		// The pinned clock is what makes the toast's trailing time match the "10:30:15" checked
		// after a pull.
		SystemClock.setCurrentTimeMillis(1337826615000L); // 2012-05-24 10:30:15 in Beijing
		// record1 is a static field of the page, so it is set before every build and each test
		// starts from the same value.
		Prize_Notes_Page.record1 = 1;
		MainView main = Served.load();
		// getNextStartedActivity consumes the intent that Served.load only peeked at, so the page
		// receives whatever MainView put in it.
		page = Robolectric.buildActivity(Prize_Notes_Page.class, shadowOf(main).getNextStartedActivity())
				.setup().get();
	}

	String text(View parent, int id) {
		// Assumes the id exists under parent and is a TextView; otherwise this throws and the
		// calling test fails.
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	/** The issue shown in the list's row at position. */
	String issueAt(int position) {
		ListView list = page.getListView();
		// A null convertView makes the adapter inflate a fresh row, so positions outside the
		// visible area can be read too.
		return text(list.getAdapter().getView(position, null, list), R.id.prize_notes_issue);
	}

	@Test
	public void showsTheLatestDrawAndTheTenLatestDraws() {
		// The header views live in the activity layout, not in list rows, so they are looked up
		// from the decor view.
		assertEquals("12060", text(page.getWindow().getDecorView(), R.id.Lottery_Prize_Notes1));
		// The six red numbers come as one string with a trailing space; the blue number is in its
		// own view.
		assertEquals("04 08 18 19 25 33 ", text(page.getWindow().getDecorView(), R.id.Lottery_Prize_Number1));
		assertEquals("14", text(page.getWindow().getDecorView(), R.id.Lottery_Prize_Number2));

		ListView list = page.getListView();
		assertEquals(10, list.getAdapter().getCount());
		View row = list.getAdapter().getView(0, null, list);
		// A row shows only the last three digits of the issue plus a suffix: 12060 gives "060期".
		assertEquals("060期", text(row, R.id.prize_notes_issue));
		assertEquals("05-24", text(row, R.id.prize_notes_drawtime));
		assertEquals("07-23", text(row, R.id.prize_notes_endtime));
		assertEquals("411885835元", text(row, R.id.prize_notes_poolmoney));
		assertEquals("342120663元", text(row, R.id.prize_notes_saleroom));
		assertEquals("4注*6923551", text(row, R.id.prize_notes_winamountone));
		assertEquals("1478703注*10", text(row, R.id.prize_notes_winamountfive));
		// getCreatedFromResId tells which drawable resource the ball image was made from.
		assertEquals(R.drawable.red04_26,
				shadowOf(((ImageView) row.findViewById(R.id.prize_notes_red1)).getDrawable()).getCreatedFromResId());
		assertEquals(R.drawable.blue14_26,
				shadowOf(((ImageView) row.findViewById(R.id.prize_notes_blue1)).getDrawable()).getCreatedFromResId());
		// Rows run newest first, so position 9 is 12060 - 9 = 12051.
		assertEquals("051期", issueAt(9));
	}

	/** Pulls the list down and waits for the rows it fetches; none of its web calls may hold up the main thread. */
	void pull() throws Exception {
		ListView list = page.getListView();
		int count = list.getAdapter().getCount();
		long t = SystemClock.uptimeMillis();
		// Served counts proxy lookups made on this (main) thread while the gesture runs, so zero
		// means every fetch went through a background thread.
		assertEquals(0, Served.callsOnMainThread(() -> {
			// Down near the top (y 10), drag to 300, release at 400: a 390-pixel pull that starts
			// with the list at its top.
			list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
			list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 300, 0));
			list.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 100, 400, 0));
			// Polls up to 200 times at 50 ms (about 10 s) until the row count changes, idling the
			// main looper each time so results posted from the background are applied; on timeout
			// the loop just ends and the asserts that follow fail.
			for (int i = 0; i < 200 && list.getAdapter().getCount() == count; i++) {
				Thread.sleep(50);
				shadowOf(Looper.getMainLooper()).idle();
			}
		}));
	}

	@Test
	public void pullingDownAppendsTheNextTenOlderDraws() throws Exception {
		// The first pull grows the list from 10 to 20 rows.
		pull();
		assertEquals(20, page.getListView().getCount());
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("当前显示了20期"));
		assertTrue(ShadowToast.getTextOfLatestToast().endsWith("10:30:15"));
		// The appended rows continue right after the last one: 051 is followed by 050 down to 041.
		assertEquals("050期", issueAt(10));
		assertEquals("041期", issueAt(19));

		// The second pull continues from the oldest row shown, adding 040 to 031.
		pull();
		assertEquals(30, page.getListView().getCount());
		assertEquals("040期", issueAt(20));
		assertEquals("031期", issueAt(29));
	}

	@Test
	public void pullingEarlyInAYearGoesOnIntoTheYearBefore() throws Exception {
		Served.through(Served.acrossTheYear(), () -> {
			openAfterTheStart();
			pull();
		});
		// The latest ten are 13015 to 13006; the pull then adds 13005 to 13001 (positions 10 to
		// 14) and goes on with 12154 to 12150 (positions 15 to 19).
		assertEquals("006期", issueAt(9));
		assertEquals("005期", issueAt(10));
		assertEquals("001期", issueAt(14));
		assertEquals("154期", issueAt(15));
		assertEquals("150期", issueAt(19));
	}

	@Test
	public void refreshButtonSaysItIsTheLatestIssue() {
		// The page already shows the latest issue here, so the click only raises this toast.
		page.findViewById(R.id.prize_refresh_button).performClick();
		assertEquals("亲，已经是最新一期了哦！", ShadowToast.getTextOfLatestToast());
	}
}
