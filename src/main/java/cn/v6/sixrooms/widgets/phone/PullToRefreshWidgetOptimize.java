/*
 * Wraps an AdapterView or ScrollView child and scrolls this whole layout to show a pull-down
 * header above it (negative scrollY) or a pull-up footer below it (positive scrollY).
 * dispatchTouchEvent sees every touch first. It checks whether the child is at its top or bottom,
 * moves this layout by a damped distance, and drives the header and footer state machines through
 * checkHeaderState and checkFooterState, which redraw via updateHeaderView and updateFooterView.
 * On release the layout either holds at the header or footer height and notifies a listener, or
 * returns to zero. A Scroller, started on release or by onRefreshComplete, is stepped in
 * computeScroll, which also swaps the header image frame by frame from the scroll offset. The
 * header is built in the constructor, but the footer and the content lookup happen in
 * onFinishInflate, so they are set up only when the widget is inflated from a layout.
 */
package cn.v6.sixrooms.widgets.phone;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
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
import cn.v6.sixrooms.v6library.utils.DensityUtil;
import cn.v6.sixrooms.v6library.utils.LogUtils;

/**
 * Children end up ordered as header, then the layout's own children, then footer.
 */
public class PullToRefreshWidgetOptimize extends LinearLayout {
	private Context context;
	/**
	 * 30 dp converted to pixels once when the class loads, e.g. 90 px at density 3; an idle header
	 * pulled less than this shows frame 0 with transparent text.
	 */
	static final private int pullThreshold = (int) (DensityUtil.getScreenDensity() * 30);// 下拉箭头改变状态的阈值
	/**
	 * REFRASHING_STATE and DONE_STATE below share the values 3 and 4 with stateRefreshing and
	 * stateRecovering, and headerState is assigned from both sets, so either name reaches the same
	 * case in updateHeaderView.
	 */
	private final int stateIdle = 1;// 空闲
	private final int stateReady = 2;// 下拉到达阈值,等待松开以进行刷新
	private final int stateRefreshing = 3;// 正在刷新
	private final int stateRecovering = 4;// 刷新结束,头部回退

	private int headerState = stateIdle;
	/**
	 * Holds one of PULL_UP_STATE, RELEASE_LOAD_STATE, LOAD_STATE or DONE_LOAD_STATE (21 to 24).
	 */
	private int footerState = PULL_UP_STATE;
	private ViewGroup scrollTarget;// 实际可滑动对象
	private LayoutInflater inflater;
	private View headerView;
	private ImageView headerArrowImage;
	private TextView headerText;
	private View footerView;
	private ImageView footerArrowImage;
	private ProgressBar footerProgress;
	private TextView footerText;
	/**
	 * Measured natural height of the header; pulling past it makes the header ready, and releasing
	 * past it starts a refresh held at -headerHeight.
	 */
	private int headerHeight = 0;// 头部额外显示部分高度
	private int footerHeight = 0;// 底部额外显示部分高度

	private int lastTouchY = 0;// 上一次touch位置
	/**
	 * Set only on ACTION_DOWN, so dx in ACTION_MOVE is the total sideways travel of the gesture,
	 * while lastTouchY is updated after every move and dY is the step since the last event.
	 */
	private int lastTouchX = 0;// 上次touch的横坐标

	private AdapterView<?> adapterView;
	private ScrollView scrollView;

	/**
	 * Cached from the header image background by startHeaderAnimation and cleared by
	 * refrashAnimCancel.
	 */
	AnimationDrawable frameAnimation;

	private RotateAnimation headerRotateUp;// 箭头向上翻转180度动画
	private RotateAnimation headerRotateDown;// 箭头向下翻转180度动画
	private RotateAnimation footerRotateUp;
	private RotateAnimation footerRotateDown;

	private Scroller scroller;
	private final int scrollDuration = 350;
	/**
	 * 0 when no pull is active, else PULL_DOWN_STATE or PULL_UP_STATE; set while moving, read on
	 * release, then reset to 0.
	 */
	private int pullDirection;
	private int[] headerFrames = { R.drawable.pulltorefresh_down_001,
			R.drawable.pulltorefresh_down_002, R.drawable.pulltorefresh_down_002, R.drawable.pulltorefresh_down_002,
			R.drawable.pulltorefresh_down_002, R.drawable.pulltorefresh_down_003, R.drawable.pulltorefresh_down_003,
			R.drawable.pulltorefresh_down_003, R.drawable.pulltorefresh_down_004, R.drawable.pulltorefresh_down_004,
			R.drawable.pulltorefresh_down_005, R.drawable.pulltorefresh_down_005, R.drawable.pulltorefresh_down_006,
			R.drawable.pulltorefresh_down_006, R.drawable.pulltorefresh_down_007, R.drawable.pulltorefresh_down_007,
			R.drawable.pulltorefresh_down_008, R.drawable.pulltorefresh_down_008, R.drawable.pulltorefresh_down_009,
			R.drawable.pulltorefresh_down_009, R.drawable.pulltorefresh_down_010, R.drawable.pulltorefresh_down_011,
			R.drawable.pulltorefresh_down_012 };
	/**
	 * 头部回退时的分解动画
	 */
	private int[] footerFrames = {R.drawable.pulltorefresh_up_011,R.drawable.pulltorefresh_up_010,R.drawable.pulltorefresh_up_009,R.drawable.pulltorefresh_up_008,R.drawable.pulltorefresh_up_007,R.drawable.pulltorefresh_up_006,R.drawable.pulltorefresh_up_005,R.drawable.pulltorefresh_up_004,R.drawable.pulltorefresh_up_003,R.drawable.pulltorefresh_up_002,R.drawable.pulltorefresh_up_001 };
	/**
	 * 刷新动画
	 */
	private int refreshingAnim = R.drawable.pulltorefresh_loading;
	
