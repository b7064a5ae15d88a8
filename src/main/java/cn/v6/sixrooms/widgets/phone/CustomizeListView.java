package cn.v6.sixrooms.widgets.phone;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 搜索结果用的刷新容器：下拉刷新和上拉加载更多都可以单独禁用。
 */
public class CustomizeListView extends PullToRefreshView {
	private OnFooterRefreshListener footerListener;

	public CustomizeListView(Context context) {
		super(context);
	}

	public CustomizeListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void isBanPullToRefresh(boolean ban) {
		banHeader(ban);
	}

	public void isBanPushToLoadMore(boolean ban) {
		banFooter(ban);
	}

	public void setOnFooterRefreshListener(OnFooterRefreshListener listener) {
		this.footerListener = listener;
	}

	@Override
	protected void onFooterRefresh() {
		// The refresh is ignored without a listener. The view is passed along so one listener can
		// serve several lists.
		if (footerListener != null) {
			footerListener.onFooterRefresh(this);
		}
	}

	public interface OnFooterRefreshListener {
		void onFooterRefresh(CustomizeListView view);
	}
}
