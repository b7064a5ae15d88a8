/*
 * Click listener that starts the IM settings activity from the friend fragment. Taps inside the
 * fast double-click window are ignored, so rapid taps do not open the screen twice.
 */
package cn.v6.sixrooms.ui.IM;

import android.content.Intent;
import android.view.View;

import cn.v6.sixrooms.v6library.utils.FastDoubleClickUtil;

final class OpenSettingsClickListener implements View.OnClickListener
{
  final IMFriendFragment fragment;

  OpenSettingsClickListener(final IMFriendFragment paramIMFriendFragment)
  {
    this.fragment = paramIMFriendFragment;
  }

  public final void onClick(final View v)
  {
    if (!FastDoubleClickUtil.isFastDoubleClick())
    {
    	Intent intent=new Intent(fragment.homeActivity, IMSettingsActivity.class);
    	
		fragment.startActivity(intent);
    }
  }
}
