/*
 * Holds one TextView. Build it through the byte constructor, whose argument is unused.
 */
package cn.v6.sixrooms.adapter;

import android.widget.TextView;

/**
 * 文本视图持有者
 */
final class TextHolder {
    TextView textView;

    /**
     * 默认构造函数
     */
    private TextHolder() {
    }

    TextHolder(byte unused) {
        this();
    }
}
