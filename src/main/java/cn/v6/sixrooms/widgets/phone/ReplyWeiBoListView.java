package cn.v6.sixrooms.widgets.phone;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 评论、粉丝、关注等列表用的下拉刷新、上拉加载更多容器。
 */
public class ReplyWeiBoListView extends PullToRefreshView {
	/**
	 * The overrides below notify only these fields, so listeners set through the base class
	 * setters are never called on this class.
	 */
	private OnHeaderRefreshListener headerListener;
	private OnFooterRefreshListener footerListener;

	public ReplyWeiBoListView(Context context) {
		super(context);
	}

	public ReplyWeiBoListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * true 时禁止上拉加载更多（已到最后一页）
	 */
	public void isBanPullUpRefresh(boolean ban) {
		// Banning while loading also ends the load and hides the footer.
		banFooter(ban);
	}

	public void setOnHeaderRefreshListener(OnHeaderRefreshListener listener) {
		this.headerListener = listener;
	}

	public void setOnFooterRefreshListener(OnFooterRefreshListener listener) {
		this.footerListener = listener;
	}

	@Override
	protected void onHeaderRefresh() {
		if (headerListener != null) {
			headerListener.onHeaderRefresh(this);
		}
	}

	@Override
	protected void onFooterRefresh() {
		if (footerListener != null) {
			footerListener.onFooterRefresh(this);
		}
	}

	public interface OnHeaderRefreshListener {
		void onHeaderRefresh(ReplyWeiBoListView view);
	}

	public interface OnFooterRefreshListener {
		void onFooterRefresh(ReplyWeiBoListView view);
	}
}
