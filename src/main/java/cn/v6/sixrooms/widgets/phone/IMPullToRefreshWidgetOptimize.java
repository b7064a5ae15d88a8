package cn.v6.sixrooms.widgets.phone;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 好友列表用的刷新控件，上拉加载更多时把自己交给 IM 的监听者。
 */
public class IMPullToRefreshWidgetOptimize extends PullToRefreshWidgetOptimize
		implements PullToRefreshWidgetOptimize.OnFooterRefreshListener {
	private OnFooterRefreshListener footerListener;

	public IMPullToRefreshWidgetOptimize(Context context) {
		super(context);
	}

	public IMPullToRefreshWidgetOptimize(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnFooterRefreshListener(OnFooterRefreshListener listener) {
		this.footerListener = listener;
		// The cast selects the superclass's own setter, so its callbacks reach onFooterRefresh
		// below. There they are re-sent with this IM-typed view.
		super.setOnFooterRefreshListener((PullToRefreshWidgetOptimize.OnFooterRefreshListener) this);
	}

	@Override
	public void onFooterRefresh(PullToRefreshWidgetOptimize view) {
		// A null listener passed to the setter makes footer refreshes no-ops.
		if (footerListener != null) {
			footerListener.onFooterRefresh(this);
		}
	}

	public interface OnFooterRefreshListener {
		void onFooterRefresh(IMPullToRefreshWidgetOptimize view);
	}
}
