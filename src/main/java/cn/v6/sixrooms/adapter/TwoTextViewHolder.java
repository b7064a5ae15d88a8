/*
 * Holds the two text views of one list row.
 */
package cn.v6.sixrooms.adapter;

import android.widget.TextView;

final class TwoTextViewHolder {
    TextView text1;
    TextView text2;
}
