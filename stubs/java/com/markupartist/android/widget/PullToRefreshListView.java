/*
 * Stand-in for com.markupartist.android.widget.PullToRefreshListView (Johan Nilsson's
 * android-pull-to-refresh library): a ListView that calls OnRefreshListener.onRefresh() when the
 * user, with the list at its top, pulls it down past a threshold and lets go; onRefreshComplete()
 * ends the refresh (telling the list of new rows is the adapter's part, through its owner).
 * Only the members Prize_Notes_Page uses.
 */
package com.markupartist.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

public class PullToRefreshListView extends ListView {

	public interface OnRefreshListener {
		void onRefresh();
	}

	private OnRefreshListener onRefreshListener;
	private boolean refreshing;
	private float downY = -1;

	/**
	 * Adds no refresh header row, unlike the library, which adds one through addHeaderView.
	 */
	public PullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
		this.onRefreshListener = onRefreshListener;
	}

	public void onRefreshComplete() {
		refreshing = false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// 只有列表在顶部时才开始下拉
			boolean atTop = getFirstVisiblePosition() == 0
					&& (getChildCount() == 0 || getChildAt(0).getTop() >= 0);
			downY = atTop ? event.getY() : -1;
			break;
		case MotionEvent.ACTION_UP:
			float threshold = 60 * getResources().getDisplayMetrics().density;
			if (downY >= 0 && event.getY() - downY > threshold && !refreshing
					&& onRefreshListener != null) {
				refreshing = true;
				onRefreshListener.onRefresh();
			}
			downY = -1;
			break;
		}
		return super.onTouchEvent(event);
	}
}
