/*
 * Passes the start and end notices of a XiYou game from the chat socket to the room's game page.
 * Both methods cast gamePage to XiYouGamePage, so that page type must be showing. The activity's
 * roomIdCache holds the last game result string from an end until the next start clears it.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.bean.GameInfoBean;
import cn.v6.sixrooms.bean.GameResultBean;
import cn.v6.sixrooms.bean.GameStartBean;
import cn.v6.sixrooms.socket.chat.XiyouGameListener;
import cn.v6.sixrooms.ui.phone.game.XiYouGamePage;

final class GameRoomXiyouGameListener implements XiyouGameListener {
    final GameRoomActivity activity;

    GameRoomXiyouGameListener(GameRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNotifyGameStart(GameStartBean bean) {
        ((XiYouGamePage) activity.gamePage).notifyGameStart(String.valueOf(bean
                .getGameid()));
        activity.roomIdCache = null;
    }

    @Override
    public final void onNotifyGameEnd(GameResultBean bean) {
        XiYouGamePage gamePage = (XiYouGamePage) activity.gamePage;
        activity.roomIdCache = bean.getGameResultStr();
        gamePage.setMyGameInfo(bean.getMyGameInfo());
        GameInfoBean gameInfoBean = bean.getGameInfoBean();
        gamePage.startGame(gameInfoBean.getInner(), gameInfoBean.getOuter());
    }
}
