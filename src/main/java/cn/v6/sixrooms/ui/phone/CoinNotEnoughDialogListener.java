package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.v6library.statistic.StatisticValue;
import cn.v6.sixrooms.v6library.utils.DialogUtils.DialogListener;

/**
 * Handles the recharge prompt dialog in the game room.
 */
final class CoinNotEnoughDialogListener implements DialogListener {
    final GameRoomActivity activity;

    /**
     * Holds the activity so the positive button can open its recharge page from the game room.
     */
    CoinNotEnoughDialogListener(GameRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void positive(int whichbtn) {
        // Records the class simple name as both statistic values before opening the recharge page.
        StatisticValue.getInstance().setRechargePageModule(GameRoomActivity.class.getSimpleName(),
                GameRoomActivity.class.getSimpleName());
        // The statistic values are set first, before this call leaves for the recharge page.
        activity.toRechargeActivity();
    }

    /**
     * Cancelling does nothing.
     */
    @Override
    public final void negative(int whichbtn) {
    }
}
