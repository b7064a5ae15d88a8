/*
 * Refreshes the game exchange header from the cached user bean when a message with what 1 arrives.
 * Other values are ignored.
 */
package cn.v6.sixrooms.ui.phone;

import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.v6library.bean.UserBean;
import cn.v6.sixrooms.v6library.utils.LogUtils;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

final class GameExchangeHandler extends Handler {
    final GameExchangeActivity activity;

    GameExchangeHandler(GameExchangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:  // 更新当前游戏币与余额
                UserBean userBean = UserInfoUtils.getUserBean();
                String alias = userBean.getAlias();
                // The alias fills the exchange_userName format string, so that resource needs a
                // placeholder for the alias to appear.
                String title = String.format(activity.getString(R.string.exchange_userName), alias);
                activity.titleView.setText(title);
                // gameName takes coin6 and gameArea takes wealth. Both are logged, then gameName
                // is shown in balanceText and gameArea in infoText.
                activity.gameName = userBean.getCoin6();
                activity.gameArea = userBean.getWealth();
                LogUtils.i(GameExchangeActivity.TAG, "coin6/wealth = " + activity.gameName + "/" + activity.gameArea);
                activity.balanceText.setText(activity.gameName);
                activity.infoText.setText(activity.gameArea);
                break;
        }
    }
}
