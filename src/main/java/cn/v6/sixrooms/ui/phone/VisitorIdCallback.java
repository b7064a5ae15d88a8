/*
 * Saves the visitor id returned by VisitorIdEngine through UserInfoUtils.saveVisitorId. A failed
 * request is ignored and stores nothing.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.engine.VisitorIdEngine.CallBack;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

final class VisitorIdCallback implements CallBack {
    private final GuideActivity guideActivity;

    VisitorIdCallback(GuideActivity activity) {
        this.guideActivity = activity;
    }

    public void success(String vid) {
        UserInfoUtils.saveVisitorId(vid);
    }

    public void failed() {
    }
}
