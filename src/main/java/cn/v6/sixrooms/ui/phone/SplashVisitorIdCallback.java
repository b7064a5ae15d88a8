/*
 * Saves the visitor ID returned by VisitorIdEngine through UserInfoUtils. A failure does nothing,
 * and neither method uses the stored splash activity.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.engine.VisitorIdEngine;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

final class SplashVisitorIdCallback implements VisitorIdEngine.CallBack
{
    final SplashActivity splashActivity;

    SplashVisitorIdCallback(SplashActivity splashactivity)
    {
        this.splashActivity = splashactivity;
    }

    public final void failed()
    {
    }

    public final void success(String s)
    {
        UserInfoUtils.saveVisitorId(s);
    }
}