	/**
	 * Last headerFrames index shown while pulling; computeScroll divides the pull snapshot by it
	 * to replay frames on the way back.
	 */
	private int arrowFrame;
	/**
	 * Last footerFrames index shown during recovery, so the same background is not set again on
	 * every scroll step.
	 */
	private int footerFrame;
	/**
	 * Created lazily the first time a release starts a refresh with a listener set.
	 */
	private Handler handler;

	private String pullDownHint = "下拉可以刷新";// 下拉过程中的提示文本
	private String releaseHint = "松开即可刷新";// 下拉达到阈值等待释放时提示文本
	private String loadingHint = "加载中...";// 释放刷新到刷新结束之间
	private String refreshingHint = "下拉可刷新...";// 刷新动画显示过程中的文本

	private int headerScrollSnapshot;// 记录开始刷新动画时的滑动高度,可用于设定动画帧播放起点

	// 是否处于刷新状态
	boolean refreshing = false;
	// 顶部下拉刷新禁止
	private boolean headerBanned = false;
	// 底部上拉加载更多禁止
	private boolean footerBanned = false;

	/** 回退操作是否即将进行 */
	private boolean headerRecoverPending = false;
	/**
	 * Set when a footer pull drops back below footerHeight after reaching the release state; it
	 * makes the next PULL_UP_STATE update turn the arrow back and is cleared by DONE_LOAD_STATE.
	 */
	private boolean footerRecoverPending = false;
	
	/**
	 * Called 1100 ms after a release past the header height, through handler.
	 */
	OnRefreshListener refreshListener;
	/** 触摸事件拦截,在用于实现自动播放轮播图时停止播放 */
	private TouchListener touchListener;
	/** 底部拉动显示 */
	private OnFooterRefreshListener footerRefreshListener;
	/** 点击事件监听 */
	private onMyClickListener clickListener;

	/**
	 * While true, children receive ACTION_CANCEL copies instead of the real events; reset on each
	 * ACTION_DOWN.
	 */
	private boolean suppressTouch = false;//不分发触摸事件到子View
	private boolean horizontalScroll = false;//当用户横向滑动时不做上下拉刷新
	/**
	 * Together with horizontalScroll, fixed once per gesture by the first move that passes 5 px;
	 * both are cleared on ACTION_DOWN, and header and footer pulls only scroll once verticalScroll
	 * is set.
	 */
	private boolean verticalScroll = false;
	//准备刷新状态
	private static final int PULL_DOWN_STATE = 1;
	private static final int RELEASE_STATE = 2;
	//刷新中状态state
	private static final int REFRASHING_STATE = 3;
	//刷新结束
	private static final int DONE_STATE = 4;
	//默认上拉状态
	private static final int PULL_UP_STATE = 21;
	//2获得上拉加载更多状态
	private static final int RELEASE_LOAD_STATE = 22; 
	//加载中状态
	private static final int LOAD_STATE = 23;
	//上拉加载结束
	private static final int DONE_LOAD_STATE = 24;
	
	public PullToRefreshWidgetOptimize(Context context) {
		super(context);
		yet(context);
	}

	public PullToRefreshWidgetOptimize(Context context, AttributeSet attrs) {
		super(context, attrs);
		yet(context);
	}

	/**
	 * Shared by both constructors; builds the Scroller, the animations and the header, while the
	 * footer waits for onFinishInflate.
	 */
	private void yet(Context context){
		this.context = context;
		initViews();
	}

