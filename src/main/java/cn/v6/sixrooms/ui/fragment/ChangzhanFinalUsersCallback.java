/*
 * Receives the Changzhan final-users result, stores its content list on the fragment, and builds a
 * SingWarFinalBanner from that list, which it adds to the fragment's banner container; both error
 * callbacks do nothing.
 */
package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.bean.ChangzhanFinalUsersBean;
import cn.v6.sixrooms.engine.ChangzhanFinalUsersEngine;
import cn.v6.sixrooms.widgets.phone.SingWarFinalBanner;

final class ChangzhanFinalUsersCallback
  implements ChangzhanFinalUsersEngine.CallBack
{
  final LiveRoomOfCommonFragment fragment;

  ChangzhanFinalUsersCallback(LiveRoomOfCommonFragment paramLiveRoomOfCommonFragment)
  {
    this.fragment = paramLiveRoomOfCommonFragment;
  }

  @Override
  public final void result(ChangzhanFinalUsersBean bean)
  {
    this.fragment.finalUsers = bean.getContent();
    // The click listener gets this callback and the bean, so a later vote looks up a user in the
    // same content list the banner was built from.
    this.fragment.singWarFinalBanner = new SingWarFinalBanner(this.fragment.activity, new FinalBannerClickListener(this, bean), bean.getContent());
    this.fragment.bannerContainer.addView(this.fragment.singWarFinalBanner);
  }

  @Override
  public final void handleErrorInfo(String code, String msg)
  {
  }

  @Override
  public final void error(int errCode)
  {
  }
}
