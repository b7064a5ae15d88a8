/*
 * Holds the root view and number text of one gift box number row, along with the adapter passed to
 * its constructor.
 */
package cn.v6.sixrooms.adapter;

import android.view.View;
import android.widget.TextView;

final class GiftBoxNumberViewHolder {
    final GiftBoxNumberAdapter adapter;
    View view;
    TextView number;

    GiftBoxNumberViewHolder(GiftBoxNumberAdapter giftBoxNumberAdapter) {
        this.adapter = giftBoxNumberAdapter;
    }
}
