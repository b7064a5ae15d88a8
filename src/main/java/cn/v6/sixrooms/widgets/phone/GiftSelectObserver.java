/*
 * Applies GiftBoxSelectEvent selections to GiftBoxDialog; any other event object is ignored.
 */
package cn.v6.sixrooms.widgets.phone;

import cn.v6.sixrooms.bean.SelectGiftInfo;
import cn.v6.sixrooms.event.GiftBoxSelectEvent;
import cn.v6.sixrooms.v6library.event.EventObserver;

final class GiftSelectObserver implements EventObserver {
    final GiftBoxDialog dialog;

    GiftSelectObserver(GiftBoxDialog giftBoxDialog) {
        this.dialog = giftBoxDialog;
    }

    public final void onEventChange(Object obj, String str) {
        if (obj instanceof GiftBoxSelectEvent) {
            SelectGiftInfo selectGiftInfo = ((GiftBoxSelectEvent) obj).selectGiftInfo;
            // The previous selection is unselected before the new one, which may be null, replaces
            // it; the selection prompt is refreshed afterwards.
            GiftBoxDialog.unselectGift(this.dialog);
            this.dialog.selectedGift = selectGiftInfo;
            GiftBoxDialog.updateSelectionPrompt(this.dialog);
        }
    }
}
