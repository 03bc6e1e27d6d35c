package com.dramenia.c;

import android.content.Context;
import android.content.Intent;

import com.dramenia.b.d;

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
		com.dramenia.b.b.c(feedback);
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

				String response = d.a(json, feedback_Server, "feedback");

				intent.putExtra("type", "feedback");

				sendRequestResult = new JSONObject(response);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		String postResult = null;
		String feedback_id = com.dramenia.b.b.a(json, "feedback_id");
		com.dramenia.b.c.a(context, "feedback", feedback_id);

		boolean res = false;

		if (com.dramenia.b.b.b(sendRequestResult)) {// 如果反馈发送成功
			res = true;
			postResult = "succeed";
		}

		if (res) {
			com.dramenia.b.b.f(json);
			com.dramenia.b.c.a(context, json);

			intent.putExtra("PostFeedbackBroadcast", postResult);

		} else {

			com.dramenia.b.b.d(json);
			com.dramenia.b.c.d(context, json);

			postResult = "fail";

			intent.putExtra("PostFeedbackBroadcast", postResult);
		}
		intent.putExtra("feedback_id", feedback_id);

		context.sendBroadcast(intent);
	}
}
