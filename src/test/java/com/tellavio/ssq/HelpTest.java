/*
 * Opens Prize_Check_Page and taps its help button. It then starts Help from the captured intent
 * and checks that the first child of the content view is an ImageView holding a drawable.
 */
package com.tellavio.ssq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The help button opens Help, which shows help_page's image. */
@RunWith(RobolectricTestRunner.class)
public class HelpTest {

	@Test
	public void helpButtonOpensTheHelpPage() throws Exception {
		// Served.load runs first so MainView's static draw fields are filled before
		// Prize_Check_Page is created.
		Served.load();
		Prize_Check_Page page = Robolectric.buildActivity(Prize_Check_Page.class).setup().get();
		page.findViewById(R.id.prize_check_help_button).performClick();
		Intent next = shadowOf(page).getNextStartedActivity();
		assertEquals(Help.class.getName(), next.getComponent().getClassName());

		Help help = Robolectric.buildActivity(Help.class, next).setup().get();
		// android.R.id.content is the frame that setContentView fills, so its first child is the
		// page's own root view.
		ImageView image = (ImageView) ((ViewGroup) help.findViewById(android.R.id.content)).getChildAt(0);
		assertNotNull(image.getDrawable());
	}
}
