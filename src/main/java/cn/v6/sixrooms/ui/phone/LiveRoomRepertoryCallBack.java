/*
 * Handles the room repertory gift request for LiveRoomActivity. A successful list is wrapped in an
 * UpdateGiftNumBean, kept on the activity and applied through updateGiftNum, and then loadPropList
 * is called. A failure reissues the request for the current room and signed-in user while the
 * activity's countdown is above zero.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.bean.RepertoryBean;
import cn.v6.sixrooms.bean.UpdateGiftNumBean;
import cn.v6.sixrooms.engine.RoomRepertoryGiftEngine;
import cn.v6.sixrooms.v6library.bean.UserBean;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

import java.util.ArrayList;

final class LiveRoomRepertoryCallBack implements RoomRepertoryGiftEngine.CallBack {
    final LiveRoomActivity activity;
    
    LiveRoomRepertoryCallBack(LiveRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void result(ArrayList<RepertoryBean> context) {
        this.activity.giftNumBean = new UpdateGiftNumBean(context);
        LiveRoomActivity.updateGiftNum(this.activity, this.activity.giftNumBean);
        LiveRoomActivity.loadPropList();
    }

    @Override
    public final void error(int error) {
        // countdown works as a retry counter: starting from 2 allows two retries.
        int i = this.activity.countdown;
        if (i > 0) {
            UserBean user = UserInfoUtils.getUserBean();
            // With no signed-in user there is nothing to request, and returning here also skips
            // the decrement below, leaving countdown unchanged.
            if (user == null) {
                return;
            }
            this.activity.repertoryGiftEngine.getRepertory(this.activity.roomInfo.getId(), user.getId(),
                    Provider.readEncpass(PhoneApplication.mContext));
        }
        this.activity.countdown--;
    }
}
