/*
 * Checks the page-to-page buttons. On each of the notes, check, record and feedback pages,
 * pressing a button must start the expected activity. On the check, record and feedback pages, the
 * note button must finish the page. assertOpens takes the next started intent from the page's
 * shadow, so each call uses up one intent in press order.
 */
package com.tellavio.ssq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

	void assertOpens(Activity page, int button, Class<?> next) {
		page.findViewById(button).performClick();
		// getNextStartedActivity removes the intent it returns, so the next press is read on its
		// own.
		assertEquals(next.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
	}

	void assertCloses(Class<? extends Activity> cls, int button) {
		// Each close check builds a new page, so the press is independent of earlier ones.
		Activity page = Robolectric.buildActivity(cls).setup().get();
		page.findViewById(button).performClick();
		assertTrue(page.isFinishing());
	}

	@Test
	public void bottomAndHelpButtonsOpenTheirPages() throws Exception {
		// Loads MainView's static draw fields so the pages built below have data when they are
		// created.
		Served.load();
		Activity notes = Robolectric.buildActivity(Prize_Notes_Page.class).setup().get();
		assertOpens(notes, R.id.prize_check_button, Prize_Check_Page.class);
		assertOpens(notes, R.id.prize_record_button, Prize_Record_Page.class);
		assertOpens(notes, R.id.prize_feedback_button, Prize_FeedBack_Page.class);
		assertOpens(notes, R.id.help_button1, Help.class);

		Activity check = Robolectric.buildActivity(Prize_Check_Page.class).setup().get();
		assertOpens(check, R.id.prize_check_prize_record_button, Prize_Record_Page.class);
		assertOpens(check, R.id.prize_check_prize_feedback_button, Prize_FeedBack_Page.class);
		assertOpens(check, R.id.prize_check_help_button, Help.class);

		// The record page finishes itself after each press; assertOpens checks only which class
		// was started.
		Activity record = Robolectric.buildActivity(Prize_Record_Page.class).setup().get();
		assertOpens(record, R.id.prize_record_prize_check_button, Prize_Check_Page.class);
		assertOpens(record, R.id.prize_record_prize_feedback_button, Prize_FeedBack_Page.class);
		assertOpens(record, R.id.prize_record_help_button, Help.class);

		Activity feedback = Robolectric.buildActivity(Prize_FeedBack_Page.class).setup().get();
		assertOpens(feedback, R.id.prize_feedback_prize_check_button, Prize_Check_Page.class);
		assertOpens(feedback, R.id.prize_feedback_prize_record_button, Prize_Record_Page.class);
		assertOpens(feedback, R.id.prize_feedback_help_button, Help.class);

		assertCloses(Prize_Check_Page.class, R.id.prize_check_prize_note_button);
		assertCloses(Prize_Record_Page.class, R.id.prize_record_prize_note_button);
		assertCloses(Prize_FeedBack_Page.class, R.id.prize_feedback_prize_note_button);
	}
}
