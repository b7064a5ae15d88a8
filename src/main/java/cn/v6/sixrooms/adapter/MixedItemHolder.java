/*
 * Row holder that groups a drawee avatar, an icon image and a badge image with time, count and
 * title texts.
 */
package cn.v6.sixrooms.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 混合条目持有者
 */
final class MixedItemHolder {
        TextView timeText;
        SimpleDraweeView avatar;
        ImageView iconView;
        TextView countText;
        TextView titleText;
        ImageView badgeIcon;
        
        private MixedItemHolder() {
        }

        /**
         * This is the accessible constructor. The byte argument is ignored.
         */
        MixedItemHolder(byte unused) {
            this();
        }
}
