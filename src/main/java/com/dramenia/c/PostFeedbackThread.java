/*
 * Posts one feedback JSON off the main thread and reports the outcome by broadcast. The
 * constructor hands the JSON to FeedbackJson.setSending. run posts it only when its type is
 * new_feedback, removes the stored entry for its feedback_id, and then either calls setSent and
 * save or setFailed and saveFailed, depending on FeedbackJson.isSaved of the parsed reply. Last,
 * it broadcasts postFeedbackFinished with the result and the id.
 */
package com.dramenia.c;

import android.content.Context;
import android.content.Intent;

import com.dramenia.b.FeedbackJson;
import com.dramenia.b.FeedbackPoster;
import com.dramenia.b.FeedbackStore;

import org.json.JSONObject;

public class PostFeedbackThread extends Thread {

	String note;
	String detail;
	int count;
	int index;
	Context context;
	static String TAG = "PostFeedbackThread";

	JSONObject json;

	public PostFeedbackThread(JSONObject feedback, Context context) {
		FeedbackJson.setSending(feedback);
		this.json = feedback;
		this.context = context;
	}

	@Override
	public void run() {
		JSONObject sendRequestResult = null;

		Intent intent = new Intent().setAction("postFeedbackFinished");

		try {
			if ("new_feedback".equals(json.optString("type"))) {// 如果是反馈
				String feedback_Server = "http://feedback.whalecloud.com/feedback/feedbacks";

				String response = FeedbackPoster.post(json, feedback_Server, "feedback");

				intent.putExtra("type", "feedback");

				sendRequestResult = new JSONObject(response);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		String postResult = null;
		String feedback_id = FeedbackJson.get(json, "feedback_id");
		// The removal runs whatever the outcome, before either of the two store calls below.
		FeedbackStore.remove(context, "feedback", feedback_id);

		boolean res = false;

		// sendRequestResult is still null when the type is not new_feedback or when the post or
		// the parse threw, and the code then goes down the fail branch.
		if (FeedbackJson.isSaved(sendRequestResult)) {// 如果反馈发送成功
			res = true;
			postResult = "succeed";
		}

		if (res) {
			FeedbackJson.setSent(json);
			FeedbackStore.save(context, json);

			intent.putExtra("PostFeedbackBroadcast", postResult);

		} else {

			FeedbackJson.setFailed(json);
			FeedbackStore.saveFailed(context, json);

			postResult = "fail";

			intent.putExtra("PostFeedbackBroadcast", postResult);
		}
		intent.putExtra("feedback_id", feedback_id);

		context.sendBroadcast(intent);
	}
}
