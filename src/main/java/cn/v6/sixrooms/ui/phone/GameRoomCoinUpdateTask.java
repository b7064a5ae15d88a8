/*
 * Applies a coin6 and wealth update pushed to the game room. The values are copied into the shared
 * user bean first, when one exists, and then the current game page, if any, is told about them.
 * Only the first page type in the chain that matches is updated, and a page of any other type gets
 * nothing.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.bean.UpdateCoinWealthBean;
import cn.v6.sixrooms.ui.phone.game.GameAmusementParkView;
import cn.v6.sixrooms.ui.phone.game.GameBreakingEggView;
import cn.v6.sixrooms.ui.phone.game.GameCupid;
import cn.v6.sixrooms.ui.phone.game.GameLuckIndianaView;
import cn.v6.sixrooms.ui.phone.game.GameTakeYouFly;
import cn.v6.sixrooms.ui.phone.game.GameWhereIsTheEggView;
import cn.v6.sixrooms.ui.phone.game.XiYouGamePage;
import cn.v6.sixrooms.v6library.bean.UserBean;
import cn.v6.sixrooms.v6library.utils.LogUtils;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

final class GameRoomCoinUpdateTask implements Runnable {
    final GameRoomActivity activity;
    final UpdateCoinWealthBean updateBean;
    
    GameRoomCoinUpdateTask(GameRoomActivity activity, UpdateCoinWealthBean updateBean) {
        this.activity = activity;
        this.updateBean = updateBean;
    }

    @Override
    public final void run() {
        UserBean userBean = UserInfoUtils.getUserBean();
        // With no user bean, storing the values is skipped, but the game page still gets the
        // update.
        if (userBean != null) {
            String coin6 = updateBean.getCoin6();
            String wealth = updateBean.getWealth();
            userBean.setCoin6(coin6);
            userBean.setWealth(wealth);
            // Setting the bean again keeps the changed values for later reads through
            // UserInfoUtils.
            UserInfoUtils.setUserBean(userBean);
        }
        if (activity.gamePage != null) {
            // The egg-breaking page takes only the coin6 value, and wealth is not passed to it.
            if (activity.gamePage instanceof GameBreakingEggView) {
                ((GameBreakingEggView) activity.gamePage).updateCoin6Only(updateBean.getCoin6());
            } else if (activity.gamePage instanceof XiYouGamePage) {
                XiYouGamePage xiyou = (XiYouGamePage) activity.gamePage;
                String currentGid = xiyou.getCurrentGid();
                // A matching gid means the update belongs to the game shown now, so the page shows
                // a congratulation with the new values; otherwise it only refreshes the balance.
                // getCurrentGid must not return null here.
                if (currentGid.equals(updateBean.getGid())) {
                    xiyou.congrats(updateBean.getCoin6(), updateBean.getWealth());
                } else {
                    xiyou.updateWealthInfo(updateBean.getCoin6(), updateBean.getWealth());
                }
            } else if (activity.gamePage instanceof GameWhereIsTheEggView) {
                ((GameWhereIsTheEggView) activity.gamePage).updateCoinAndWealth(updateBean.getCoin6(), updateBean.getWealth());
            } else if (activity.gamePage instanceof GameAmusementParkView) {
                // Each of these branches logs the new coin6 value and then passes both values to
                // its page.
                LogUtils.i(GameRoomActivity.TAG, "刷新幸福游乐园6币豆：" + updateBean.getCoin6());
                ((GameAmusementParkView) activity.gamePage).updateCoinAndWealth(updateBean.getCoin6(), updateBean.getWealth());
            } else if (activity.gamePage instanceof GameCupid) {
                LogUtils.i(GameRoomActivity.TAG, "刷新幸福游乐园6币豆：" + updateBean.getCoin6());
                ((GameCupid) activity.gamePage).updateCoinAndWealth(updateBean.getCoin6(), updateBean.getWealth());
            } else if (activity.gamePage instanceof GameLuckIndianaView) {
                LogUtils.i(GameRoomActivity.TAG, "刷新幸运夺宝6币豆：" + updateBean.getCoin6());
                ((GameLuckIndianaView) activity.gamePage).updateCoinAndWealth(updateBean.getCoin6(), updateBean.getWealth());
            } else if (activity.gamePage instanceof GameTakeYouFly) {
                LogUtils.i(GameRoomActivity.TAG, "刷新带你飞6币豆：-" + updateBean.getCoin6());
                ((GameTakeYouFly) activity.gamePage).updateCoinAndWealth(updateBean.getCoin6(), updateBean.getWealth());
            }
        }
    }
}
