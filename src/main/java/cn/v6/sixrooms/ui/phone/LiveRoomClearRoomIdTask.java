/*
 * Runnable that overwrites the room id kept by Provider with an empty string;
 * LiveRoomWriteRoomIdTask uses the same call to write the activity's own room id.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.v6library.provider.Provider;

final class LiveRoomClearRoomIdTask implements Runnable {
    final LiveRoomActivity activity;
    
    LiveRoomClearRoomIdTask(LiveRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run(){
        Provider.writeRoomId(this.activity, "");
    }
}
