/*
 * Row holder for a single title text view, with no behaviour.
 */
package cn.v6.sixrooms.adapter;

import android.widget.TextView;

final class TitleHolder {
        TextView textView;
        
}
