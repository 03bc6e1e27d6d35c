package com.dramenia.b;

import android.content.Context;

import org.json.JSONObject;

/**
 * 保存在手机上的反馈：SharedPreferences，键为 feedback_id，值为反馈 JSON。
 */
public class c {

	static final String PREFS = "feedback";

	/** 从名为 name 的 SharedPreferences 中删除 id 这一条 */
	public static void a(Context context, String name, String id) {
		context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().remove(id).commit();
	}

	/** 保存已发送的反馈 */
	public static void a(Context context, JSONObject json) {
		context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
				.putString(b.a(json, "feedback_id"), json.toString()).commit();
	}

	/** 保存发送失败的反馈（状态已由 b.d 设为 fail） */
	public static void d(Context context, JSONObject json) {
		a(context, json);
	}
}
