/*
 * GetUserAnchorEngine callback for LiveRoomActivity that acts only on server error info, passing
 * the code and message to handleErrorResult; the result and error callbacks are left empty.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.engine.GetUserAnchorEngine;

final class LiveRoomUserAnchorCallBack implements GetUserAnchorEngine.CallBack {
    final LiveRoomActivity activity;
    
    LiveRoomUserAnchorCallBack(LiveRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void result(boolean isAnchor, String message) {
        
    }

    @Override
    public final void handleErrorInfo(String code, String msg) {
        activity.handleErrorResult(code, msg, activity);
    }

    @Override
    public final void error(int flag) {
        
    }
}
