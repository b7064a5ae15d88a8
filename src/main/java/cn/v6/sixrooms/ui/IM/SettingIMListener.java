package cn.v6.sixrooms.ui.IM;

import cn.v6.sixrooms.socket.IM.IMListener;

import org.json.JSONObject;

/**
 * 联系人/黑名单的监听
 */
final class SettingIMListener implements IMListener
{
  final IMFriendSettingActivity activity;

  SettingIMListener(final IMFriendSettingActivity paramIMFriendSettingActivity)
  {
    this.activity = paramIMFriendSettingActivity;
  }

  /**
   * On action 701, im_deluser sends message 2 and im_baduser sends message 1; other actions are
   * ignored.
   */
  public void onActionReceive(int paramInt, long paramLong, String paramString)
  {
    switch (paramInt)
    {
    case 701:
      if (paramString.equals("im_deluser"))
      {
        // These numbers must match SettingFinishHandler: 2 for a deleted friend and 1 for a
        // blocked one. Both close the screen.
        this.activity.handler.sendEmptyMessage(2);
        return;
      }
      if (paramString.equals("im_baduser"))
        this.activity.handler.sendEmptyMessage(1);
      break;
    default:
      break;
    }
  }

  /**
   * Replies for any other command are dropped with no UI change.
   */
  public void onContentReceive(int paramInt, long paramLong, String paramString, JSONObject paramJSONObject)
  {
    // Only errors for delete or block replies are handled. They are posted to the handler so the
    // UI is updated on its thread.
    if (("im_deluser".equals(paramString)) || ("im_baduser".equals(paramString)))
      this.activity.handler.post(new SettingSocketErrorRunnable( this, paramInt, paramString, paramJSONObject));
  }
}
