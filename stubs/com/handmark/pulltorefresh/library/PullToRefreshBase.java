/*
 * Stand-in for the PullToRefresh library's base view (com.handmark.pulltorefresh.library.
 * PullToRefreshBase): a refreshable view with a header above and a footer below. Pulling down at
 * the top (and, in mode BOTH, up at the bottom) past the threshold and letting go starts a refresh:
 * the header or footer shows that it is refreshing and the listener is called; onRefreshComplete
 * hides it again. setRefreshing shows the refreshing header without calling the listener.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /**
     * Only two modes here; the library also has DISABLED, PULL_FROM_END and MANUAL_REFRESH_ONLY.
     */
    public enum Mode {
        /** Refresh by pulling down at the top only. */
        PULL_FROM_START,
        /** Also load more by pulling up at the bottom. */
        BOTH
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    /** Tells a pull down at the top from a pull up at the bottom. */
    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T refreshableView;
    private final TextView header;
    private final TextView footer;
    private final int threshold;
    private final int touchSlop;
    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener<T> onRefreshListener;
    private OnRefreshListener2<T> onRefreshListener2;
    private boolean refreshing;
    /** 1 while pulling at the top, -1 at the bottom, 0 otherwise. */
    private int pulling;
    private float downY;
    private float pullDistance;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        threshold = (int) (48 * context.getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = makeLoadingView(context);
        footer = makeLoadingView(context);
        refreshableView = createRefreshableView(context, attrs);
        addView(header);
        addView(refreshableView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        addView(footer);
    }

    private static TextView makeLoadingView(Context context) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        view.setVisibility(GONE);
        return view;
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** True when the refreshable view shows its first item at the very top. */
    protected abstract boolean isReadyForPullStart();

    /** True when the refreshable view shows its last item at the very bottom. */
    protected abstract boolean isReadyForPullEnd();

    public final T getRefreshableView() {
        return refreshableView;
    }

    public final void setMode(Mode mode) {
        this.mode = mode;
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        onRefreshListener = listener;
        onRefreshListener2 = null;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        onRefreshListener2 = listener;
        onRefreshListener = null;
    }

    /** Shows the refreshing header, as for a refresh the caller has already started. */
    public final void setRefreshing() {
        // This stub never calls the listener here, unlike the library, whose setRefreshing also
        // calls the refresh listener.
        showRefreshing(1);
    }

    public final void onRefreshComplete() {
        refreshing = false;
        pulling = 0;
        showLoadingView(header, 0, null);
        showLoadingView(footer, 0, null);
    }

    private void showLoadingView(TextView view, int height, String text) {
        view.getLayoutParams().height = height;
        view.setText(text);
        view.setVisibility(height > 0 ? VISIBLE : GONE);
        view.requestLayout();
    }

    private void showRefreshing(int end) {
        refreshing = true;
        showLoadingView(end > 0 ? header : footer, threshold, end > 0 ? "正在刷新..." : "正在加载...");
    }

    private void startRefresh(int end) {
        showRefreshing(end);
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        } else if (onRefreshListener2 != null) {
            if (end > 0) {
                onRefreshListener2.onPullDownToRefresh(this);
            } else {
                onRefreshListener2.onPullUpToRefresh(this);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (refreshing) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulling = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (pulling == 0 && dy > touchSlop && isReadyForPullStart()) {
                    pulling = 1;
                } else if (pulling == 0 && dy < -touchSlop && mode == Mode.BOTH && isReadyForPullEnd()) {
                    pulling = -1;
                }
                break;
            default:
                break;
        }
        return pulling != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (refreshing || pulling == 0) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // the header follows the finger at half its speed
                pullDistance = Math.max(0, (ev.getY() - downY) * pulling / 2f);
                String text = pullDistance >= threshold ? "松开刷新" : (pulling > 0 ? "下拉刷新" : "上拉加载更多");
                showLoadingView(pulling > 0 ? header : footer, (int) pullDistance, text);
                return true;
            case MotionEvent.ACTION_UP:
                if (pullDistance >= threshold) {
                    startRefresh(pulling);
                } else {
                    onRefreshComplete();
                }
                pullDistance = 0;
                return true;
            case MotionEvent.ACTION_CANCEL:
                onRefreshComplete();
                pullDistance = 0;
                return true;
            default:
                return true;
        }
    }
}
