/*
 * Row holder for one GridView. Create it through the byte constructor.
 */
package cn.v6.sixrooms.adapter;

import android.widget.GridView;

/**
 * 网格视图持有者
 */
final class GridHolder {
    GridView gridView;

    /**
     * 默认构造函数
     */
    private GridHolder() {
    }

    GridHolder(byte unused) {
        this();
    }
}
