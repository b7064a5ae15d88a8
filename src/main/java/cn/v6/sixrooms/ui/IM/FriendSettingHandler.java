package cn.v6.sixrooms.ui.IM;

import android.os.Handler;
import android.os.Message;

final class FriendSettingHandler extends Handler {
  final IMFriendSettingActivity activity;

  FriendSettingHandler(final IMFriendSettingActivity paramIMFriendSettingActivity)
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
