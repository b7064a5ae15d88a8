/*
 * When the full-screen room's popup closes, marks every RoomButtonBean in roomButtons visible
 * again and notifies the adapter once after the loop, so the list redraws with all buttons
 * restored.
 */
package cn.v6.sixrooms.ui.fragment;

import android.widget.PopupWindow;

import cn.v6.sixrooms.bean.RoomButtonBean;

import java.util.Iterator;

final class PopupDismissListener
  implements PopupWindow.OnDismissListener
{
  final LiveRoomOfFullScreenFragment fragment;

  PopupDismissListener(LiveRoomOfFullScreenFragment paramLiveRoomOfFullScreenFragment)
  {
    this.fragment = paramLiveRoomOfFullScreenFragment;
  }

  @Override
  public final void onDismiss()
  {
    Iterator iterator = this.fragment.roomButtons.iterator();

    while (iterator.hasNext()) {
      RoomButtonBean bean = (RoomButtonBean)iterator.next();
      bean.setVisiable(true);
    }
    this.fragment.roomButtonAdapter.notifyDataSetChanged();
  }
}
