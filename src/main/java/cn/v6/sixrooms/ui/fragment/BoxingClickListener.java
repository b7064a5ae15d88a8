/*
 * Routes boxing floating-layer actions to the live room. A vote needs a logged-in user and a vote
 * engine that is built on first use. Socket refreshes and vote warnings go back to the fragment
 * and its activity.
 */
package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.engine.BoxingVoteEngine;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;
import cn.v6.sixrooms.widgets.phone.BoxingFloatingLayer;

final class BoxingClickListener implements BoxingFloatingLayer.BoxingClickListener {
    BoxingClickListener(LiveRoomOfCommonFragment fragment) {
        roomFragment = fragment;
    }
    /**
     * 登录状态  
     */
    @Override
    public final void onBoxingVoteClick(int i, String s) {
        // With no user, the login dialog opens and vote clicks are switched back on so the user
        // can try again.
        if (UserInfoUtils.getUserBean() == null) {
            roomFragment.activity.showLoginDialog();
            roomFragment.boxingLayer.setVoteClickEnabled(true);
        } else {
            // Built once, then reused for later votes.
            if (roomFragment.boxingVoteEngine == null)
                roomFragment.boxingVoteEngine = new BoxingVoteEngine(new VoteCallback(this));
            roomFragment.boxingVoteForPlayers(i, s);
        }
    }

    @Override
    public final void flushBoxingSocket() {
        LiveRoomOfCommonFragment.restartChatSocket(roomFragment);
    }

    @Override
    public final void notVotePrompt(String s) {
        roomFragment.activity.handleErrorResult("", s, roomFragment.activity);
    }

    final LiveRoomOfCommonFragment roomFragment;
}
