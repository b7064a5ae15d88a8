/*
 * Handles the overtime button on the Changzhan promotion page: without a logged-in user it shows
 * the login dialog, otherwise it sends the vote through the activity and then turns the overtime
 * button off on the promotion page.
 */
package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.v6library.utils.UserInfoUtils;
import cn.v6.sixrooms.widgets.phone.ChangzhanPromotionPage;

final class ChangzhanPromotionClickListener
  implements ChangzhanPromotionPage.ChangzhanPromotionClickListener
{
  final LiveRoomOfCommonFragment fragment;

  ChangzhanPromotionClickListener(LiveRoomOfCommonFragment paramLiveRoomOfCommonFragment)
  {
    this.fragment = paramLiveRoomOfCommonFragment;
  }

  @Override
  public final void onOvertimeClick()
  {
    if (UserInfoUtils.getUserBean() == null) {
      this.fragment.activity.showLoginDialog();
    } else {
      this.fragment.activity.sendChangzhanVote();
      this.fragment.promotionPage.setOvertimeEnabled(false);
    }
  }
}
