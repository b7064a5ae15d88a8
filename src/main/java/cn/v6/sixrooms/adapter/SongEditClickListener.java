/*
 * Edit button handler for a song management row. When the song has a non-empty mid, it opens a
 * LiveSongManageDialog. The dialog gets the value 2, the mid, a fixed title, the song name and the
 * getMscFirst value. The dialog is kept on the adapter.
 */
package cn.v6.sixrooms.adapter;

import android.text.TextUtils;
import android.view.View;

import cn.v6.sixrooms.widgets.phone.LiveSongManageDialog;

final class SongEditClickListener implements View.OnClickListener {

    final int position;
    final SongManageQueueAdapter adapter;

    SongEditClickListener(SongManageQueueAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        if (!TextUtils.isEmpty(adapter.subLiveList.get(position).getMid())) {
            this.adapter.manageDialog = new LiveSongManageDialog(adapter.activity, 2, adapter.subLiveList.get(position).getMid(), "编辑歌曲", 
            adapter.subLiveList.get(position).getMscName(), adapter.subLiveList.get(position).getMscFirst());
            adapter.manageDialog.show();
        }


        
    }
    
    
}
