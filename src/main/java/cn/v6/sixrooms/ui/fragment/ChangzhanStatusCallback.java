/*
 * Reacts to the Changzhan status result: a null bean is ignored, a schedule of "10" shows the
 * honors, and any other schedule adds the sing-war banner.
 */
package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.bean.ChangzhanStatusBean;
import cn.v6.sixrooms.engine.ChangzhanStatusEngine;

final class ChangzhanStatusCallback
  implements ChangzhanStatusEngine.CallBack
{
  final LiveRoomOfCommonFragment fragment;

  ChangzhanStatusCallback(LiveRoomOfCommonFragment paramLiveRoomOfCommonFragment)
  {
    this.fragment = paramLiveRoomOfCommonFragment;
  }

  @Override
  public final void result(ChangzhanStatusBean bean)
  {
    if (bean == null) {
      return;
    }
    // The null check on singWarBanner means a banner is added only while that field is unset.
    if ("10".equals(bean.getSchedule()))
      LiveRoomOfCommonFragment.showChangzhanHonors(this.fragment, bean);
    else if (this.fragment.singWarBanner == null)
      LiveRoomOfCommonFragment.addSingWarBanner(this.fragment, bean);
  }

  @Override
  public final void handleErrorInfo(String errCode, String errMsg)
  {
  }

  @Override
  public final void error(int errCode)
  {
  }
}
