/*
 * Row holder for two image views and two text views.
 */
package cn.v6.sixrooms.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class DualImageHolder {
        ImageView iconLeft;
        ImageView iconRight;
        TextView textTop;
        TextView textBottom;

        /**
         * 默认构造函数
         */
        private DualImageHolder() {
        }

        /**
         * This is the only accessible constructor. The byte argument is never read.
         */
        DualImageHolder(byte unused) {
            this();
        }
}
