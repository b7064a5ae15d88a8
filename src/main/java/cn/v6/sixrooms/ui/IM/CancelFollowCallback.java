/*
 * Routes cancel-follow engine results to the friend settings activity: a result posts message 2 to
 * its handler, server error info goes to handleErrorResult, and numeric errors become a toast.
 */
package cn.v6.sixrooms.ui.IM;

import cn.v6.sixrooms.engine.CancelFollowEngine;

final class CancelFollowCallback implements CancelFollowEngine.CallBack
{
  final IMFriendSettingActivity activity;

  CancelFollowCallback(final IMFriendSettingActivity paramIMFriendSettingActivity)
  {
    this.activity = paramIMFriendSettingActivity;
  }

  public final void result(boolean isSuccess)
  {
    // isSuccess is ignored, so the handler gets the same message whether or not the cancel
    // succeeded.
    this.activity.handler.sendEmptyMessage(2);
  }

  public final void handleErrorInfo(String paramString1, String paramString2)
  {
    activity.handleErrorResult(paramString1, paramString2, this.activity);
  }

  public final void error(int paramInt)
  {
    this.activity.showErrorToast(paramInt);
  }
}
