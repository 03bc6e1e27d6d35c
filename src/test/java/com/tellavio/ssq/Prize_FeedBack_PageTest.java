/*
 * Tests the feedback page. A send posts the phone number and advice, joined by a tab, to
 * Served.server() and thanks the user with a toast. An unreachable server gets no toast, empty
 * text shows a prompt and sends nothing, and input stops at 256 characters.
 */
package com.tellavio.ssq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.WebServiceStandIn;

@RunWith(RobolectricTestRunner.class)
public class Prize_FeedBack_PageTest {

	Prize_FeedBack_Page page;
	EditText advice;

	@Before
	public void open() {
		page = Robolectric.buildActivity(Prize_FeedBack_Page.class).setup().get();
		advice = (EditText) page.findViewById(R.id.prize_feedback_edittext);
	}

	@Test
	public void sendsThePhoneNumberAndTheAdvice() throws Exception {
		WebServiceStandIn server = Served.server();
		shadowOf((TelephonyManager) page.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number("13800138000");
		advice.setText("希望增加大乐透");
		// The counter shows characters left: 256 minus the 7 typed gives 249.
		assertEquals("249", ((TextView) page.findViewById(R.id.feedback_wordnumber)).getText().toString());

		assertEquals(0, Served.callsOnMainThread(() -> page.findViewById(R.id.prize_feedback_button).performClick()));
		// Polls up to 100 x 50 ms, idling the looper, until the thanks toast appears, because the
		// send completes away from the click.
		for (int i = 0; i < 100 && ShadowToast.shownToastCount() == 0; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// The server records the phone number and the advice joined by a tab.
		assertTrue(server.advices.contains("13800138000\t希望增加大乐透"));
		assertEquals("感谢您的宝贵建议，请您见证我们的成长", ShadowToast.getTextOfLatestToast());

		page.findViewById(R.id.prize_feedback_prize_refresh_button).performClick();
		assertEquals("", advice.getText().toString());
	}

	@Test
	public void adviceThatCannotBeSentGetsNoThanks() throws Exception {
		advice.setText("希望增加大乐透");
		Served.through(Served.unreachable(), () -> {
			page.findViewById(R.id.prize_feedback_button).performClick();
			Thread.sleep(1000);
			shadowOf(Looper.getMainLooper()).idle();
		});
		// A failed send shows no toast of any kind.
		assertEquals(0, ShadowToast.shownToastCount());
	}

	@Test
	public void typingPastTheLimitKeepsTheFirst256Characters() {
		advice.setText("字".repeat(256));
		advice.setSelection(256);
		// Inserting at the end of a full 256-character text is dropped, and the cursor stays at
		// 256.
		advice.getText().insert(advice.getSelectionStart(), "多");
		assertEquals("字".repeat(256), advice.getText().toString());
		assertEquals(256, advice.getSelectionStart());
	}

	@Test
	public void emptyAdviceIsNotSent() throws Exception {
		// The count is taken before the click, so the check holds however many advices earlier
		// sends left on the server.
		int sent = Served.server().advices.size();
		page.findViewById(R.id.prize_feedback_button).performClick();
		assertEquals("请您先写些什么~~", ShadowToast.getTextOfLatestToast());
		assertEquals(sent, Served.server().advices.size());
	}
}
