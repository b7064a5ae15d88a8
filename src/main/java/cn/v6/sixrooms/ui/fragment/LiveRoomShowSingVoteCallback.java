/*
 * Shows the outcome of a show-sing vote as a toast: a flag of "001" gets a fixed vote-success
 * message, any other flag shows the info's content text, and an error code goes to showErrorToast.
 */
package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.engine.ShowSingVoteEngine;

final class LiveRoomShowSingVoteCallback
  implements ShowSingVoteEngine.CallBack
{
  final LiveRoomOfCommonFragment fragment;

  LiveRoomShowSingVoteCallback(LiveRoomOfCommonFragment paramLiveRoomOfCommonFragment)
  {
    this.fragment = paramLiveRoomOfCommonFragment;
  }

  @Override
  public final void result(Exception e, Object object)
  {
    // The result object is cast without a type check, and a null result shows nothing; the
    // exception argument is not read.
    ShowSingVoteEngine.ShowSingVoteInfo info = (ShowSingVoteEngine.ShowSingVoteInfo)object;
    if (info != null)
      if ("001".equals(info.flag))
        this.fragment.activity.showToast("投票成功");
      else
        this.fragment.activity.showToast(info.content);
  }

  @Override
  public final void error(int errCode)
  {
    this.fragment.activity.showErrorToast(errCode);
  }
}
