/*
 * Checks App's progress row. The row has ten images, and exactly one shows progress_go_small at a
 * time. The highlight sits at a different position after a later wait. No work is left queued on
 * the main looper once the activity is destroyed. Real sleeps give App's own thread time to post
 * updates, and each idle() runs what it posted.
 */
package com.tellavio.ssq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	/** The positions of the images that show progress_go_small. */
	List<Integer> highlighted(LinearLayout row) {
		List<Integer> go = new ArrayList<Integer>();
		for (int i = 0; i < row.getChildCount(); i++)
			if (shadowOf(row.getChildAt(i).getBackground()).getCreatedFromResId() == R.drawable.progress_go_small)
				go.add(i);
		return go;
	}

	@Test
	public void theHighlightMovesAlongTenImagesUntilThePageIsDestroyed() throws Exception {
		ActivityController<App> controller = Robolectric.buildActivity(App.class).setup();
		App app = controller.get();
		LinearLayout row = (LinearLayout) ((LinearLayout) app.findViewById(R.id.layout)).getChildAt(0);
		assertEquals(10, row.getChildCount());
		// The updates come from another thread, so real time must pass; idle() then runs the
		// messages posted to the main looper.
		Thread.sleep(450);
		shadowOf(Looper.getMainLooper()).idle();
		List<Integer> before = highlighted(row);
		assertEquals(1, before.size());
		Thread.sleep(650);
		shadowOf(Looper.getMainLooper()).idle();
		List<Integer> after = highlighted(row);
		assertEquals(1, after.size());
		// Across the extra 650 ms the single highlighted position must have moved.
		assertNotEquals(before, after);

		controller.pause().stop().destroy();
		Thread.sleep(400); // its thread wakes and sees the page gone
		shadowOf(Looper.getMainLooper()).idle();
		Thread.sleep(700);
		// After destruction, a further 700 ms wait must leave nothing new on the main looper.
		assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
	}
}
