/*
 * Row holder for two image views and two text views.
 */
package cn.v6.sixrooms.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 图像类型C文本持有者
 */
final class ImageTextHolderC {
    ImageView icon;
    TextView text;
    TextView text2;
    ImageView icon2;
        
}
