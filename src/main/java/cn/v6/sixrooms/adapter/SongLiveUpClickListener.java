/*
 * Twin of SongLiveDownClickListener. When the row's song has an id, it calls the activity's
 * sendCallSongOperate with that id and 1. An empty or null id does nothing.
 */
package cn.v6.sixrooms.adapter;

import android.text.TextUtils;
import android.view.View;

/**歌曲直播队列操作点击事件
 */
final class SongLiveUpClickListener implements View.OnClickListener {

    final int position;
    final SongLiveQueueAdapter adapter;

    SongLiveUpClickListener(SongLiveQueueAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

            if (!TextUtils.isEmpty(adapter.subLiveList.get(position).getId())) {
                this.adapter.activity.sendCallSongOperate(adapter.subLiveList.get(position).getId(), 1);
            }
            

       
    }

}
