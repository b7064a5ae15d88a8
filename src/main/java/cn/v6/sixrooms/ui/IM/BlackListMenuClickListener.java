/*
 * Click listener that opens IMBlackListActivity's sliding menu each time the view carrying it is
 * clicked; the clicked view itself is not read.
 */
package cn.v6.sixrooms.ui.IM;

import android.view.View;
import android.view.View.OnClickListener;

final class BlackListMenuClickListener implements OnClickListener {
    final IMBlackListActivity activity;

    BlackListMenuClickListener(IMBlackListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.getSlidingMenu().showMenu();
    }
}