	private void initViews() {
		scroller = new Scroller(context, new LinearInterpolator());
		headerRotateUp = new RotateAnimation(0.0f, -180.0f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		headerRotateUp.setInterpolator(new LinearInterpolator());
		// Each rotation lasts 250 ms and keeps its end angle through setFillAfter, so the arrow
		// stays turned until the opposite rotation plays.
		headerRotateUp.setDuration(250);
		headerRotateUp.setFillAfter(true);
		headerRotateDown = new RotateAnimation(-180.0f, 0.0f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		headerRotateDown.setInterpolator(new LinearInterpolator());
		headerRotateDown.setDuration(250);
		headerRotateDown.setFillAfter(true);

		footerRotateUp = new RotateAnimation(0.0f, 180.0f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		footerRotateUp.setInterpolator(new LinearInterpolator());
		footerRotateUp.setDuration(250);
		footerRotateUp.setFillAfter(true);
		footerRotateDown = new RotateAnimation(180.0f, 0.0f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		footerRotateDown.setInterpolator(new LinearInterpolator());
		footerRotateDown.setDuration(250);
		footerRotateDown.setFillAfter(true);

		inflater = LayoutInflater.from(getContext());
		// 对头布局进行初始化
		headerView = inflater.inflate(R.layout.mj_refresh_header_horizontal, this, false);
		headerArrowImage = (ImageView) headerView.findViewById(R.id.pull_to_refresh_horizontal_image);
		headerText = (TextView) headerView.findViewById(R.id.pull_to_refresh_horizontal_text);
		// Measured before being added so its height is known for the layout params and the
		// negative margin.
		measureView(headerView);
		headerHeight = headerView.getMeasuredHeight();
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, headerHeight);
		// A top margin of minus its own height keeps the header out of view at scrollY 0; a
		// negative scrollY down to -headerHeight brings it in.
		lp.topMargin = -headerHeight;
		addView(headerView, lp);
	}

	/**
	 * Measures a view that has no parent yet: the width spec comes from getChildMeasureSpec
	 * against a zero-size unspecified parent, and the height is exact only for a positive layout
	 * height, otherwise unspecified, giving the view's natural height.
	 */
	private static void measureView(View child) {
		ViewGroup.LayoutParams lp = child.getLayoutParams();
		// With no params, width MATCH_PARENT and height WRAP_CONTENT are assumed.
		if (lp == null) {
			lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		}

		int widthSpec = ViewGroup.getChildMeasureSpec(0, 0, lp.width);
		int lpHeight = lp.height;
		int heightSpec;
		if (lpHeight > 0) {
			heightSpec = MeasureSpec.makeMeasureSpec(lpHeight, MeasureSpec.EXACTLY);
		} else {
			heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		}
		child.measure(widthSpec, heightSpec);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Uses the inflater created in the constructor; the footer is appended after the children
		// from the layout, so it is always last.
		footerView = inflater.inflate(R.layout.retry_request_refresh_footer, this, false);
		footerArrowImage = (ImageView) footerView.findViewById(R.id.pull_to_refresh_bottom_image);
		footerText = (TextView) footerView.findViewById(R.id.pull_to_refresh_bottom_text);
		footerProgress = (ProgressBar) footerView.findViewById(R.id.pull_to_refresh_bottom_progress);
		measureView(footerView);
		footerHeight = footerView.getMeasuredHeight();
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, footerHeight);
		addView(footerView, lp);
		// Must follow the footer add, because the child count it checks includes header and
		// footer.
		initChildViews();
	}

	private void initChildViews() {
		int itemNumber = getChildCount();
		// Fewer than 3 means the layout supplied no child of its own besides header and footer.
		if (itemNumber < 3) {
			throw new IllegalArgumentException("this layout must contain 3 child views,and AdapterView or ScrollView "
							+ "must in the second position!");
		} else {
			for (int i = 0; i < itemNumber; i++) {
				View view = getChildAt(i);
				// Later matches overwrite earlier ones, so the last AdapterView and the last
				// ScrollView in child order are kept, and an AdapterView wins over a ScrollView.
				if (view instanceof AdapterView) {
					adapterView = (AdapterView<?>) view;
				}
				if (view instanceof ScrollView) {
					scrollView = (ScrollView) view;
				}
			}
		}
		if (adapterView != null) {
			scrollTarget = adapterView;
		} else {
			scrollTarget = scrollView;
		}

		if (adapterView == null && scrollView == null) {
			throw new IllegalArgumentException(
					"must contain a AdapterView or ScrollView "	+ "in this layout!");
		}
	}
	/**
	 * 在用于实现自动播放轮播图时停止播放
	 *
	 * @param listener
	 */
	public void setTouchListener(TouchListener listener) {
		this.touchListener = listener;
	}

	/**
	 * Runs for every touch before any child sees it: works out top and bottom, handles the
	 * gesture, then forwards the event or a cancel to the children.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		//停留在刷新状态，点击触摸区域回到刷新前状态
		if(headerState == REFRASHING_STATE) {
			// REFRASHING_STATE equals stateRefreshing, so touching while the header is held open
			// ends the refresh and starts the scroll back.
			onRefreshComplete();
			super.dispatchTouchEvent(ev);
		}
		/**
		 * 在用于实现自动播放轮播图时停止播放
		 */
		if (null != touchListener) {
			touchListener.onTouchListener(ev);
		}
		// Raw screen coordinates do not move when this layout scrolls, so the drag distance is not
		// distorted by the scrolling it causes.
		int touchY = (int) ev.getRawY();
		int touchX = (int) ev.getRawX();
		int dY = 0;
		int scrollY = getScrollY();
		// 上拉刷新和下拉加载
		boolean top = false;
		// While refreshing or with the header banned, top stays false and no header pull can
		// start.
		if (headerState != REFRASHING_STATE && headerBanned == false) {
			if (null != adapterView) {
				View child = adapterView.getChildAt(0);
				// An empty AdapterView counts as being at the top.
				if (null == child) {
					top = true;
				} else if (adapterView.getFirstVisiblePosition() == 0
						&& child.getTop() == 0) {
					top = true;
				} else {
					/** 顶部与padding相差少量像素时也视为到达顶部 **/
					int childTop = child.getTop();
					int padding = adapterView.getPaddingTop();
					// E.g. paddingTop 20 and a first child top of 14 differ by 6, within 8, so the
					// list counts as at its top.
					if ((adapterView.getFirstVisiblePosition() == 0 && Math
							.abs(childTop - padding) <= 8)) {
						top = true;
					}
				}
			}
			// A ScrollView is at its top when not scrolled.
			if (!top && null != scrollView && scrollView.getScrollY() == 0) {
				top = true;
			}
		}
		boolean bottom = false;
		// bottom stays false while loading more or with the footer banned.
		if (footerState != LOAD_STATE && (footerBanned == false)) {
			// 列表没有内容时无须拉到底部
			boolean noContent = false;
			if (null != adapterView) {
				// 判断上拉刷新
				View lastChild = adapterView.getChildAt(adapterView
						.getChildCount() - 1);

				// An empty AdapterView sets noContent, which also skips the ScrollView test below,
				// so no footer pull can start.
				if (lastChild == null) {
					noContent = true;
				} else if (lastChild.getBottom() <= getHeight()// 最后一个Item底部在本控件范围内
						&& adapterView.getLastVisiblePosition() == adapterView
								.getCount() - 1) {// 最后一个Item可见
					bottom = true;
				}
			}
			// 判断上拉刷新
			if (!noContent && !bottom && null != scrollView
					&& scrollView.getChildAt(0).getMeasuredHeight() <= getHeight()
						+ scrollView.getScrollY()) {
				// The ScrollView's first child must exist. E.g. child 1500 px, this layout 1000
				// px, scrollY 500: 1500 <= 1500, so it is at the bottom.
				bottom = true;
			}
		}
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastTouchX = touchX;
			lastTouchY = touchY;
			suppressTouch = false;
			// A gesture starting at the top clears footerFrameStep, so computeScroll stops using
			// recovery frames, and clears the pull snapshot.
			if (top) {
				footerFrameStep = 0;
				headerScrollSnapshot = 0;
			}
			horizontalScroll = false;
			verticalScroll = false;
			break;
		case MotionEvent.ACTION_MOVE:
			// dY is the step since the previous event, positive when the finger moves down.
			dY = touchY - lastTouchY;
			int dx = touchX - lastTouchX;
			if(!verticalScroll && !horizontalScroll){
				int absDx = Math.abs(dx);
				int absDy = Math.abs(dY);
				// Integer division: absDy/absDx <= 0 holds only when absDy < absDx. E.g. dx 8 and
				// dy 3 give 0, a horizontal gesture; dx 8 and dy 8 give 1, neither direction yet.
				// The first move that decides fixes the direction for the gesture.
				if(absDx > 5 && absDy/absDx <= 0){
					horizontalScroll = true;
				}else if(absDy > 5 && absDx/absDy <=0){
					verticalScroll = true;
					if(null!=touchListener){
						touchListener.onTouchBannerListener();
					}
				}
			}
			
			// The header branch is tested first, so when the list is at both top and bottom it
			// handles the move unless a footer pull is already active. E.g. scrollY -40 and dY 10:
			// getMove gives 4, so finalY is -44. Nothing scrolls until verticalScroll is set.
			if (top && Math.abs(dY) > 0 && pullDirection != PULL_UP_STATE) {
				pullDirection = PULL_DOWN_STATE;
				int finalY = scrollY - getMove(dY);
				if(finalY < 0 && !horizontalScroll){
					if (verticalScroll) {
						suppressTouch = true;
						scrollTo(0, finalY);// 向下滑的时候用负值
						checkHeaderState();
					}
				}else{
					// Once finalY would reach 0 or above, or the gesture is horizontal, children
					// get the real events again.
					suppressTouch = false;
				}
			} else if (top && pullDirection == PULL_DOWN_STATE && scrollY != 0
					&& dY < 0) {
				int finalY = scrollY - getMove(dY);
				if(finalY < 0 && !horizontalScroll){//当滑到不到header头部时
					if (verticalScroll) {
						suppressTouch = true;
						scrollTo(0, finalY);
						checkHeaderState();
					}
				}else{
					suppressTouch = false;
				}
			} else if (bottom && dY < 0) {
				// Finger moving up at the bottom: e.g. scrollY 0 and dY -10 give getMove -4 and
				// finalY 4, showing 4 px of footer.
				pullDirection = PULL_UP_STATE;
				int finalY = scrollY - getMove(dY);
				if(finalY > 0 && !horizontalScroll){
					if (verticalScroll) {
						suppressTouch = true;
						scrollTo(0, finalY);
						checkFooterState();
					}
				}else{
					suppressTouch = false;
				}
			} else if (bottom && pullDirection == PULL_UP_STATE && scrollY != 0
					&& dY > 0) {
				// A finger moving back down during a footer pull shrinks the positive scroll; at 0
				// or below, children get events again.
				int finalY = scrollY - getMove(dY);
				if(finalY > 0 && !horizontalScroll){//当滑到不到footer头部时
					if (verticalScroll) {
						suppressTouch = true;
						scrollTo(0, finalY);
						checkFooterState();
					}
				}else{
					suppressTouch = false;
				}
			}
			// Updated only on moves, so each dY is measured from the previous move.
			lastTouchY = touchY;
			break;
		case MotionEvent.ACTION_UP:
			// Called on every ACTION_UP, drags included, and its return value is ignored; the case
			// then falls through to ACTION_CANCEL.
			if(null!=clickListener){
				clickListener.isClick();
			}
			// 抬起后与取消一样执行回退处理
		case MotionEvent.ACTION_CANCEL:
			// Re-read because the move handling may have scrolled since the value above was taken.
			scrollY = getScrollY();
			if(pullDirection == PULL_DOWN_STATE){
				// Released past the header height, the layout scrolls to -headerHeight and holds.
				// E.g. headerHeight 100 and scrollY -150: the distance -(100 - 150) = 50 ends at
				// -100. REFRASHING_STATE selects the stateRefreshing case in updateHeaderView.
				if(Math.abs(scrollY) >headerHeight){
					scroller.startScroll(0, scrollY, 0, -(headerHeight + scrollY));
					headerState = REFRASHING_STATE;
					updateHeaderView();
					// 通知调用者开始刷新
					if (refreshListener != null) {
						// Created here on the UI thread, so onRefresh runs there 1100 ms after
						// release; onDetachedFromWindow removes the pending post.
						if (handler == null) {
							handler = new Handler();
						}
						handler.postDelayed(new Runnable() {

							@Override
							public void run() {
								refreshListener.onRefresh(PullToRefreshWidgetOptimize.this);
							}
						}, 1100);
					}
				}else if(null!=adapterView){
					View childAt = adapterView.getChildAt(0);
					if(null==childAt){
						LogUtils.i("PullToRefreshWidgetOptimize", "recover");
						scroller.startScroll(0, scrollY, 0, -scrollY);
						headerState = DONE_STATE;
						updateHeaderView();
					}else if(null!=childAt && childAt.getTop() > -10){
						LogUtils.i("PullToRefreshWidgetOptimize", "recover");
						scroller.startScroll(0, scrollY, 0, -scrollY);
						headerState = DONE_STATE;
						updateHeaderView();
					}
				}
			}else if(pullDirection == PULL_UP_STATE){
				// Far enough: the Scroller runs from 0 to footerHeight in 100 ms, and the load
				// listener is called at once, not posted.
				if(Math.abs(scrollY) >= footerHeight){
					scroller.startScroll(0, 0, 0, footerHeight,100);
					footerState = LOAD_STATE;
					updateFooterView();
					if(footerRefreshListener != null){
						footerRefreshListener.onFooterRefresh(PullToRefreshWidgetOptimize.this);
					}
				}else{
					// A zero-distance scroll lasting 350 ms makes computeScroll call scrollTo(0,
					// 0) on each frame, closing the footer at once.
					scroller.startScroll(0, 0, 0, 0, 350);
					footerState = DONE_LOAD_STATE;
					updateFooterView();
				}
			}
			// Cleared so the next gesture chooses its direction again.
			pullDirection =0;
			break;
		}

		// While this widget is dragging the header or footer, children get a cancel instead, so the
		// list does not scroll at the same time and no row stays pressed.
		if(!suppressTouch){
			super.dispatchTouchEvent(ev);
		}else{
			MotionEvent cancelEvent = MotionEvent.obtain(ev);
			cancelEvent.setAction(MotionEvent.ACTION_CANCEL);
			super.dispatchTouchEvent(cancelEvent);
			cancelEvent.recycle();
		}
		
		// Every event is reported as consumed. Children receive it only through the super calls
		// above, and only as a cancel while suppressTouch is true.
		return true;
	}
	/**
	* 让这个方法达到最后还是能有一个移动的距离，不要出现第一次不能移动的方法
	* @param move
	* @return
	*/
	public int getMove(int move){
		if(0 == move){
			return 0;
		}else{
			move = move *2/5;
			return move ==0 ? 1 : move;
		}
	}

