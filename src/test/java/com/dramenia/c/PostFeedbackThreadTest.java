/*
 * Runs PostFeedbackThread to completion and checks its outcome three ways: the last broadcast's
 * action and extras, what Served.server() received, and the JSON kept under the feedback id. With
 * the normal server the results are "succeed" and state "sent". Run through Served.unreachable(),
 * both the broadcast and the stored state say "fail".
 */
package com.dramenia.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.tellavio.ssq.Served;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.WebServiceStandIn;

@RunWith(RobolectricTestRunner.class)
public class PostFeedbackThreadTest {

	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void feedbackReachesServerAndIsKeptAsSent() throws Exception {
		WebServiceStandIn server = Served.server();

		Intent broadcast = post("fb-12061-ok");

		assertEquals("succeed", broadcast.getStringExtra("PostFeedbackBroadcast"));
		assertEquals("fb-12061-ok", broadcast.getStringExtra("feedback_id"));
		// The server's received bodies are searched for the id, since the id travels inside the
		// encoded JSON.
		assertTrue(server.feedbacks.stream().anyMatch(f -> f.contains("fb-12061-ok")));
		assertEquals("sent", kept("fb-12061-ok").getString("state"));
	}

	@Test
	public void unreachableServerReportsFailAndKeepsFeedbackAsFailed() throws Exception {
		Served.through(Served.unreachable(), () -> {
			Intent broadcast = post("fb-12061-fail");

			assertEquals("fail", broadcast.getStringExtra("PostFeedbackBroadcast"));
			assertEquals("fb-12061-fail", broadcast.getStringExtra("feedback_id"));
			assertEquals("fail", kept("fb-12061-fail").getString("state"));
		});
	}

	private Intent post(String id) throws Exception {
		JSONObject json = new JSONObject().put("type", "new_feedback").put("feedback_id", id)
				.put("content", "开奖号码更新得很及时");
		PostFeedbackThread thread = new PostFeedbackThread(json, app);
		thread.start();
		// join waits for run to end, so its broadcast and its preference write are complete before
		// they are read.
		thread.join();
		List<Intent> intents = shadowOf(app).getBroadcastIntents();
		// The newest broadcast is taken as this post's result and must carry the
		// postFeedbackFinished action.
		Intent last = intents.get(intents.size() - 1);
		assertEquals("postFeedbackFinished", last.getAction());
		return last;
	}

	private JSONObject kept(String id) throws Exception {
		// Reads the preferences file named "feedback", the same name as FeedbackStore.PREFS, keyed
		// by feedback id.
		return new JSONObject(app.getSharedPreferences("feedback", Context.MODE_PRIVATE).getString(id, null));
	}
}
