package cn.v6.sixrooms.ui.IM;

import android.os.Handler;
import android.os.Message;

/**
 * Handles messages on the looper of the thread that creates it, so socket callbacks reach the
 * activity through it.
 */
final class SettingFinishHandler extends Handler {
  final IMFriendSettingActivity activity;

  SettingFinishHandler(final IMFriendSettingActivity paramIMFriendSettingActivity)
  {
    this.activity = paramIMFriendSettingActivity;
  }

  /**
   * Messages 1 (blocked) and 2 (removed) both mean the friend relation has ended, so the settings
   * screen closes.
   */
  public void handleMessage(Message paramMessage)
  {
    if ((paramMessage.what == 2) || (paramMessage.what == 1))
      this.activity.finish();
  }
}
