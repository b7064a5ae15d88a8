/*
 * Receives the game pay info for the exchange screen and retries when it fails. Each retry passes
 * the recharge6c and id captured at construction, along with the activity's gameId as read at
 * retry time. Both failure paths add to the activity's shared loadState counter, so failures of
 * either kind count toward the same limit.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.bean.GamePayInfoBean;
import cn.v6.sixrooms.engine.PayGameEngine.CallBack;

final class GamePayCallback implements CallBack {
    final GameExchangeActivity activity;
    final String recharge6c;
    final String id;
    
    GamePayCallback(GameExchangeActivity activity, String recharge6c, String id) {
        this.activity = activity;
        this.recharge6c = recharge6c;
        this.id = id;
    }

    @Override
    public final void handleResult(GamePayInfoBean bean) {
        // The pay info fills the gold grid, memo and zones before the section and recharge taps
        // are enabled.
        activity.showGamePayInfo(bean);
        activity.setSectionAndRechargeListeners();
        activity.showLoadingScreen(false);
    }

    @Override
    public final void handleErrorInfo(String resultCode, String resultMsg) {
        // If loadState starts at 0, failures one to three each request again and the fourth closes
        // the activity.
        activity.loadState++;
        if (activity.loadState > 3) {
            activity.finish();
        } else {
            activity.payGameEngine.getGamePayInfo(recharge6c, id, activity.gameId);
        }
    }

    @Override
    public final void error(int resultCode) {
        activity.loadState++;
        if (activity.loadState > 3) {
            activity.finish();
        } else {
            activity.payGameEngine.getGamePayInfo(recharge6c, id, activity.gameId);
        }
    }
}