	/**
	 * Moves headerState by comparing |scrollY| with headerHeight. Idle below it only redraws the
	 * frame; recovering at or below it becomes idle; idle past it becomes ready; ready back at or
	 * below it becomes idle with headerRecoverPending set. Other states are left as they are.
	 */
	private void checkHeaderState() {
		int scrollY = getScrollY();
		if (Math.abs(scrollY) < headerHeight && headerState == stateIdle) {
			updateHeaderView();
		} else if (Math.abs(scrollY) <= headerHeight && headerState == stateRecovering) {// recovering
			// 回退中再次下拉且未达到阈值,恢复为空闲状态
			headerState = stateIdle;
			updateHeaderView();
		} else if (Math.abs(scrollY) > headerHeight && headerState == stateIdle) {
			headerState = stateReady;
			updateHeaderView();
		} else if (Math.abs(scrollY) <= headerHeight && headerState == stateReady) {
			// 下拉至刚好改变状态时,用户并未快速滑回,准备进行回退
			headerRecoverPending = true;
			headerState = stateIdle;
			updateHeaderView();
		}
	}
	
	/**
	 * Same pattern for the footer with footerHeight: DONE_LOAD becomes PULL_UP, PULL_UP past the
	 * height becomes RELEASE_LOAD, and RELEASE_LOAD back within it becomes PULL_UP with
	 * footerRecoverPending set, which turns the arrow back.
	 */
	private void checkFooterState(){

		int scrollY = getScrollY();
		if (Math.abs(scrollY) <= footerHeight && footerState == DONE_LOAD_STATE) {
			footerState = PULL_UP_STATE;
			updateFooterView();
		} else if (Math.abs(scrollY) > footerHeight && footerState == PULL_UP_STATE) {
			footerState = RELEASE_LOAD_STATE;
			updateFooterView();
		} else if (Math.abs(scrollY) <= footerHeight && footerState == RELEASE_LOAD_STATE) {
			footerRecoverPending = true;
			footerState = PULL_UP_STATE;
			updateFooterView();
		}
	
	}
		

