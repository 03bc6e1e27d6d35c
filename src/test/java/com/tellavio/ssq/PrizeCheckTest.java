/*
 * Checks Prize_Check_ListView's grades by driving Prize_Check_Page as a user would. check taps the
 * ball buttons and presses check, then builds the list activity from the captured intent and reads
 * each row's prize_check_state, one row per stored draw. grade encodes the expected prize table,
 * which is compared across all 26 draws and at the tier edges. A third test holds the list's
 * background filler at its first printed output to show that each change notice reaches the
 * adapter on the main thread.
 */
package com.tellavio.ssq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Pick a ticket on Prize_Check_Page, press check, read the grades Prize_Check_ListView lists per stored draw. */
@RunWith(RobolectricTestRunner.class)
public class PrizeCheckTest {

	@Before
	public void load() throws Exception {
		Served.load();
	}

	@Test
	public void servedDrawWinsFirstPrizeThereAndTheRightGradeElsewhere() throws Exception {
		// A ticket copied from draw 3 must win first prize at index 3. The other rows are graded
		// by counting shared reds and comparing the blue; for example, four shared reds without
		// the blue give 五等奖.
		int k = 3;
		List<String> reds = draw(k);
		String blue = MainView.prize_CheckStore_Blue1[k];
		List<String> grades = check(reds, blue);
		assertEquals(26, grades.size());
		assertEquals("一等奖", grades.get(k));
		for (int n = 0; n < 26; n++) {
			int hits = 0;
			for (String r : draw(n))
				if (reds.contains(r)) hits++;
			// The issue string is the assertion message, so a failure names the draw.
			assertEquals(MainView.prize_CheckStore_Issue[n], grade(hits, blue.equals(MainView.prize_CheckStore_Blue1[n])), grades.get(n));
		}
	}

	@Test
	public void gradeBoundaries() throws Exception {
		List<String> d = draw(0);
		String blue = MainView.prize_CheckStore_Blue1[0];
		// This blue is sure to differ from draw 0's: it is 16 unless the draw's blue is 16, and
		// then 15.
		String otherBlue = blue.equals("16") ? "15" : "16";
		List<String> miss = new ArrayList<String>();
		// miss collects every red from 01 to 33 not in draw 0, zero-padded to match the stored
		// strings, which gives 27 numbers for six distinct drawn reds.
		for (int n = 1; n <= 33; n++)
			if (!d.contains(String.format("%02d", n))) miss.add(String.format("%02d", n));
		assertEquals("二等奖", check(d, otherBlue).get(0));
		// Five drawn reds plus one undrawn red with the right blue give 三等奖; every ticket still
		// has exactly six reds.
		assertEquals("三等奖", check(join(d.subList(0, 5), miss.subList(0, 1)), blue).get(0));
		assertEquals("五等奖", check(join(d.subList(0, 4), miss.subList(0, 2)), otherBlue).get(0));
		// Three reds without the blue win nothing; no drawn red with the blue still gives 六等奖.
		assertEquals("未中奖", check(join(d.subList(0, 3), miss.subList(0, 3)), otherBlue).get(0));
		assertEquals("六等奖", check(miss.subList(0, 6), blue).get(0));
	}

