package com.tellavio.ssq;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.OutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start, as its host does it: the web service stand-in with the shipped draws, the launcher
 * activity MainView, then the activity it starts. Prints what Prize_Notes_Page shows.
 * Run with: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() throws Exception {
		PrintStream out = System.out;
		// Silences the app's own debug lines while loading, so only the page's texts are printed.
		System.setOut(new PrintStream(OutputStream.nullOutputStream())); // the app's own debug lines
		MainView main = Served.load();
		// Builds the page from the intent MainView actually started.
		Prize_Notes_Page page = Robolectric.buildActivity(Prize_Notes_Page.class,
				shadowOf(main).getNextStartedActivity()).setup().get();
		// Restored before printing, so the texts reach the real output.
		System.setOut(out);

		// The first line prints the header row that holds Lottery_Prize_Notes1.
		out.println(texts(page.findViewById(R.id.Lottery_Prize_Notes1).getParent()));
		ListView list = page.getListView();
		for (int i = 0; i < list.getAdapter().getCount(); i++)
			out.println(texts(list.getAdapter().getView(i, null, list)));
	}

	/** The texts of a view's TextViews, and the names of its images, in layout order. */
	static String texts(Object view) {
		// A TextView contributes its text plus a space.
		if (view instanceof TextView)
			return ((TextView) view).getText() + " ";
		if (view instanceof ImageView) {
			int id = shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
			// "_26" is removed from the entry name, so a drawable named x_26 prints as x.
			return ((View) view).getResources().getResourceEntryName(id).replace("_26", "") + " ";
		}
		StringBuilder s = new StringBuilder();
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				s.append(texts(((ViewGroup) view).getChildAt(i)));
		return s.toString();
	}
}
