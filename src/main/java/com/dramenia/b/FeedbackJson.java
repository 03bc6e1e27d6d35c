/*
 * Reads and writes a feedback JSONObject. get and isSaved only read, and the three setters all go
 * through setState. The setters write the same state key that isSaved reads from a server answer,
 * so a feedback and an answer share one key.
 */
package com.dramenia.b;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 反馈 JSON 的辅助方法：读字段、判断服务器的回答、设置反馈的状态。
 */
public class FeedbackJson {

	static final String STATE = "state";

	/** 读出反馈的一个字段，没有时为 null */
	public static String get(JSONObject json, String key) {
		return json.optString(key, null);
	}

	/** 服务器的回答是否说反馈已保存 */
	public static boolean isSaved(JSONObject answer) {
		// A null answer, or one without a state, never equals "ok", so it counts as not saved.
		return answer != null && "ok".equals(answer.optString(STATE));
	}

	/** 发送中 */
	public static void setSending(JSONObject json) {
		setState(json, "sending");
	}

	/** 已发送 */
	public static void setSent(JSONObject json) {
		setState(json, "sent");
	}

	/** 发送失败 */
	public static void setFailed(JSONObject json) {
		setState(json, "fail");
	}

	private static void setState(JSONObject json, String state) {
		try {
			// With the constant non-null key and a string value, put has no reason to throw, so
			// the catch only prints.
			json.put(STATE, state);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
