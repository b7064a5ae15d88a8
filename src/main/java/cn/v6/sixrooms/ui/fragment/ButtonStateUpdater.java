/*
 * Redraws the fragment's follow button from its ignoreRefresh flag, giving it either a followed
 * look or an add-follow look with a plus icon, and re-enables the button in both cases.
 */
package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.R;
import android.graphics.drawable.Drawable;

final class ButtonStateUpdater
  implements Runnable
{
  final LiveRoomOfCommonFragment fragment;

  ButtonStateUpdater(LiveRoomOfCommonFragment paramLiveRoomOfCommonFragment)
  {
    this.fragment = paramLiveRoomOfCommonFragment;
  }

  @Override
  public final void run()
  {
    if (this.fragment.ignoreRefresh) {
      this.fragment.followText.setText(this.fragment.getString(R.string.followed));
      this.fragment.followText.setCompoundDrawables(null, null, null, null);
      this.fragment.followButton.setBackgroundResource(R.drawable.activity_room_attention_remove_selector);
    }
    else {
      this.fragment.followText.setText(this.fragment.getString(R.string.add_follow));
      Drawable followDrawable = this.fragment.getResources().getDrawable(R.drawable.activity_room_attetion_plus);
      // setCompoundDrawables draws each drawable within its own bounds, so the bounds are set to
      // the minimum size first; without this the icon would keep empty bounds and not appear.
      followDrawable.setBounds(0, 0, followDrawable.getMinimumWidth(), followDrawable.getMinimumHeight());
      this.fragment.followText.setCompoundDrawables(followDrawable, null, null, null);
      this.fragment.followButton.setBackgroundResource(R.drawable.activity_room_attention_add_selector);
    }
    this.fragment.followButton.setEnabled(true);
  }
}