	/**
	 * Drops any pending onRefresh post, so the listener is not called after the view leaves the
	 * window.
	 */
	@Override
	protected void onDetachedFromWindow() {
		if (handler != null)
			handler.removeCallbacksAndMessages(null);
		super.onDetachedFromWindow();
	}

	/**
	 * setFinalY only moves the Scroller's target; no scroll starts and the layout does not move
	 * here. With refreshing set, the ready state starts the loading animation at once instead of
	 * after the text zoom.
	 */
	public void showRefreshing() {
		refreshing = true;
		scroller.setFinalY(-headerHeight);
		headerState = stateReady;
		updateHeaderView();
	}

	/**
	 * Scrolls back to 0 over 350 ms. footerFrameStep, the scroll distance per recovery frame, is
	 * the current offset divided by the 11 footerFrames. E.g. scrollY -110 gives -10, so
	 * computeScroll shows index 11, clamped to 10, at -110 and index 5 at -55. An offset within 10
	 * px of zero gives 0, which turns recovery frames off.
	 */
	public void onRefreshComplete() {
		int scrollY = getScrollY();
		footerFrameStep = scrollY / footerFrames.length;
		scroller.startScroll(0, scrollY, 0, -scrollY, scrollDuration);// 执行回归刷新动画
		headerState = stateRecovering;
		
		//取消刷新动画
		if(null != frameAnimation && frameAnimation.isRunning()){
			refrashAnimCancel();
		}
		updateHeaderView();
	}

