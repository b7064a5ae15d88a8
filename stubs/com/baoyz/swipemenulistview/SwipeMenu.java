/*
 * Stand-in for the SwipeMenuListView library's menu (com.baoyz.swipemenulistview.SwipeMenu): the
 * buttons of one row, in the order they are added; that order gives each its index.
 */
package com.baoyz.swipemenulistview;

import java.util.ArrayList;
import java.util.List;

public class SwipeMenu {
    final List<SwipeMenuItem> items = new ArrayList<SwipeMenuItem>();

    public void addMenuItem(SwipeMenuItem item) {
        items.add(item);
    }
}
