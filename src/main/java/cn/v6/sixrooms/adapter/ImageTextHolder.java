/*
 * Row holder for an icon plus name, gift, count and time text views.
 */
package cn.v6.sixrooms.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 图像文本持有者
 */
final class ImageTextHolder {
        ImageView icon;
        TextView nameText;
        TextView giftText;
        TextView countText;
        TextView timeText;
        
}
