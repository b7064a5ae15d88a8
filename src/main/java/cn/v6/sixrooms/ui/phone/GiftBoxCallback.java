package cn.v6.sixrooms.ui.phone;

import android.content.Context;

import cn.v6.sixrooms.bean.RepertoryBean;
import cn.v6.sixrooms.bean.WrapRoomInfo;
import cn.v6.sixrooms.v6library.statistic.StatisticValue;
import cn.v6.sixrooms.view.runnable.IChooseGiftsListener;

import java.util.ArrayList;

/**
 * Gives the gift picker access to the room's data and actions.
 */
final class GiftBoxCallback implements IChooseGiftsListener {
    /**
     * Every callback reads the activity's fields at call time, not when the picker was created.
     */
    final GameRoomActivity activity;

    GiftBoxCallback(GameRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final WrapRoomInfo obtainWrapRoomInfo() {
        // Returns the activity's live room info, which may be null before the room has loaded.
        return activity.roomInfo;
    }

    /**
     * Turns public chat updates back on and refreshes chat after the gift picker closes.
     */
    @Override
    public final void onDismiss() {
        // Runs first, so the notify and refresh below happen with public chat refresh already
        // turned back on.
        GameRoomActivity.enablePublicChatRefresh(activity);
        activity.notifyPublicChatAdapter();
        activity.refreshChat();
    }

    @Override
    public final ArrayList<RepertoryBean> getStockList() {
        // Hands out the activity's own stock list, so changes to it are seen by both.
        return activity.repertoryList;
    }

    @Override
    public final void gotoLogin() {
        // The picker does not handle login itself; it uses the room's login dialog.
        activity.showLoginDialog();
    }

    @Override
    public final void publicSend(String cid, String gifname, String toid,
            int rid, int num, String giftType) {
        // Public and anonymous sends take the same arguments but go to different activity methods.
        activity.sendGift(cid, gifname, toid, rid, num, giftType);
    }

    @Override
    public final void anonymousSend(String cid, String gifname, String toid,
            int rid, int num, String giftType) {
        // Takes the same arguments as publicSend and passes them through unchanged.
        activity.sendAnonymGift(cid, gifname, toid, rid, num, giftType);
    }

    @Override
    public final void gotoRecharge() {
        // This path records the canonical name as the second value, unlike the recharge dialog.
        StatisticValue.getInstance().setRechargePageModule(
                GameRoomActivity.class.getSimpleName(),
                GameRoomActivity.class.getCanonicalName());
        // The statistics are recorded before leaving for the recharge page.
        activity.toRechargeActivity();
    }

    @Override
    public final Context getActivity() {
        // Returns the room activity itself as the picker's Context.
        return activity;
    }
}