	@Test
	public void theListIsToldOfItsRowsOnTheMainThread() throws Exception {
		final Thread main = Thread.currentThread();
		final List<Thread> told = new ArrayList<Thread>();
		final CountDownLatch watched = new CountDownLatch(1);
		PrintStream out = System.out;
		System.setOut(new PrintStream(out, true) { // holds the filling thread at its first output line until the list shows and is watched
			@Override
			public void println(String x) {
				try {
					// The main thread is never held, so the activity setup below can run while the
					// filler waits.
					if (Thread.currentThread() != main)
						watched.await();
				} catch (InterruptedException e) {
				}
				super.println(x);
			}
		});
		ActivityController<Prize_Check_ListView> list;
		try {
			list = Robolectric.buildActivity(Prize_Check_ListView.class).setup();
			// The observer records which thread each notifyDataSetChanged ran on.
			list.get().listItemAdapter.registerDataSetObserver(new DataSetObserver() {
				@Override
				public void onChanged() {
					told.add(Thread.currentThread());
				}
			});
			watched.countDown();
		} finally {
			// System.out is restored in finally even if setup throws.
			System.setOut(out);
		}
		ListView rows = (ListView) list.get().findViewById(R.id.prize_check_lv1);
		// Polls up to 100 times at 20 ms, idling the main looper so posted updates run, until 26
		// rows exist and the dialog is gone.
		for (int i = 0; i < 100 && (rows.getCount() < 26 || list.get().pd_check_listview.isShowing()); i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(26, rows.getCount());
		assertFalse(list.get().pd_check_listview.isShowing());
		// Exactly 26 notices are expected, one per row, and every one must come from the test's
		// main thread.
		assertEquals(Collections.nCopies(26, main), told);
	}

	/** The 双色球 grades by red hits and blue hit. */
	private static String grade(int reds, boolean blue) {
		// reds is the count of shared reds, 0 to 6, and blue says whether the blue matched. For
		// example, 4 reds with the blue give 四等奖, 2 reds with the blue give 六等奖, and 3 reds
		// without it give 未中奖.
		if (reds == 6) return blue ? "一等奖" : "二等奖";
		if (reds == 5) return blue ? "三等奖" : "四等奖";
		if (reds == 4) return blue ? "四等奖" : "五等奖";
		if (blue) return reds == 3 ? "五等奖" : "六等奖";
		return "未中奖";
	}

	private static List<String> draw(int n) {
		// Draw n's six reds are the two-digit strings that check parses into ball ids.
		return Arrays.asList(MainView.prize_CheckStore_Red1[n], MainView.prize_CheckStore_Red2[n], MainView.prize_CheckStore_Red3[n],
				MainView.prize_CheckStore_Red4[n], MainView.prize_CheckStore_Red5[n], MainView.prize_CheckStore_Red6[n]);
	}

	private static List<String> join(List<String> a, List<String> b) {
		List<String> all = new ArrayList<String>(a);
		all.addAll(b);
		return all;
	}

	/** Taps the balls and the check button as the user does; returns the grade of each listed draw. */
	private static List<String> check(List<String> reds, String blue) throws Exception {
		Prize_Check_Page page = Robolectric.buildActivity(Prize_Check_Page.class).setup().get();
		for (String r : reds)
			page.findViewById(R.id.prize_check_red01 + Integer.parseInt(r) - 1).performClick();
		page.findViewById(R.id.prize_check_blue01 + Integer.parseInt(blue) - 1).performClick();
		page.findViewById(R.id.prize_check_prize_check_button).performClick();
		Intent next = shadowOf(page).getNextStartedActivity();
		assertEquals(Prize_Check_ListView.class.getName(), next.getComponent().getClassName());

		// the list fills in a background thread started in onCreate: let it finish before any view traversal
		ActivityController<Prize_Check_ListView> list = Robolectric.buildActivity(Prize_Check_ListView.class, next).create();
		// The wait is capped at 500 x 10 ms; after that the test continues even if number is still
		// below 26.
		for (int i = 0; i < 500 && list.get().number < 26; i++)
			Thread.sleep(10);
		list.start().resume().visible();

		ListAdapter rows = ((ListView) list.get().findViewById(R.id.prize_check_lv1)).getAdapter();
		List<String> grades = new ArrayList<String>();
		for (int i = 0; i < rows.getCount(); i++)
			grades.add((String) ((Map<?, ?>) rows.getItem(i)).get("prize_check_state"));
		// The list activity is torn down so each check call leaves no running page behind.
		list.pause().stop().destroy();
		return grades;
	}
}
