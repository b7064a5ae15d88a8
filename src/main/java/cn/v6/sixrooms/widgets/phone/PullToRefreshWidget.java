/*
 * A LinearLayout that adds a header view above its content, hidden by a negative top margin, and
 * lets the user drag the whole layout down while the content is at its top. dispatchTouchEvent
 * follows the finger, scrolls the layout with scrollTo, and moves currentState between normal,
 * ready, refreshing and done. updateHeaderByState then sets the header's text, arrow and progress
 * bar. On release the Scroller animates either to a position that shows the header (and the
 * listener is called) or back to zero, with computeScroll applying each frame. Callers end a
 * refresh with onRefreshComplete, or start one from code with showRefreshing.
 */
package cn.v6.sixrooms.widgets.phone;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Scroller;
import android.widget.TextView;

import cn.v6.sixrooms.R;

public class PullToRefreshWidget extends LinearLayout {
	private Context					context;
	private AdapterView<?>			adapterView;
	private RotateAnimation			flipAnimation;
	private RotateAnimation			reverseFlipAnimation;
	private View					headerView;
	private ImageView				arrowImageView;
	private ProgressBar				progressBar;
	private TextView				tipsTextView;
	private Scroller				scroller;
	private ScrollView				scrollView;
	private ViewGroup				refreshableView;
	private OnRefreshListener		onRefreshListener;
	private LayoutInflater			inflater;

	private int						lastY;
	private int						headerHeight;

	/**
	 * The state values are only compared with each other; they select a branch in
	 * dispatchTouchEvent and updateHeaderByState.
	 */
	private final int				stateNormal			= 1;
	private final int				stateReady			= 2;
	private final int				stateRefreshing		= 3;
	private final int				stateDone			= 4;
	private int						currentState		= stateNormal;
	private final int				scrollDuration		= 250;

	/**
	 * Set only when a pull drops from ready back to normal, so the reverse arrow flip plays just
	 * in that case; stateDone clears it.
	 */
	private boolean					arrowNeedsReset		= false;
	/**
	 * While true, touch events are not passed on to the content, so a pull does not also scroll
	 * the list.
	 */
	private boolean					isPulling			= false;

	public PullToRefreshWidget(Context context) {
		super(context);
		this.context = context;
		initView();
	}

	public PullToRefreshWidget(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView();
	}

