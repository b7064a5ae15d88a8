/*
 * Confirm callback for song deletion. On a positive answer it asks the activity to delete the mid
 * found at the click listener's stored position. The negative answer does nothing.
 */
package cn.v6.sixrooms.adapter;

import cn.v6.sixrooms.v6library.utils.DialogUtils.DialogListener;

final class SongDeleteDialogListener implements DialogListener {

    final SongDeleteClickListener listener;

    SongDeleteDialogListener(SongDeleteClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void positive(int flag) {
        this.listener.adapter.activity. sendDeleteLiveSong(this.listener.adapter.subLiveList.get(this.listener.position).getMid());
    }

    @Override
    public void negative(int state) {

    }
}
