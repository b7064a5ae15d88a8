/*
 * Reacts to choices in the more popup of the full-screen room: suggestion, sound muting, video
 * definition, the call service dialog and the mini-game dialog. Mute and definition changes show a
 * toast and pass the choice on to the fragment or its live controller. The call service and
 * mini-game dialogs are created once, cached on the fragment and shown again on later picks.
 */
package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.dialog.CallServiceDialog;
import cn.v6.sixrooms.v6library.utils.ToastUtils;
import cn.v6.sixrooms.widgets.phone.MiniGameDialog;
import cn.v6.sixrooms.widgets.phone.MorePop;

final class FullScreenMoreListener implements MorePop.MoreListener {
    final LiveRoomOfFullScreenFragment fragment;

    FullScreenMoreListener(LiveRoomOfFullScreenFragment liveRoomOfFullScreenFragment) {
        this.fragment = liveRoomOfFullScreenFragment;
    }

    @Override
    public final void onSuggestion() {
        LiveRoomOfFullScreenFragment.showSuggestion(this.fragment);
    }

    @Override
    public final void onMuteSound(boolean muteSound) {
        LiveRoomOfFullScreenFragment.setMuteSound(this.fragment, muteSound);
        // The toast text follows the new mute flag, after the fragment has applied it.
        if (muteSound) {
            ToastUtils.showToast(this.fragment.activity.getResources().getString(R.string.live_morepop_mutesound_off));
        } else {
            ToastUtils.showToast(this.fragment.activity.getResources().getString(R.string.live_morepop_mutesound_on));
        }
    }

    @Override
    public final void onDefinition(int definition) {
        // Only 1000 picks the HD toast and any other value gets the normal one, but every value,
        // 1000 or not, still goes to setResolution.
        if (definition == 1000) {
            ToastUtils.showToast(this.fragment.activity.getResources().getString(R.string.live_morepop_hd));
        } else {
            ToastUtils.showToast(this.fragment.activity.getResources().getString(R.string.live_morepop_normal));
        }
        this.fragment.liveController.setResolution(definition);
    }

    @Override
    public final void onCallService() {
        if (this.fragment.callServiceDialog == null) {
            this.fragment.callServiceDialog = new CallServiceDialog(this.fragment.getActivity());
        }
        this.fragment.callServiceDialog.show();
    }

    @Override
    public final void onMiniGameDialog() {
        // Nothing opens when the game list is null or empty; the current game id is passed only if
        // miniGameInfo exists.
        if (this.fragment.wrapRoomInfo.getMiniGameList() != null && this.fragment.wrapRoomInfo.getMiniGameList().size() != 0) {
            // The cached dialog keeps the list, intro and game id from its first creation.
            if (this.fragment.miniGameDialog == null) {
                this.fragment.miniGameDialog = new MiniGameDialog(this.fragment.activity, this.fragment.wrapRoomInfo.getMiniGameList(), this.fragment.wrapRoomInfo.getMiniGameIntro(), this.fragment.miniGameInfo != null ? this.fragment.miniGameInfo.getGameid() : "");
            }
            this.fragment.miniGameDialog.show();
        }
    }
}
