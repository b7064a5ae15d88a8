/*
 * Keeps GiftBoxDialog's gift selection and chat-list updates in step with its ViewPager.
 */
package cn.v6.sixrooms.widgets.phone;

import android.support.v4.view.ViewPager.OnPageChangeListener;

import cn.v6.sixrooms.v6library.event.EventManager;

final class GiftPageChangeListener implements OnPageChangeListener {
    final GiftBoxDialog dialog;

    GiftPageChangeListener(GiftBoxDialog giftBoxDialog) {
        this.dialog = giftBoxDialog;
    }

    public final void onPageScrolled(int i, float f, int i2) {
    }

    public final void onPageSelected(int i) {
        // With a gift selected in bottomMode, switching pages clears the highlight; it comes back
        // only when the new page i is the page that holds the selected gift.
        if (this.dialog.selectedGift != null && this.dialog.bottomMode) {
            this.dialog.clearGiftSelection();
            if (this.dialog.selectedGift.selectedViewHelp.mViewPagePosition == i) {
                this.dialog.reselectGift();
            }
        }
    }

    public final void onPageScrollStateChanged(int i) {
        // Chat-list pausing applies only in box modes 1, 2 and 3; every other mode ignores scroll
        // states.
        if (1 == this.dialog.boxMode || 2 == this.dialog.boxMode || 3 == this.dialog.boxMode) {
            switch (i) {
                // Idle: ChatListRefreshRunnable resumes updates after 1000 ms.
                case 0:
                    this.dialog.handler.postDelayed(new ChatListRefreshRunnable(this), 1000);
                    return;
                // Dragging: updates stop at once, and every pending callback on the dialog's
                // handler is dropped, including a queued resume.
                case 1:
                    this.dialog.chatListEvent.isUpdateChatList = false;
                    this.dialog.handler.removeCallbacksAndMessages(null);
                    EventManager.getDefault().nodifyObservers(this.dialog.chatListEvent, "1");
                    return;
                default:
                    return;
            }
        }
    }
}
