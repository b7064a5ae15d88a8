package cn.v6.sixrooms.ui.fragment;

import android.view.View;

import cn.v6.sixrooms.engine.ShowSingVoteEngine.CallBack;
import cn.v6.sixrooms.engine.ShowSingVoteEngine.ShowSingInfo;

/**
 * Description:秀歌投票回调
 */
final class ShowSingVoteCallback implements CallBack {
    private final CommonRoomFragment fragment;

    ShowSingVoteCallback(CommonRoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void result(Exception e, Object result) {
        ShowSingInfo showSingInfo = (ShowSingInfo) result;
        // The vote view shows, and the target id is stored, only when the result is non-null and
        // its flag is "001".
        if (showSingInfo != null && "001".equals(showSingInfo.flag)) {
            if (fragment.singVoteView != null) {
                fragment.singVoteView.setVisibility(View.VISIBLE);
            }
            fragment.singVoteTargetId = showSingInfo.cpid;
        }
    }

    @Override
    public void error(int errResultCode) {
    }
}
