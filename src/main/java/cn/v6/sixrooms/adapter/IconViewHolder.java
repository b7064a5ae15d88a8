/*
 * Holds the single icon view of one list row.
 */
package cn.v6.sixrooms.adapter;

import android.widget.ImageView;

final class IconViewHolder {
    ImageView icon;
}
