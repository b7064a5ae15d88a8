/*
 * Holds one row's views as public fields: two drawee images, six text views and two plain views.
 */
package cn.v6.sixrooms.adapter;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

final class HotDoubleListViewHolder {
    public SimpleDraweeView image1;
    public SimpleDraweeView image2;
    public TextView text1;
    public TextView text2;
    public TextView text3;
    public TextView text4;
    public TextView text5;
    public TextView text6;
    public View view;
    public View view2;
}
