package cn.v6.sixrooms.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Views of one of the top three headline rows, with a medal background.
 */
public class DialogHeadLineAdapter$HeadLineViewHolder
{
    ImageView rankBackground;
    SimpleDraweeView picView;
    TextView titleView;
    TextView numView;
    View dividerView;
}
