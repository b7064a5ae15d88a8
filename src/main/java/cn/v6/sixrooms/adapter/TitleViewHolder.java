/*
 * Holds the single title text view of one list row.
 */
package cn.v6.sixrooms.adapter;

import android.widget.TextView;

final class TitleViewHolder {
    TextView text;
}
