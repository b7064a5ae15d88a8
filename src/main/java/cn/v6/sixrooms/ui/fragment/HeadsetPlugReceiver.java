/*
 * Follows headset plug broadcasts for the full-screen room: it stores the reported state on the
 * fragment and mutes the player when the state is 0 (unplugged), unmuting it for any other state.
 */
package cn.v6.sixrooms.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.v6.sixrooms.v6library.utils.LogUtils;
import cn.v6.sixrooms.v6library.utils.SharedPreferencesUtils;

final class HeadsetPlugReceiver extends BroadcastReceiver
{
  final LiveRoomOfFullScreenFragment fragment;

  HeadsetPlugReceiver(LiveRoomOfFullScreenFragment paramLiveRoomOfFullScreenFragment)
  {
    this.fragment = paramLiveRoomOfFullScreenFragment;
  }

  @Override
  public final void onReceive(Context context, Intent intent)
  {
    // Ignored when the intent has no state extra or when the stored soundSwitch preference is "0";
    // the preference defaults to "1", so a missing value lets the change through.
    if ((intent.hasExtra("state")) && 
      (!"0".equals((String)SharedPreferencesUtils.get(0, "soundSwitch", "1")))) {
      this.fragment.headsetState = intent.getIntExtra("state", 0);
      LogUtils.e(LiveRoomOfFullScreenFragment.TAG, "是否插入耳机 -> " + this.fragment.headsetState);
      if (this.fragment.headsetState == 0) {
        if (this.fragment.player != null)
          this.fragment.player.closeSound();
      }
      else if (this.fragment.player != null)
        this.fragment.player.openSound();
    }
  }
}