	/**
	 * Same zero-distance scroll as an unfinished footer release: computeScroll returns the layout
	 * to 0 over the next frames.
	 */
	public void onFooterRefreshComplete() {
		getScrollY();
		scroller.startScroll(0, 0, 0, 0, 250);// 执行回归刷新动画
		footerState = DONE_LOAD_STATE;
		updateFooterView();
	}

	/**
	 * pd is shown at once; the three hint fields all take refreshingHint, and every later
	 * updateHeaderView call sets the header text to refreshingHint.
	 */
	public void setPullText(String pd, String re, String lo) {
		pullDownHint = refreshingHint;
		releaseHint = refreshingHint;
		loadingHint = refreshingHint;
		headerText.setText(pd);
	}
	
	@SuppressWarnings("deprecation")
	public int getSDKVersionNumber() {
		int sdkVersion;
		try {
			sdkVersion = Integer.valueOf(android.os.Build.VERSION.SDK);
		} catch (NumberFormatException e) {
			sdkVersion = 0;
		}
		return sdkVersion;
	}
	
	/**
	 * 停止刷新动画
	 */
	private void refrashAnimCancel(){
		if(null!=frameAnimation && frameAnimation.isRunning()){
			frameAnimation.stop();
			frameAnimation = null;
		}
	}

