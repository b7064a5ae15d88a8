/*
 * Sliding-menu listener that finishes the message verify screen once the menu has fully opened, so
 * opening the menu acts as leaving.
 */
package cn.v6.sixrooms.ui.phone;

import com.slidingmenu.lib.SlidingMenu.OnOpenedListener;

final class MsgVerifyMenuOpenedListener implements
        OnOpenedListener {
    final MsgVerifyFragmentActivity msgVerifyFragmentActivity;

	MsgVerifyMenuOpenedListener(MsgVerifyFragmentActivity msgVerifyFragmentActivity) {
        this.msgVerifyFragmentActivity = msgVerifyFragmentActivity;
    }

    public final void onOpened() {
        msgVerifyFragmentActivity.finish();
    }
}
