/*
 * Row holder for one DraweeTextView, built through the byte constructor.
 */
package cn.v6.sixrooms.adapter;

import cn.v6.sixrooms.widgets.phone.DraweeTextView;

final class DraweeNameHolder {
    public DraweeTextView richText;

    private DraweeNameHolder() {
    }

    DraweeNameHolder(byte unused) {
        this();
    }
}
