/*
 * Row holder for a title text view and a subtitle text view.
 */
package cn.v6.sixrooms.adapter;

import android.widget.TextView;

/**
 * 文本视图持有者
 */
final class TwoTextHolder {
    TextView titleText;
    TextView subtitleText;

    /**
     * 默认构造函数
     */
    TwoTextHolder() {
    }
}
