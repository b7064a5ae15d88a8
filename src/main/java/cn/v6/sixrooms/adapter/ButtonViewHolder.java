/*
 * Holds one row's button, image and toggle views; package code builds it through the byte
 * constructor, since the no-argument one is private.
 */
package cn.v6.sixrooms.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.ToggleButton;

final class ButtonViewHolder {
    public Button button;
    public ImageView image;
    public ToggleButton toggle;

    private ButtonViewHolder() {
    }

    ButtonViewHolder(byte ignored) {
        this();
    }
}
