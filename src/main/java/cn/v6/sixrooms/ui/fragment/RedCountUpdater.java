/*
 * Shows the current red count from a RedBean in the fragment's redCountText, hiding the text when
 * the count is zero.
 */
package cn.v6.sixrooms.ui.fragment;

import android.text.TextUtils;

import cn.v6.sixrooms.bean.RedBean;

final class RedCountUpdater
  implements Runnable
{
  final LiveRoomOfCommonFragment fragment;
  final RedBean redBean;

  RedCountUpdater(LiveRoomOfCommonFragment paramLiveRoomOfCommonFragment, RedBean paramRedBean)
  {
    this.fragment = paramLiveRoomOfCommonFragment; this.redBean = paramRedBean;
  }

  @Override
  public final void run()
  {
    String count = this.redBean.getCurrentRed();
    // Empty or non-digit values become "0": "12" is shown and stays visible, while "-3" or "" show
    // 0 and the view turns invisible (4 is View.INVISIBLE). The digits must still fit in an int
    // for parseInt.
    if ((TextUtils.isEmpty(count)) || (!count.matches("[0-9]*")))
      count = "0";
    this.fragment.redCountText.setText(count);
    if (Integer.parseInt(count) > 0)
      this.fragment.redCountText.setVisibility(0);
    else
      this.fragment.redCountText.setVisibility(4);
  }
}
