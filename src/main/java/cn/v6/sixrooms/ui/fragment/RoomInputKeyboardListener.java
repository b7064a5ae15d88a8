/*
 * Listens to the room input dialog and acts only on dismiss, calling setSelection on the public
 * chat page when one exists; show and keyboard state changes are ignored.
 */
package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.ui.phone.input.KeyboardState;
import cn.v6.sixrooms.ui.phone.input.RoomInputListener;

final class RoomInputKeyboardListener
  implements RoomInputListener
{
  final LiveRoomOfCommonFragment fragment;

  RoomInputKeyboardListener(LiveRoomOfCommonFragment paramLiveRoomOfCommonFragment)
  {
    this.fragment = paramLiveRoomOfCommonFragment;
  }

  @Override
  public final void show()
  {
  }

  @Override
  public final void dismiss()
  {
    if (this.fragment.publicChatPage != null)
      this.fragment.publicChatPage.setSelection();
  }

  @Override
  public final void changeState(KeyboardState state)
  {
  }
}
