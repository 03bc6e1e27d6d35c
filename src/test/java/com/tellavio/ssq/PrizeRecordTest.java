package com.tellavio.ssq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.view.KeyEvent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ToggleButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Record a ticket on Prize_Record_Page, the stored tickets in Prize_Record_ListView and their maintenance. */
@RunWith(RobolectricTestRunner.class)
public class PrizeRecordTest {

	// the served draws end with 12060, so a ticket is recorded for 061期
	private static final String NEXT_ISSUE = "061期";

	@Before
	public void load() throws Exception {
		Served.load();
	}

	@Test
	public void recordsTheTicketForTheNextIssueAndListsItOnTheNextVisit() throws Exception {
		// Each argument is a ball number, not an index: six red balls, then the blue one.
		ActivityController<Prize_Record_ListView> first = record(3, 9, 14, 20, 27, 33, 5);
		assertRow(first.get(), 0, "03", "33", "05");
		assertEquals(NEXT_ISSUE, cell(first.get(), 0, Prize_Record_ListView.RECORD_ISSUE));
		assertEquals("未开奖", cell(first.get(), 0, Prize_Record_ListView.RECORD_STATE));
		// Back must finish the list. The stored ticket must then survive for the next visit.
		first.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(first.get().isFinishing());
		first.pause().stop().destroy();

		Prize_Record_ListView second = record(1, 2, 10, 11, 12, 13, 16).get();
		// Tickets accumulate across visits, listed in the order they were recorded.
		assertEquals(2, rows(second).getCount());
		assertRow(second, 0, "03", "33", "05");
		assertRow(second, 1, "01", "13", "16");
	}

	@Test
	public void aTicketIsGradedAgainstTheLatestDraw() throws Exception {
		// The ticket copies 12060's numbers, so the newest row is graded first prize.
		Prize_Record_ListView list = record(4, 8, 18, 19, 25, 33, 14).get(); // 12060's numbers
		assertEquals("一等奖", cell(list, rows(list).getCount() - 1, Prize_Record_ListView.RECORD_STATE));
	}

	@Test
	public void wrongCountGivesToastAndStaysThenRefreshClearsTheChoice() {
		Prize_Record_Page page = Robolectric.buildActivity(Prize_Record_Page.class).setup().get();
		for (int red : new int[] { 1, 2, 3, 4, 5 })
			page.findViewById(R.id.prize_record_red01 + red - 1).performClick();
		page.findViewById(R.id.prize_record_blue01).performClick();
		// Drops the notes-page start left behind by Served.load(), so the null check below sees
		// only this page's starts.
		shadowOf(page).clearNextStartedActivities();  // MainView's start of Prize_Notes_Page
		page.findViewById(R.id.prize_record_prize_record_button).performClick();
		// Five red and one blue is refused. The page stays open and starts nothing.
		assertEquals("亲，请选择6个红球和1个蓝球！", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(page).getNextStartedActivity());
		assertFalse(page.isFinishing());

		page.findViewById(R.id.prize_record_prize_refresh_button).performClick();
		for (int i = 0; i < 49; i++) {
			// Refresh has to clear both the shared selection array and every button.
			assertEquals("0", Prize_Record_Page.prize_Record_Array_BallsNumber[i]);
			assertFalse(((ToggleButton) page.findViewById(R.id.prize_record_red01 + i)).isChecked());
		}
	}

	@Test
	public void maintenanceActsOnTheStoredTickets() throws Exception {
		record(3, 9, 14, 20, 27, 33, 5).pause().stop().destroy();
		Prize_Record_ListView list = record(1, 2, 10, 11, 12, 13, 16).get();

		list.UpData();  // rewrites record miCount-1, here the first of two
		// The red cell is stored with a trailing space, so the expected value is "01 ".
		assertEquals("01 ", cell(list, 0, Prize_Record_ListView.RECORD_RED1));
		assertEquals("16", cell(list, 1, Prize_Record_ListView.RECORD_BLUE1));

		list.DeleteData();  // deletes the last record
		assertEquals(1, rows(list).getCount());

		list.DeleteTable();
		// After DeleteTable the table must be gone from sqlite_master, not just emptied.
		Cursor tables = list.openOrCreateDatabase("record_db", 0, null).rawQuery("SELECT name FROM sqlite_master WHERE name = 'record_table'", null);
		assertEquals(0, tables.getCount());
		assertTrue(list.isFinishing());

		list.DeleteDataBase();
		// DeleteDataBase removes the database file itself.
		assertFalse(list.getDatabasePath("record_db").exists());
	}

	/** Taps six red and one blue ball (numbers) and the record button as the user does; opens the list it starts. */
	private static ActivityController<Prize_Record_ListView> record(int... balls) {
		Prize_Record_Page page = Robolectric.buildActivity(Prize_Record_Page.class).setup().get();
		// Indices 0-5 of balls are the red numbers and index 6 is the blue.
		for (int i = 0; i < 6; i++)
			page.findViewById(R.id.prize_record_red01 + balls[i] - 1).performClick();
		page.findViewById(R.id.prize_record_blue01 + balls[6] - 1).performClick();
		page.findViewById(R.id.prize_record_prize_record_button).performClick();
		Intent next = shadowOf(page).getNextStartedActivity();
		assertEquals(Prize_Record_ListView.class.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(Prize_Record_ListView.class, next).setup();
	}

	private static ListAdapter rows(Prize_Record_ListView list) {
		return ((ListView) list.findViewById(R.id.prize_record_lv1)).getAdapter();
	}

	private static String cell(Prize_Record_ListView list, int row, String column) {
		// The row item is a Cursor already positioned on that row, so the column is read directly.
		Cursor c = (Cursor) rows(list).getItem(row);
		return c.getString(c.getColumnIndexOrThrow(column));
	}

	private static void assertRow(Prize_Record_ListView list, int row, String red1, String red6, String blue) {
		assertEquals(red1, cell(list, row, Prize_Record_ListView.RECORD_RED1));
		assertEquals(red6, cell(list, row, Prize_Record_ListView.RECORD_RED6));
		assertEquals(blue, cell(list, row, Prize_Record_ListView.RECORD_BLUE1));
	}
}
