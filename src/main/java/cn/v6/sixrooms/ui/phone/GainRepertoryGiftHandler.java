/*
 * Reloads the gift list on any message, whatever its what value, and sends an AppSclickManager
 * event with Page.INDEX, Area.U_PANEL and Mod.RGIFTS.
 */
package cn.v6.sixrooms.ui.phone;

import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.v6library.utils.AppSclickManager;
import cn.v6.sixrooms.v6library.utils.AppSclickManager.Area;
import cn.v6.sixrooms.v6library.utils.AppSclickManager.Mod;
import cn.v6.sixrooms.v6library.utils.AppSclickManager.Page;

final class GainRepertoryGiftHandler extends Handler {
    final GainRepertoryGiftActivity activity;

    GainRepertoryGiftHandler(GainRepertoryGiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        // Runs on the looper the Handler was built on, which the no-argument Handler constructor
        // takes from the creating thread.
        activity.initGiftList();
        AppSclickManager.getInstance().send(Page.INDEX, Area.U_PANEL, Mod.RGIFTS);
    }
}