	/** 获得动画 **/
	private void updateHeaderView() {
		switch (headerState) {
		case stateIdle://空闲
			headerText.setText(refreshingHint);
			headerArrowImage.setVisibility(View.VISIBLE);
			
			if(View.INVISIBLE ==headerText.getVisibility()){
				headerText.setVisibility(View.VISIBLE);
			}
			// Requires headerHeight - pullThreshold >= 23, or arrowStepLen is 0 and the division
			// throws ArithmeticException. E.g. pullThreshold 60 and headerHeight 150 give a step
			// of 90/23 = 3; scrollY -90 then gives (90 - 60)/3 = 10, so frame 10 with text alpha
			// 10/23.
			int arrowStepLen = (headerHeight - pullThreshold)/headerFrames.length;
			int index = Math.abs((Math.abs(getScrollY()) - pullThreshold)/arrowStepLen);
			if(index >= headerFrames.length){
				index = headerFrames.length - 1;
			}
			// Kept for computeScroll, which replays the frames from this offset when the header
			// scrolls back.
			headerScrollSnapshot = getScrollY();
			if(Math.abs(getScrollY()) < pullThreshold){
				headerArrowImage.setBackgroundResource( headerFrames[0] );
				setHeaderTextAlpha(0f);
			}else if((arrowFrame != index) && (index > 0)){
				headerArrowImage.setBackgroundResource( headerFrames[index] );
				setHeaderTextAlpha((float)index/headerFrames.length);
				arrowFrame = index;
			}
			
			break;
		case stateReady://响应松开刷新
			headerText.setText(refreshingHint);
			// refreshing is set by showRefreshing.
			if (refreshing) {
				//显示刷新动画
				startHeaderAnimation();
			} else {
				// Otherwise the text zooms first, and the loading animation starts when the zoom
				// ends.
				Animation ani = AnimationUtils.loadAnimation(context,
						R.anim.small_to_max);
				ani.setFillAfter(false);
				headerText.startAnimation(ani);
				ani.setAnimationListener(new Animation.AnimationListener() {

					@Override
					public void onAnimationStart(Animation animation) {

					}

					@Override
					public void onAnimationRepeat(Animation animation) {

					}

					@Override
					public void onAnimationEnd(Animation animation) {
						if(Build.VERSION.SDK_INT >= 5){
							startHeaderAnimation();
						}else{
							headerArrowImage.setVisibility(View.GONE);
						}
					}
				});
			}

			break;
		case stateRefreshing://刷新中
			headerText.setText(refreshingHint);
			break;
		case stateRecovering://回退过程中
			headerRecoverPending = false;
			headerText.setText(refreshingHint);
			break;
		}
	}
	
	/**
	 * api11以下兼容
	 * @param alpha
	 */
	@SuppressLint("NewApi")
	private void setHeaderTextAlpha(float alpha){
		if(getSDKVersionNumber() >= 11){
			headerText.setAlpha(alpha);
		}
	}
	/**
	 * 底部设置样式
	 */
	private void updateFooterView() {
		switch (footerState) {
		case PULL_UP_STATE:
			// The arrow is turned back down only after a pull fell back from the release state.
			if (footerRecoverPending) {
				footerArrowImage.startAnimation(footerRotateDown);
			}
			footerText.setText("上拉加载更多");
			footerProgress.setVisibility(View.INVISIBLE);
			footerArrowImage.setVisibility(View.VISIBLE);

			break;
		case RELEASE_LOAD_STATE:
			
			footerProgress.setVisibility(View.INVISIBLE);
			footerArrowImage.startAnimation(footerRotateUp);
			footerText.setText("松开即可加载");
			break;
		case LOAD_STATE:
			footerArrowImage.clearAnimation();
			footerArrowImage.setVisibility(View.INVISIBLE);
			footerText.setText("加载中...");
			footerProgress.setVisibility(View.VISIBLE);
			break;
		case DONE_LOAD_STATE:
			
			footerRecoverPending = false;
			footerArrowImage.setVisibility(View.VISIBLE);
			footerText.setText("上拉加载更多");
			footerProgress.setVisibility(View.INVISIBLE);
			break;
		}
	}

