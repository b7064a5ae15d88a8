/*
 * Stand-in for the SlidingMenu library's view (com.slidingmenu.lib.SlidingMenu): a content view
 * lying above a menu view. Dragging the content sideways (where the touch mode allows) or
 * showMenu/showContent/toggle moves it aside to show the menu, or back. The moved listener hears
 * each drag step, the opened and closed listeners each change of state. The menu is as wide as
 * the view (no behind offset is set anywhere), lies on the left in mode LEFT and on the right
 * otherwise; the shadow is drawn along the content's edge, and the menu is dimmed by the fade
 * degree while it is partly covered.
 */
package com.slidingmenu.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SlidingMenu extends FrameLayout {
    /** Menu on the left; the content moves right to show it. */
    public static final int LEFT = 0;
    /** A drag starts only near the edge on the menu's side. */
    public static final int TOUCHMODE_MARGIN = 0;
    /** A drag starts anywhere on the content. */
    public static final int TOUCHMODE_FULLSCREEN = 1;
    /** The content cannot be dragged open. */
    public static final int TOUCHMODE_NONE = 2;

    public interface OnOpenedListener {
        void onOpened();
    }

    public interface OnClosedListener {
        void onClosed();
    }

    public interface OnMovedListener {
        void onMoved();
    }

    private View content;
    private View menu;
    private int mode = LEFT;
    private int touchModeAbove = TOUCHMODE_MARGIN;
    private int shadowWidth;
    private Drawable shadow;
    private float fadeDegree;
    private final List<View> ignoredViews = new ArrayList<View>();
    private OnOpenedListener openedListener;
    private OnClosedListener closedListener;
    private OnMovedListener movedListener;

    private float offset;
    private boolean open;
    private final int touchSlop;
    private final int marginWidth;
    private boolean dragAllowed;
    private boolean dragging;
    private float downX;
    private float downY;
    private float lastX;
    private final Paint fadePaint = new Paint();

    public SlidingMenu(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        marginWidth = (int) (48 * context.getResources().getDisplayMetrics().density);
        fadePaint.setColor(Color.BLACK);
        setWillNotDraw(false);
    }

    /** Puts the view that lies above and moves. */
    public void setContent(View view) {
        if (content != null) {
            removeView(content);
        }
        content = view;
        content.setTranslationX(offset);
        addView(content);
    }

    /** Puts the view that lies behind, shown while the content is moved aside. */
    public void setMenu(View view) {
        if (menu != null) {
            removeView(menu);
        }
        menu = view;
        menu.setVisibility(offset != 0 ? VISIBLE : INVISIBLE);
        addView(menu, 0);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setTouchModeAbove(int touchMode) {
        touchModeAbove = touchMode;
    }

    public void setShadowWidth(int width) {
        shadowWidth = width;
        invalidate();
    }

    public void setShadowDrawable(int resId) {
        shadow = getContext().getResources().getDrawable(resId);
        invalidate();
    }

    public void setFadeDegree(float degree) {
        fadeDegree = degree;
        invalidate();
    }

    /** Touches that start on this view never drag the menu. */
    public void addIgnoredView(View view) {
        if (!ignoredViews.contains(view)) {
            ignoredViews.add(view);
        }
    }

    public void setOnOpenedListener(OnOpenedListener listener) {
        openedListener = listener;
    }

    public void setOnClosedListener(OnClosedListener listener) {
        closedListener = listener;
    }

    public void setOnMoveddListener(OnMovedListener listener) {
        movedListener = listener;
    }

    public void showMenu() {
        // Jumps aside at once and reports onOpened at once, unlike the library, which animates and
        // reports when the animation ends.
        setOffset(direction() * getWidth());
        if (!open) {
            open = true;
            if (openedListener != null) {
                openedListener.onOpened();
            }
        }
    }

    public void showContent() {
        setOffset(0);
        if (open) {
            open = false;
            if (closedListener != null) {
                closedListener.onClosed();
            }
        }
    }

    public void toggle() {
        if (open) {
            showContent();
        } else {
            showMenu();
        }
    }

    private int direction() {
        return mode == LEFT ? 1 : -1;
    }

    private void setOffset(float value) {
        float max = getWidth();
        offset = direction() > 0 ? Math.max(0, Math.min(max, value)) : Math.max(-max, Math.min(0, value));
        if (content != null) {
            content.setTranslationX(offset);
        }
        if (menu != null) {
            menu.setVisibility(offset != 0 ? VISIBLE : INVISIBLE);
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        setOffset(open ? direction() * w : 0);
    }

    private boolean isIgnored(MotionEvent ev) {
        int[] location = new int[2];
        for (View view : ignoredViews) {
            if (view.isShown()) {
                view.getLocationOnScreen(location);
                float x = ev.getRawX();
                float y = ev.getRawY();
                if (x >= location[0] && x < location[0] + view.getWidth() && y >= location[1]
                        && y < location[1] + view.getHeight()) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean canStartDrag(MotionEvent ev) {
        if (content == null || isIgnored(ev)) {
            return false;
        }
        if (open) {
            return true;
        }
        if (touchModeAbove == TOUCHMODE_FULLSCREEN) {
            return true;
        }
        if (touchModeAbove == TOUCHMODE_MARGIN) {
            return direction() > 0 ? ev.getX() <= marginWidth : ev.getX() >= getWidth() - marginWidth;
        }
        return false;
    }

    /** Starts a drag once the finger has moved sideways past the slop, towards opening or closing. */
    private boolean checkDragStart(MotionEvent ev) {
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
            boolean towardsOpen = dx * direction() > 0;
            if (towardsOpen != open) {
                dragging = true;
                lastX = ev.getX();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
            } else {
                dragAllowed = false;
            }
        }
        return dragging;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                dragAllowed = canStartDrag(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragAllowed && !dragging) {
                    checkDragStart(ev);
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return dragAllowed;
            case MotionEvent.ACTION_MOVE:
                if (dragAllowed && !dragging) {
                    checkDragStart(ev);
                }
                if (dragging) {
                    setOffset(offset + ev.getX() - lastX);
                    lastX = ev.getX();
                    if (movedListener != null) {
                        movedListener.onMoved();
                    }
                }
                return dragAllowed;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // Only the distance decides here; the library also weighs the fling speed.
                    if (Math.abs(offset) > getWidth() / 2f) {
                        showMenu();
                    } else {
                        showContent();
                    }
                    return true;
                }
                // A tap without a drag leaves an open menu open, unlike the library, which closes
                // it when the content is tapped.
                return false;
            default:
                return dragAllowed;
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (content == null || offset == 0) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        float edge = direction() > 0 ? offset : width + offset;
        if (fadeDegree > 0) {
            float covered = 1f - Math.abs(offset) / Math.max(1, width);
            fadePaint.setAlpha((int) (255 * fadeDegree * covered));
            if (direction() > 0) {
                canvas.drawRect(0, 0, edge, height, fadePaint);
            } else {
                canvas.drawRect(edge, 0, width, height, fadePaint);
            }
        }
        if (shadow != null && shadowWidth > 0) {
            int e = (int) edge;
            if (direction() > 0) {
                shadow.setBounds(e - shadowWidth, 0, e, height);
            } else {
                shadow.setBounds(e, 0, e + shadowWidth, height);
            }
            shadow.draw(canvas);
        }
    }
}
