/*
 * Row holder for one text view and one image view, with a package-visible constructor.
 */
package cn.v6.sixrooms.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class TextImageRowHolder {
        TextView textView;
        ImageView imageView;
        
        /**
         * 默认构造函数
         */
        TextImageRowHolder() {
        }

}
