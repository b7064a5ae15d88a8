/*
 * Handles items picked in the more dialog of the full-screen room. The headline and song items
 * each build their dialog once, cache it on the fragment and reuse it, then show it, set
 * isSubDialogShowing and call onDialogShown; their dismiss listeners call onDialogDismissed and
 * clear the flag. Each records a click statistic under the room category, while the definition and
 * full-screen items do nothing here.
 */
package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.v6library.statistic.StatisticManager;
import cn.v6.sixrooms.widgets.phone.HeadLineDialog;
import cn.v6.sixrooms.widgets.phone.LiveSongDialog;
import cn.v6.sixrooms.widgets.phone.MoreDialog;

final class FullScreenMoreItemListener implements MoreDialog.MoreItemClickListener {
    final LiveRoomOfFullScreenFragment fragment;

    FullScreenMoreItemListener(LiveRoomOfFullScreenFragment liveRoomOfFullScreenFragment) {
        this.fragment = liveRoomOfFullScreenFragment;
    }

    @Override
    public final void headLine() {
        // Without headline info nothing is shown, flagged or counted.
        if (this.fragment.headLineInfo != null) {
            // Layout and dismiss listener are set only at creation, so a later change of mRoomType
            // does not reach the cached dialog.
            if (this.fragment.headLineDialog == null) {
                this.fragment.headLineDialog = new HeadLineDialog(this.fragment.activity, this.fragment.wrapRoomInfo);
                this.fragment.headLineDialog.setLayout(this.fragment.mRoomType);
                this.fragment.headLineDialog.setOnDismissListener(new HeadLineDismissListener(this));
            }
            this.fragment.headLineDialog.show();
            this.fragment.isSubDialogShowing = true;
            this.fragment.onDialogShown();
            StatisticManager.getInstance().clickStatistic("room", "rmore_headline");
        }
    }

    @Override
    public final void definition() {
    }

    @Override
    public final void fullScreen() {
    }

    @Override
    public final void chooseSong() {
        if (this.fragment.liveSongDialog == null) {
            this.fragment.liveSongDialog = new LiveSongDialog(this.fragment.activity);
            this.fragment.liveSongDialog.setLayout(this.fragment.mRoomType);
            this.fragment.liveSongDialog.setOnDismissListener(new SongDialogDismissListener(this));
        }
        this.fragment.liveSongDialog.show();
        this.fragment.onDialogShown();
        this.fragment.isSubDialogShowing = true;
        // The song lists are requested only when the activity and the room id exist; the dialog is
        // shown and the click counted either way.
        if (this.fragment.activity != null) {
            String str = this.fragment.wrapRoomInfo.getRoominfoBean().getId();
            if (str != null) {
                this.fragment.activity.sendSongCalledListMessage(str);
                this.fragment.activity.sendSongListMessage(str);
            }
        }
        StatisticManager.getInstance().clickStatistic("room", "rmore_call");
    }
}
