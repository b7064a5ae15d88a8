/*
 * Receives the show-sing vote lookup. When a non-null result carries flag "001", the vote button
 * is made visible if it exists, and the result's cpid is stored as showSingId. Any other result,
 * the exception argument and error codes leave the fragment unchanged.
 */
package cn.v6.sixrooms.ui.fragment;

import android.view.View;

import cn.v6.sixrooms.engine.ShowSingVoteEngine;

/**
 * Description:秀歌投票回调
 */
final class ShowSingVoteCallback implements ShowSingVoteEngine.CallBack<ShowSingVoteEngine.ShowSingInfo> {
    private final CommonRoomFragment fragment;

    ShowSingVoteCallback(CommonRoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void result(Exception e, ShowSingVoteEngine.ShowSingInfo result) {
        ShowSingVoteEngine.ShowSingInfo showSingInfo = result;
        if (showSingInfo != null && "001".equals(showSingInfo.flag)) {
            if (fragment.showSingVoteButton != null) {
                fragment.showSingVoteButton.setVisibility(View.VISIBLE);
            }
            fragment.showSingId = showSingInfo.cpid;
        }
    }

    @Override
    public void error(int errResultCode) {
    }
}
