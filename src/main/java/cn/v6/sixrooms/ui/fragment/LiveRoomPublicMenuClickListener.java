/*
 * Passes a tap on the public menu list to the fragment's static handlePublicMenuItem, with the
 * fragment's currentUserInfo as the user and the tapped row's position.
 */
package cn.v6.sixrooms.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

final class LiveRoomPublicMenuClickListener
  implements AdapterView.OnItemClickListener
{
  final LiveRoomOfCommonFragment fragment;

  LiveRoomPublicMenuClickListener(LiveRoomOfCommonFragment paramLiveRoomOfCommonFragment)
  {
    this.fragment = paramLiveRoomOfCommonFragment;
  }

  @Override
  public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    LiveRoomOfCommonFragment.handlePublicMenuItem(this.fragment, this.fragment.currentUserInfo, position);
  }
}
