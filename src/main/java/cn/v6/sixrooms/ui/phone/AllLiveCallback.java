/*
 * Receives AllLivePresenter results for GuideActivity and treats each outcome only as a signal to
 * leave the guide screen. A success, a result-info reply and a failure all call
 * GuideActivity.goToHall, unless the activity's jumped flag is already set. The lists passed to
 * updateSuccsessUI are ignored, and the refresh and at-last hooks do nothing.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.bean.LiveItemBean;
import cn.v6.sixrooms.bean.LiveTypeBean;
import cn.v6.sixrooms.presenter.AllLivePresenter;

import java.util.ArrayList;
import java.util.List;

final class AllLiveCallback implements AllLivePresenter.AllLiveViewable {
    private final GuideActivity guideActivity;

    AllLiveCallback(GuideActivity activity) {
        this.guideActivity = activity;
    }

    public void updateSuccsessUI(List<LiveItemBean> liveList, List<LiveItemBean> pcLiveList, String lastTime, ArrayList<LiveTypeBean> liveTypeList) {
        if (!this.guideActivity.jumped) {
            GuideActivity.goToHall(this.guideActivity);
        }
    }

    public void setViewOnRefresh() {
    }

    public void setViewAtLast() {
    }

    public void handlerResultInfo(String flag, String resultInfo) {
        if (!this.guideActivity.jumped) {
            GuideActivity.goToHall(this.guideActivity);
        }
    }

    public void failed(int flag) {
        if (!this.guideActivity.jumped) {
            GuideActivity.goToHall(this.guideActivity);
        }
    }
}
