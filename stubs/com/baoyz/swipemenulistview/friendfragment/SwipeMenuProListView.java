/*
 * Stand-in for the friend list's variant of the swipe menu list
 * (com.baoyz.swipemenulistview.friendfragment.SwipeMenuProListView): a SwipeMenuListView that is
 * told which tab's menu it shows. A change of menu type closes the open row and rebuilds every
 * shown row's menu.
 */
package com.baoyz.swipemenulistview.friendfragment;

import android.content.Context;
import android.util.AttributeSet;

import com.baoyz.swipemenulistview.SwipeMenuListView;

public class SwipeMenuProListView extends SwipeMenuListView {
    private int swipeMenuType;

    public SwipeMenuProListView(Context context) {
        super(context);
    }

    public SwipeMenuProListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeMenuType(int type) {
        if (type != swipeMenuType) {
            swipeMenuType = type;
            invalidateViews();
        }
    }
}
