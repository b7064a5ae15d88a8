/*
 * Moves GiftBoxDialog's giftPager, reached through the adapter, to the tab index fixed when this
 * listener was built.
 */
package cn.v6.sixrooms.widgets.phone;

import android.view.View;

final class GiftTypeTabClickListener implements View.OnClickListener {
    final int position;
    final GiftTypeNavAdapter adapter;

    GiftTypeTabClickListener(GiftTypeNavAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    public final void onClick(View v) {
        this.adapter.dialog.giftPager.setCurrentItem(this.position);
    }
}
