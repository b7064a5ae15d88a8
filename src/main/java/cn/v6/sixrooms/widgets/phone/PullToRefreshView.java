package cn.v6.sixrooms.widgets.phone;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * 下拉刷新、上拉加载更多的容器。布局里放一个列表（或 ScrollView）作子控件，本控件在它的上下加
 * 提示条：列表在顶部时下拉超过提示条高度后松手即开始刷新，在底部时上拉同理开始加载；调用方做完
 * 后调 onHeaderRefreshComplete / onFooterRefreshComplete 收回提示条。顶部或底部可以被禁用。
 */
public class PullToRefreshView extends LinearLayout {
	/**
	 * Which tip the current gesture drags. It is reset on every down and after every release.
	 */
	private static final int PULL_NONE = 0;
	private static final int PULL_DOWN = 1;
	private static final int PULL_UP = 2;

	private TextView headerView;
	private TextView footerView;
	private int headerHeight;
	private int footerHeight;
	private View contentView;
	private float lastY;
	private int pullState = PULL_NONE;
	private boolean headerRefreshing;
	private boolean footerRefreshing;
	private boolean headerBanned;
	private boolean footerBanned;
	private CharSequence lastUpdated;
	private OnHeaderRefreshListener headerRefreshListener;
	private OnFooterRefreshListener footerRefreshListener;

	public PullToRefreshView(Context context) {
		super(context);
		init(context);
	}

