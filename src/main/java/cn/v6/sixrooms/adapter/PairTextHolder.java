/*
 * Row holder for two text views: a name and its value.
 */
package cn.v6.sixrooms.adapter;

import android.widget.TextView;

final class PairTextHolder {
        TextView nameText;
        TextView valueText;
}
