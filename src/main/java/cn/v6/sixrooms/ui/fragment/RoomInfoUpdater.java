package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.bean.WrapRoomInfo;

/**
 * Runs applyWrapRoomInfo with the captured room info, usually on a posted thread.
 */
final class RoomInfoUpdater
  implements Runnable
{
  final LiveRoomOfCommonFragment fragment;
  final WrapRoomInfo roomInfo;

  RoomInfoUpdater(LiveRoomOfCommonFragment paramLiveRoomOfCommonFragment, WrapRoomInfo paramWrapRoomInfo)
  {
    this.fragment = paramLiveRoomOfCommonFragment; this.roomInfo = paramWrapRoomInfo;
  }

  @Override
  public final void run()
  {
    LiveRoomOfCommonFragment.applyWrapRoomInfo(this.fragment, this.roomInfo);
  }
}
