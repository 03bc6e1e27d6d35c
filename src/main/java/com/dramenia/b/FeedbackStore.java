package com.dramenia.b;

import android.content.Context;

import org.json.JSONObject;

/**
 * 保存在手机上的反馈：SharedPreferences，键为 feedback_id，值为反馈 JSON。
 */
public class FeedbackStore {

	static final String PREFS = "feedback";

	/** 从名为 name 的 SharedPreferences 中删除 id 这一条 */
	public static void remove(Context context, String name, String id) {
		// commit() writes synchronously before returning. Removing an absent id does nothing.
		context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().remove(id).commit();
	}

	/** 保存已发送的反馈 */
	public static void save(Context context, JSONObject json) {
		// Keyed by feedback_id, so saving the same id again overwrites the earlier entry.
		context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
				.putString(FeedbackJson.get(json, "feedback_id"), json.toString()).commit();
	}

	/** 保存发送失败的反馈（状态已由 FeedbackJson.setFailed 设为 fail） */
	public static void saveFailed(Context context, JSONObject json) {
		// Sent and failed feedback share one store. Only the state field tells them apart.
		save(context, json);
	}
}
