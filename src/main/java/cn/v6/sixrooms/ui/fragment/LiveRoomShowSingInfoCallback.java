/*
 * Applies a show-sing vote lookup to the live room; the exception argument and error codes are
 * ignored.
 */
package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.engine.ShowSingVoteEngine;

final class LiveRoomShowSingInfoCallback implements ShowSingVoteEngine.CallBack {
    LiveRoomShowSingInfoCallback(LiveRoomOfCommonFragment fragment) {
        roomFragment = fragment;
    }
    
    @Override
    public final void result(Exception exception, Object obj) {
        ShowSingVoteEngine.ShowSingInfo showSingInfo = (ShowSingVoteEngine.ShowSingInfo) obj;
        // Only flag "001" acts: it shows the button if the button exists and stores the id either
        // way. A null result or any other flag changes nothing.
        if (showSingInfo != null && "001".equals(showSingInfo.flag)) {
            if (roomFragment.singVoteButton != null)
                roomFragment.singVoteButton.setVisibility(0);
            roomFragment.singVoteId = showSingInfo.cpid;
        }
    }

    @Override
    public final void error(int i) {
    }

    final LiveRoomOfCommonFragment roomFragment;
}
