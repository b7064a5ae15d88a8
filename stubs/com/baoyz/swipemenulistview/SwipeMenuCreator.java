/*
 * Stand-in for the SwipeMenuListView library's menu builder (com.baoyz.swipemenulistview.SwipeMenuCreator):
 * called for each row to fill its menu.
 */
package com.baoyz.swipemenulistview;

public interface SwipeMenuCreator {
    void create(SwipeMenu menu);
}
