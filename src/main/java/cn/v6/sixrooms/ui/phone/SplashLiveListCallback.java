/*
 * Live-list callback used during the splash screen. A failure, an error result and a successful
 * update all lead to the main screen, and the loaded lists themselves are not used here. Each path
 * checks the activity's started flag first, so enterMainScreen is skipped once that flag is set.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.bean.LiveItemBean;
import cn.v6.sixrooms.bean.LiveTypeBean;
import cn.v6.sixrooms.presenter.AllLivePresenter;

import java.util.ArrayList;
import java.util.List;

final class SplashLiveListCallback implements AllLivePresenter.AllLiveViewable
{
    final SplashActivity splashActivity;

    SplashLiveListCallback(SplashActivity splashactivity)
    {
        this.splashActivity = splashactivity;
    }

    public final void failed(int i)
    {
        if(!splashActivity.started)
            SplashActivity.enterMainScreen(splashActivity);
    }

    public final void handlerResultInfo(String errorCode, String errorMessage)
    {
        if(!splashActivity.started)
            SplashActivity.enterMainScreen(splashActivity);
    }

    public final void setViewAtLast()
    {
    }

    public final void setViewOnRefresh()
    {
    }

    public final void updateSuccsessUI(List<LiveItemBean> list, List<LiveItemBean> otherList, String s, ArrayList<LiveTypeBean> typeList)
    {
        if(!splashActivity.started)
            SplashActivity.enterMainScreen(splashActivity);
    }
}
