/*
 * Stand-in for Umeng's analytics and update SDK (com.mobclick.android.MobclickAgent), an outside
 * service that is not rebuilt: the static calls every page makes, doing nothing.
 */
package com.mobclick.android;

import android.content.Context;

public class MobclickAgent {

	public static void onError(Context context) {
	}

	public static void update(Context context) {
	}

	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}
}
