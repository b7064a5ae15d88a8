/*
 * Row holder that groups an avatar image view with description, level and name text views.
 */
package cn.v6.sixrooms.adapter;

import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

final class DraweeTextHolder {
    public SimpleDraweeView avatar;
    public TextView descText;
    public TextView levelText;
    public TextView nameText;
}