	public PullToRefreshView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		setOrientation(VERTICAL);
		float density = context.getResources().getDisplayMetrics().density;
		headerHeight = (int) (50 * density);
		footerHeight = headerHeight;
		headerView = createTipView(context, headerHeight);
		footerView = createTipView(context, footerHeight);
		LayoutParams headerParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, headerHeight);
		// The header rests one height above the top. Every pull moves only this margin, so header,
		// content and footer shift together. At density 2 the height is 100 px: rest is -100,
		// refresh fires at 0, and loading fires at -200.
		headerParams.topMargin = -headerHeight;
		addView(headerView, 0, headerParams);
		addView(footerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, footerHeight));
		setHeaderText("下拉刷新");
		footerView.setText("上拉加载更多");
	}

	private static TextView createTipView(Context context, int height) {
		TextView tip = new TextView(context);
		tip.setGravity(Gravity.CENTER);
		tip.setTextColor(Color.GRAY);
		tip.setMinHeight(height);
		return tip;
	}

	/**
	 * 布局里或代码加入的列表排在头部提示条之后、尾部提示条之前
	 */
	@Override
	public void addView(View child, int index, ViewGroup.LayoutParams params) {
		// Header and footer keep the index they are given. Only the first list or ScrollView
		// becomes contentView. Any other child, including an append with index -1, goes in before
		// the footer so the footer stays last.
		if (child != headerView && child != footerView) {
			if (contentView == null && (child instanceof AbsListView || child instanceof ScrollView)) {
				contentView = child;
			}
			int footerIndex = indexOfChild(footerView);
			if (footerIndex >= 0 && (index < 0 || index > footerIndex)) {
				index = footerIndex;
			}
		}
		super.addView(child, index, params);
	}

	private void setHeaderText(String state) {
		headerView.setText(lastUpdated == null ? state : state + "\n最后更新：" + lastUpdated);
	}

	private int getHeaderTopMargin() {
		return ((LayoutParams) headerView.getLayoutParams()).topMargin;
	}

	private void setHeaderTopMargin(int topMargin) {
		LayoutParams params = (LayoutParams) headerView.getLayoutParams();
		params.topMargin = topMargin;
		headerView.setLayoutParams(params);
	}

	private boolean isContentAtTop() {
		if (contentView instanceof AbsListView) {
			AbsListView list = (AbsListView) contentView;
			// An empty list counts as at top. Otherwise the first row must be at position 0 and
			// not above the top padding.
			return list.getChildCount() == 0
					|| (list.getFirstVisiblePosition() == 0 && list.getChildAt(0).getTop() >= list.getPaddingTop());
		}
		// With no content view, any downward drag can start a pull.
		return contentView == null || contentView.getScrollY() <= 0;
	}

	private boolean isContentAtBottom() {
		if (contentView instanceof AbsListView) {
			AbsListView list = (AbsListView) contentView;
			int count = list.getChildCount();
			return count == 0 || (list.getLastVisiblePosition() == list.getCount() - 1
					&& list.getChildAt(count - 1).getBottom() <= list.getHeight() - list.getPaddingBottom());
		}
		if (contentView instanceof ScrollView) {
			View inner = ((ScrollView) contentView).getChildAt(0);
			return inner == null || contentView.getScrollY() + contentView.getHeight() >= inner.getHeight();
		}
		// Content that is neither a list nor a ScrollView, or no content at all, always counts as
		// at bottom.
		return true;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// While a refresh or load runs, touches go to the content, so the tips stay put until the
		// matching complete call.
		if (headerRefreshing || footerRefreshing) {
			return false;
		}
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// dy below is measured from this point, so the first move past it decides the
			// direction.
			lastY = ev.getY();
			pullState = PULL_NONE;
			break;
		case MotionEvent.ACTION_MOVE:
			float dy = ev.getY() - lastY;
			if (dy > 0 && !headerBanned && isContentAtTop()) {
				pullState = PULL_DOWN;
				// Returning true takes over the rest of the gesture, and onTouchEvent then drives
				// the margin.
				return true;
			}
			if (dy < 0 && !footerBanned && isContentAtBottom()) {
				pullState = PULL_UP;
				return true;
			}
			break;
		}
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (pullState == PULL_NONE) {
			return super.onTouchEvent(event);
		}
		switch (event.getAction()) {
		case MotionEvent.ACTION_MOVE:
			// 拉动距离减半，手感更紧
			int dy = (int) ((event.getY() - lastY) / 2);
			// lastY advances on each move, so the margin follows the step, not the total distance.
			// A 40 px finger step moves the margin 20 px.
			lastY = event.getY();
			int margin = getHeaderTopMargin() + dy;
			if (pullState == PULL_DOWN) {
				// Each direction stays on its own side of the rest margin: a pull down never lifts
				// the header above rest, and a pull up never lowers it below rest.
				margin = Math.max(margin, -headerHeight);
				setHeaderText(margin >= 0 ? "松开刷新" : "下拉刷新");
			} else {
				margin = Math.min(margin, -headerHeight);
				// The footer is fully shown once the margin reaches minus both heights, for
				// example -200 at density 2.
				footerView.setText(margin <= -headerHeight - footerHeight ? "松开加载" : "上拉加载更多");
			}
			setHeaderTopMargin(margin);
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			int top = getHeaderTopMargin();
			// Cancel counts as release, so an interrupted pull past the threshold still starts a
			// refresh.
			if (pullState == PULL_DOWN && top >= 0) {
				startHeaderRefresh();
			} else if (pullState == PULL_UP && top <= -headerHeight - footerHeight) {
				startFooterRefresh();
			} else {
				// A pull short of the threshold springs back to rest.
				setHeaderTopMargin(-headerHeight);
			}
			pullState = PULL_NONE;
			return true;
		}
		return true;
	}

	private void startHeaderRefresh() {
		// The flag is set before the listener runs, so a listener that completes at once still
		// leaves a cleared state.
		headerRefreshing = true;
		setHeaderTopMargin(0);
		setHeaderText("正在刷新...");
		onHeaderRefresh();
	}

	private void startFooterRefresh() {
		footerRefreshing = true;
		setHeaderTopMargin(-headerHeight - footerHeight);
		footerView.setText("正在加载...");
		onFooterRefresh();
	}

	/**
	 * 开始刷新时通知监听者；子类换成自己的监听者
	 */
	protected void onHeaderRefresh() {
		if (headerRefreshListener != null) {
			headerRefreshListener.onHeaderRefresh(this);
		}
	}

	protected void onFooterRefresh() {
		if (footerRefreshListener != null) {
			footerRefreshListener.onFooterRefresh(this);
		}
	}

	/**
	 * Callers must call this when done. Until they do, no new pull is intercepted.
	 */
	public void onHeaderRefreshComplete() {
		headerRefreshing = false;
		setHeaderTopMargin(-headerHeight);
		setHeaderText("下拉刷新");
	}

	public void onFooterRefreshComplete() {
		footerRefreshing = false;
		// The footer is shown through the header margin, so finishing a load also resets the
		// header margin.
		setHeaderTopMargin(-headerHeight);
		footerView.setText("上拉加载更多");
	}

	/**
	 * 头部提示里显示的上次更新时间
	 */
	public void setLastUpdated(CharSequence lastUpdated) {
		this.lastUpdated = lastUpdated;
		// During a refresh the refreshing text stays, and the new time appears on the next reset.
		if (!headerRefreshing) {
			setHeaderText("下拉刷新");
		}
	}

	protected void banHeader(boolean ban) {
		headerBanned = ban;
		// Banning mid-refresh ends it, because otherwise the flag would keep blocking every pull.
		if (ban && headerRefreshing) {
			onHeaderRefreshComplete();
		}
	}

	protected void banFooter(boolean ban) {
		footerBanned = ban;
		// Only the footer is hidden when banned. A banned header stays laid out and only its pull
		// is blocked.
		footerView.setVisibility(ban ? View.GONE : View.VISIBLE);
		if (ban && footerRefreshing) {
			onFooterRefreshComplete();
		}
	}

	public void setOnHeaderRefreshListener(OnHeaderRefreshListener listener) {
		this.headerRefreshListener = listener;
	}

	public void setOnFooterRefreshListener(OnFooterRefreshListener listener) {
		this.footerRefreshListener = listener;
	}

	public interface OnHeaderRefreshListener {
		void onHeaderRefresh(PullToRefreshView view);
	}

	public interface OnFooterRefreshListener {
		void onFooterRefresh(PullToRefreshView view);
	}
}
