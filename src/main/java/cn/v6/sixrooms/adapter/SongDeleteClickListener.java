/*
 * Delete button handler for one row of the song management queue. When the song at its position
 * has a non-empty mid, it shows a confirm dialog. The positive answer to that dialog goes to
 * SongDeleteDialogListener.
 */
package cn.v6.sixrooms.adapter;

import android.text.TextUtils;
import android.view.View;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.v6library.utils.DialogUtils;

final class SongDeleteClickListener implements View.OnClickListener {

    final int position;
    final SongManageQueueAdapter adapter;

    SongDeleteClickListener(SongManageQueueAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        if (!TextUtils.isEmpty(adapter.subLiveList.get(position).getMid())) {
            // The adapter's DialogUtils is created on first use and then reused. The created
            // dialog is also stored on the adapter.
            if (this.adapter. dialogUtils == null) {
                this.adapter. dialogUtils = new DialogUtils(adapter.activity);
            }
            this.adapter.dialog = this.adapter.dialogUtils.createConfirmDialog(92, adapter.activity.getString(R.string.song_tip), "确定删除本首歌曲？",
                    adapter.activity.getString(R.string.cancel), adapter.activity.getString(R.string.confirm), new SongDeleteDialogListener(this));
            this.adapter.dialog.show();
        }
        
    }
    
    
}
