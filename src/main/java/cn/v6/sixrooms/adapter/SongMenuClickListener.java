/*
 * Handler for a song menu row. With no user bean it asks the activity to show the login dialog.
 * Otherwise it sends a set-song request built from the song at its position.
 */
package cn.v6.sixrooms.adapter;

import android.text.TextUtils;
import android.view.View;

import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

final class SongMenuClickListener implements View.OnClickListener {

    final int position;
    final SongMenuAdapter adapter;

    SongMenuClickListener(SongMenuAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        if (UserInfoUtils.getUserBean() == null) {
            this.adapter.activity.showLoginDialog();
        } else {
             // Empty or null fields become "", so sendSetSong never receives null. The musicId
             // comes from getUid, and the third argument is always empty.
             String name = !TextUtils.isEmpty(adapter.subLiveList.get(position).getMscName()) ? adapter.subLiveList.get(position).getMscName(): "";
             String artist = !TextUtils.isEmpty(adapter.subLiveList.get(position).getMscFirst()) ? adapter.subLiveList.get(position).getMscFirst() : "";
             String musicId = !TextUtils.isEmpty(adapter.subLiveList.get(position).getUid()) ? adapter.subLiveList.get(position).getUid() : "";
            this.adapter.activity.sendSetSong(name, artist, "", musicId);
        }
    }
    
    
}
