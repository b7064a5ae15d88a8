package cn.v6.sixrooms.ui.phone;

import android.view.View;
import android.widget.AdapterView;

import cn.v6.sixrooms.v6library.statistic.StatisticValue;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

/**
 * Handles taps on the game room recharge menu.
 */
final class MoreItemClickListener implements
        AdapterView.OnItemClickListener {
    /**
     * Only the row position is used; the view and id are ignored.
     */
    final GameRoomActivity activity;
    
    MoreItemClickListener(GameRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view,
            int position, long id) {
        // Only position 0, recharge, does anything; other rows are ignored.
        switch (position) {
            case 0:// 充值
                // A visitor is asked to log in first instead of going to the recharge page.
                if (UserInfoUtils.getUserBean() == null) {
                    activity.showLoginDialog();
                } else {
                    // Records the page module before moving to recharge so the visit is counted
                    // for this room.
                    StatisticValue.getInstance().setRechargePageModule(
                            GameRoomActivity.class.getSimpleName(),
                            GameRoomActivity.class.getCanonicalName());
                    // Records the same statistics values as GiftBoxCallback.gotoRecharge, so both
                    // routes to recharge are counted alike.
                    activity.toRechargeActivity();
                }
                break;
            default:
                break;
        }
    }
}
