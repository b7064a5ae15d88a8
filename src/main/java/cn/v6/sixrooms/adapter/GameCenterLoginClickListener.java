/*
 * Handles a game center click that needs the user's credentials. It gathers the stored encpass,
 * the user id and the game's gid, then hands them with the bean to the adapter's gameParamsEngine.
 * If either the user bean or the encpass is missing, it shows the login dialog instead.
 */
package cn.v6.sixrooms.adapter;

import android.text.TextUtils;
import android.view.View;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.bean.GameCenterBean;
import cn.v6.sixrooms.v6library.bean.UserBean;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.FastDoubleClickUtil;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

final class GameCenterLoginClickListener implements View.OnClickListener {
    final GameCenterAdapter adapter;
    final GameCenterBean bean;

    GameCenterLoginClickListener(GameCenterAdapter gameCenterAdapter, GameCenterBean gameCenterBean) {
        this.adapter = gameCenterAdapter;
        this.bean = gameCenterBean;
    }

    @Override
    public final void onClick(View v) {
        // Ignores the click when FastDoubleClickUtil reports it as a repeated fast click.
        if (!FastDoubleClickUtil.isFastLongClick()) {
            // encpass, uid, gid
            String[] params;
            String encpass = Provider.readEncpass(PhoneApplication.mContext);
            UserBean userBean = UserInfoUtils.getUserBean();
            if (userBean == null || encpass == null) {
                this.adapter.activity.showLoginDialog();
            } else {
                // An empty id is sent as "" rather than dropped: id "123" gives {encpass, "123",
                // gid}, while no id gives {encpass, "", gid}. The gid slot is filled just before
                // the engine call.
                if (userBean == null || TextUtils.isEmpty(userBean.getId())) {
                    params = new String[]{encpass, "", null};
                } else {
                    params = new String[]{encpass, userBean.getId(), null};
                }
                if (params[1] == null) {
                    this.adapter.activity.showLoginDialog();
                } else {
                    params[2] = this.bean.getGid();
                    this.adapter.gameParamsEngine.getGameParams(this.bean, params);
                }
            }
        }
    }
}
