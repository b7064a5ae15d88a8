/*
 * Row holder that exposes a single public TextView field and nothing else.
 */
package cn.v6.sixrooms.adapter;

import android.widget.TextView;

/**
 * 单个文本视图持有者
 */
final class SingleTextHolder {
        public TextView textView;
        
}
