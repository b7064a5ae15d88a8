/*
 * Holds a fixed array of four row views, each null until it is assigned.
 */
package cn.v6.sixrooms.adapter;

import android.view.View;

//视图数组持有者
final class ViewArrayHolder {
        View[] views = new View[4];
        
        //默认构造函数
        private ViewArrayHolder() {
        }

        ViewArrayHolder(byte unused) {
            this();
        }
}
