package cn.v6.sixrooms.adapter;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Views of a headline row from position 3 on, with a numeric rank.
 */
public class DialogHeadLineAdapter$HeadLineSecondViewHolder
{
    SimpleDraweeView picView;
    TextView indexView;
    TextView titleView;
    TextView numView;
    View dividerView;
}
