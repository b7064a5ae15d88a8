/*
 * Handles a tap on a gift grid cell. An unselected gift is highlighted and wrapped in a
 * SelectGiftInfo, and a GiftBoxSelectEvent carrying that info is always published through
 * EventManager.
 */
package cn.v6.sixrooms.widgets.phone;

import android.view.View;
import android.widget.AdapterView;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.adapter.GiftBoxListViewAdapter.ViewHolder;
import cn.v6.sixrooms.bean.SelectGiftInfo;
import cn.v6.sixrooms.event.GiftBoxSelectEvent;
import cn.v6.sixrooms.v6library.event.EventManager;

final class GiftItemClickListener implements AdapterView.OnItemClickListener {
    final GiftBoxPageHelp help;

    GiftItemClickListener(GiftBoxPageHelp giftBoxPageHelp) {
        this.help = giftBoxPageHelp;
    }

    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        ViewHolder holder = (ViewHolder) view.getTag();
        SelectGiftInfo selectGiftInfo = null;
        // Tapping a gift that is already selected skips this block, so the event goes out with a
        // null selectGiftInfo, which GiftSelectObserver stores as the current selection.
        if (!holder.gift.isSelected()) {
            holder.gift.setSelected(true);
            // Full-screen pages use a different selected background from normal pages.
            holder.bg.setBackgroundDrawable(this.help.fullScreen ? this.help.context.getResources().getDrawable(R.drawable.giftbox_gift_supergirl_select_bg) : this.help.context.getResources().getDrawable(R.drawable.giftbox_gift_select_bg));
            holder.bgTag.setVisibility(0);
            selectGiftInfo = new SelectGiftInfo();
            selectGiftInfo.selectedGiftId = holder.gift.getId();
            selectGiftInfo.gift = holder.gift;
            // GiftPageChangeListener reads selectedViewHelp.mViewPagePosition to tell which pager
            // page owns the selection.
            selectGiftInfo.selectedViewHelp = this.help;
            selectGiftInfo.view = view;
        }
        GiftBoxSelectEvent giftBoxSelectEvent = new GiftBoxSelectEvent();
        giftBoxSelectEvent.selectGiftInfo = selectGiftInfo;
        EventManager.getDefault().nodifyObservers(giftBoxSelectEvent, "");
    }
}
