/*
 * Row holder for avatar, badge and status images, together with name, content and time texts.
 */
package cn.v6.sixrooms.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 图像类型B文本持有者
 */
final class ImageTextHolderB {
        ImageView avatarIcon;
        TextView nameText;
        TextView contentText;
        ImageView badgeIcon;
        TextView timeText;
        ImageView statusIcon;
        
        private ImageTextHolderB() {
        }

        /**
         * This is the accessible constructor. Its byte argument is unused.
         */
        ImageTextHolderB(byte unused) {
            this();
        }
}