	// 初始化
	private void initView() {
		scroller = new Scroller(context);

		flipAnimation = new RotateAnimation(0, -180, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		flipAnimation.setInterpolator(new LinearInterpolator());
		flipAnimation.setDuration(scrollDuration);
		flipAnimation.setFillAfter(true);
		reverseFlipAnimation = new RotateAnimation(-180, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		reverseFlipAnimation.setInterpolator(new LinearInterpolator());
		reverseFlipAnimation.setDuration(scrollDuration);
		reverseFlipAnimation.setFillAfter(true);

		inflater = LayoutInflater.from(getContext());
		headerView = inflater.inflate(R.layout.refresh_header_view, this, false);

		arrowImageView = (ImageView) headerView.findViewById(R.id.head_arrowImageView);
		tipsTextView = (TextView) headerView.findViewById(R.id.head_tipsTextView);
		progressBar = (ProgressBar) headerView.findViewById(R.id.head_progressBar);

		// measure the header up front so it can be hidden above the top edge
		ViewGroup.LayoutParams layoutParams = headerView.getLayoutParams();
		if (layoutParams == null) {
			layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
		}
		// A parent spec of 0 is an unspecified size, so the header measures to its own preferred
		// width.
		int headerViewWidthSpec = ViewGroup.getChildMeasureSpec(0, 0, layoutParams.width);
		int headerViewHeightSpec;

		int lpHeight = layoutParams.height;
		// A non-positive height such as WRAP_CONTENT gets an unspecified spec, so the header takes
		// the height of its content.
		if (lpHeight > 0) {
			headerViewHeightSpec = MeasureSpec.makeMeasureSpec(lpHeight, MeasureSpec.EXACTLY);
		} else {
			headerViewHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		}
		headerView.measure(headerViewWidthSpec, headerViewHeightSpec);
		headerHeight = headerView.getMeasuredHeight();

		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, headerHeight);
		// With the margin at minus the height, scrollY must reach -headerHeight before the header
		// is fully visible.
		params.topMargin = -headerHeight;
		addView(headerView, params);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		int childCount = getChildCount();
		// The header was already added in initView, so it counts here; the XML must supply at
		// least one content child after it.
		if (childCount < 2) {
			throw new IllegalArgumentException("this layout must contain 2 child views,and " +
					"AdapterView or ScrollView must in the second position!");
		}
		View childView;
		for (int i = 0; i < childCount; i++) {
			childView = getChildAt(i);
			if (childView instanceof AdapterView<?>) {
				adapterView = (AdapterView<?>) childView;
			}
			if (childView instanceof ScrollView) {
				scrollView = (ScrollView) childView;
			}
		}

		// If both kinds are present, the AdapterView is used for forwarding; for each kind the
		// last child found is kept.
		if (adapterView != null) {
			refreshableView = adapterView;
		} else {
			refreshableView = scrollView;
		}

		if (adapterView == null && scrollView == null) {
			throw new IllegalArgumentException("must contain a AdapterView or ScrollView in this layout!");
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {

		// Raw screen Y is used because the layout itself scrolls, and local coordinates would
		// shift with it.
		int rawY = (int) event.getRawY();
		int scrollY = getScrollY();
		boolean isRefreshable = false;

		// pulling is only possible while the content is scrolled to its top
		if (currentState != stateRefreshing) {
			if (adapterView != null) {
				View child = adapterView.getChildAt(0);
				if (child == null) {
					isRefreshable = true;
				} else if (adapterView.getFirstVisiblePosition() == 0 && child.getTop() == 0) {
					isRefreshable = true;
				} else {
					int location = child.getTop();
					int padding = adapterView.getPaddingTop();
					// The first item counts as at the top if its top is within 8 pixels of the
					// list's top padding.
					if (adapterView.getFirstVisiblePosition() == 0 && Math.abs(location - padding) <= 8) {
						isRefreshable = true;
					}
				}
			}

			if (scrollView != null && scrollView.getScrollY() == 0) {
				isRefreshable = true;
			}
		}

		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				lastY = rawY;
				isPulling = false;
				break;
			case MotionEvent.ACTION_MOVE:
				int deltaY = rawY - lastY;
				if (isRefreshable && Math.abs(deltaY) > 0) {
					// The drag is damped to two fifths of the finger movement, and integer
					// division comes first: deltaY 12 gives 12/5*2 = 4, while any delta under 5
					// moves nothing.
					int curY = scrollY - deltaY / 5 * 2;
					if (curY < 0) {
						isPulling = true;
						scrollTo(0, curY);
						curY = getScrollY();
						// Passing headerHeight in either direction switches between normal and
						// ready; a new pull after done returns to normal.
						if (Math.abs(curY) <= headerHeight && currentState == stateDone) {
							currentState = stateNormal;
							updateHeaderByState();
						} else if (Math.abs(curY) > headerHeight && currentState == stateNormal) {
							currentState = stateReady;
							updateHeaderByState();
						} else if (Math.abs(curY) <= headerHeight && currentState == stateReady) {
							currentState = stateNormal;
							arrowNeedsReset = true;
							updateHeaderByState();
						}
					} else {
						isPulling = false;
						scrollTo(0, 0);
					}
				}
				// Any finger movement during a refresh ends it at once.
				if (currentState == stateRefreshing && Math.abs(deltaY) > 0) {
					onRefreshComplete();
				}
				lastY = rawY;
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				int top = getScrollY();
				// Example with headerHeight 100 and top -150: the scroll goes by +50 and ends at
				// -100, leaving the header fully shown while refreshing. A shorter pull scrolls
				// back to 0 instead.
				if (Math.abs(top) >= headerHeight) {
					scroller.startScroll(0, top, 0, -(headerHeight + top), scrollDuration);
					currentState = stateRefreshing;
					updateHeaderByState();
					if (onRefreshListener != null) {
						onRefreshListener.onRefresh(this);
					}
				} else {
					scroller.startScroll(0, top, 0, -top, scrollDuration);
					currentState = stateDone;
					updateHeaderByState();
				}
				invalidate();
				break;
		}

		// This method always returns true, so the content only gets events that are forwarded
		// here.
		if (!isPulling) {
			refreshableView.dispatchTouchEvent(event);
		}
		return true;
	}

	public void showRefreshing() {
		currentState = stateRefreshing;
		updateHeaderByState();
		// The scroll starts from 0 whatever the current position and takes 100 ms; the listener is
		// not called.
		scroller.startScroll(0, 0, 0, -headerHeight, 100);
		invalidate();
	}

	public void onRefreshComplete() {
		int top = getScrollY();
		// Scrolls from wherever the layout is back to 0, hiding the header.
		scroller.startScroll(0, top, 0, -top, scrollDuration);
		invalidate();
		currentState = stateDone;
		updateHeaderByState();
	}

	private void updateHeaderByState() {
		switch (currentState) {
			case stateNormal:
				tipsTextView.setText("下拉可以刷新");
				progressBar.setVisibility(View.INVISIBLE);
				arrowImageView.setVisibility(View.VISIBLE);
				// Without this check, every change to normal would play the reverse flip, even
				// when the arrow was never flipped.
				if (arrowNeedsReset) {
					arrowImageView.startAnimation(reverseFlipAnimation);
				}
				Log.e("-----", "下拉可以刷新");
				break;
			case stateReady:
				tipsTextView.setText("松开即可刷新");
				progressBar.setVisibility(View.INVISIBLE);
				// fillAfter keeps the arrow turned after the animation until the reverse flip or
				// clearAnimation.
				arrowImageView.startAnimation(flipAnimation);
				Log.e("-----", "松开即可刷新");
				break;
			case stateRefreshing:
				tipsTextView.setText("加载中...");
				progressBar.setVisibility(View.VISIBLE);
				arrowImageView.clearAnimation();
				arrowImageView.setVisibility(View.INVISIBLE);
				Log.e("-----", "加载中...");
				break;
			// The arrow's visibility is left as it is; after a refresh it stays hidden until the
			// next pull sets normal.
			case stateDone:
				arrowNeedsReset = false;
				tipsTextView.setText("下拉可以刷新");
				progressBar.setVisibility(View.INVISIBLE);
				Log.e("-----", "下拉可以刷新2");
				break;
		}
	}

	@Override
	public void computeScroll() {
		// The framework calls this while drawing; postInvalidate keeps frames coming until the
		// Scroller finishes.
		if (scroller.computeScrollOffset()) {
			int oldY = getScrollY();
			int y = scroller.getCurrY();
			scrollTo(0, y);
			if (oldY != y) {
				onScrollChanged(0, y, 0, oldY);
			}
			// A positive offset would scroll the content upward past the top, so the animation is
			// stopped there.
			if (y > 0) {
				scroller.abortAnimation();
			}
			postInvalidate();
		}
	}

	public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
		this.onRefreshListener = onRefreshListener;
	}

	/**
	 * Called only when a drag is released past the header height, not by showRefreshing.
	 */
	public interface OnRefreshListener {

		public void onRefresh(PullToRefreshWidget widget);

	}
}