	/**
	 * 显示刷新动画
	 */
	final void startHeaderAnimation(){
		headerText.setVisibility(View.INVISIBLE);//显示细颗粒动画后再清空刷新文字
		headerArrowImage.clearAnimation();//清除旧动画,防止多个动画层叠加
		headerArrowImage.setBackgroundResource( refreshingAnim );
		if(null == frameAnimation){
			frameAnimation = (AnimationDrawable) headerArrowImage.getBackground();
		}
		frameAnimation.start();

	}
	@Override
	public void computeScroll() {
		if (scroller.computeScrollOffset()) {
			int temp = getScrollY();
			int currY = scroller.getCurrY();
			scrollTo(0, currY);
			
			//回退过程中播放分解动画
			if(0 != footerFrameStep && (headerState != stateIdle)){
				// E.g. footerFrameStep -10 and currY -37 give index 3.
				int index = Math.abs(currY/footerFrameStep);
				if(index >= footerFrames.length){
					index = footerFrames.length - 1;
				}
				if(footerFrame != index){
					headerArrowImage.setBackgroundResource( footerFrames[index] );
					footerFrame = index;
				}else{
					// An unchanged frame returns here, which also skips the onScrollChanged call
					// and the abort check below for this step.
					return;//帧不变,不做以下处理
				}
				
			}else if(Math.abs(currY) < headerArrowImage.getHeight() && arrowFrame > 0){
				//处理顶部动画
				int headerStepLen = Math.abs(headerScrollSnapshot) / arrowFrame;
				if(0 != headerStepLen){
					int index = Math.abs(currY/headerStepLen);
					if(index >= headerFrames.length){
						index = headerFrames.length - 1;
					}
					headerArrowImage.setBackgroundResource( headerFrames[index] );
					setHeaderTextAlpha((float)index/headerFrames.length);
				}
			}
			if (temp != currY) {
				onScrollChanged(0, currY, 0, temp);
			}
			// A positive offset is applied once and then the Scroller stops, so footer-side
			// scrolls are not stepped frame by frame the way header-side scrolls are.
			if (currY > 0) {
				scroller.abortAnimation();
			}
		}
	}

	// 设置顶部下拉刷新监听
	public void setOnRefreshListener(OnRefreshListener refreshListener) {
		this.refreshListener = refreshListener;
	}
	// 设置底部加载更多监听
	public void setOnFooterRefreshListener(OnFooterRefreshListener refreshListener) {
		this.footerRefreshListener = refreshListener;
	}
	
	/**
	 * Called through handler 1100 ms after a release past the header height.
	 */
	public interface OnRefreshListener {
		void onRefresh(PullToRefreshWidgetOptimize view);
	}
	
	/** 上拉(底部)加载更多监听器 */
	public interface OnFooterRefreshListener {
		/**
		 * Called synchronously from the release handling once the footer was pulled at least
		 * footerHeight.
		 */
		void onFooterRefresh(PullToRefreshWidgetOptimize view);
	}

	/**
	 * onTouchListener gets every event before this layout handles it; onTouchBannerListener is
	 * called once per gesture, when the drag is judged vertical.
	 */
	public interface TouchListener {
		public void onTouchListener(MotionEvent ev);
		
		public void onTouchBannerListener();
	}

	/**
	 * isClick is called on every ACTION_UP, drags included, and its result is not used.
	 */
	public interface onMyClickListener {
		public boolean isClick();
	}
	
	/**
	 * 回退动画每帧对应的滑动距离
	 */
	private int footerFrameStep;

	/**
	 * 禁止顶部刷新功能
	 *
	 * @param ban
	 */
	public void banPullDownRefresh(boolean ban) {

		// Only a change acts. Banning first scrolls any open header back through
		// onRefreshComplete, then hides it; the top test in dispatchTouchEvent stays false while
		// banned.
		if(headerBanned != ban){
			headerBanned = ban;
			if(ban){
				onRefreshComplete();
				headerView.setVisibility(View.GONE);
			}else{
				headerView.setVisibility(View.VISIBLE);
			}
		}
	}
	
	/**
	 * 禁止底部的上拉加载更多功能
	 * @param ban
	 */
	
	public void banPullUpRefresh(boolean ban){
		// Same for the footer: banning closes it through onFooterRefreshComplete, then hides it,
		// and the bottom test stays false while banned.
		if(footerBanned != ban){
			footerBanned = ban;
			if(ban){
				onFooterRefreshComplete();
				footerView.setVisibility(View.GONE);
			}else{
				footerView.setVisibility(View.VISIBLE);
			}
		}
	}
	
	public void setOnMyClickListener(onMyClickListener listener) {
		this.clickListener = listener;
	}
	/**
	 * 设置头部提示文字的可见性
	 */
	public void setLoadingTextVisibility(int visible){
		
		// GONE stays until changed here, but INVISIBLE is turned back to VISIBLE by the next idle
		// header update.
		headerText.setVisibility(visible);
	}

}
