/*
 * Dispatches taps in the more-page grid by the tapped MoreItemBean's menu flag: 5 shares, 6 opens
 * PersonMsgActivity, 0 shows fans, 7 recharges and 4 opens ShopActivity; other flags do nothing.
 * Share and fans pages are created on first use and then reused.
 */
package cn.v6.sixrooms.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.bean.MoreItemBean;
import cn.v6.sixrooms.ui.phone.PersonMsgActivity;
import cn.v6.sixrooms.ui.phone.ShopActivity;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;
import cn.v6.sixrooms.widgets.phone.FansPage;
import cn.v6.sixrooms.widgets.phone.SharePage;

final class MoreItemClickListener
  implements AdapterView.OnItemClickListener
{
  final LiveRoomOfCommonFragment fragment;

  MoreItemClickListener(LiveRoomOfCommonFragment paramLiveRoomOfCommonFragment)
  {
    this.fragment = paramLiveRoomOfCommonFragment;
  }

  @Override
  public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    MoreItemBean bean = (MoreItemBean)this.fragment.morePageGrid.getAdapter().getItem(position);
    switch (bean.getMenuFlag())
    {
    case 5:
      // Without room info nothing happens; a logged-out user gets the login dialog instead of
      // sharing.
      if (this.fragment.roomInfo != null)
        if (UserInfoUtils.getUserBean() == null)
          this.fragment.activity.showLoginDialog();
        else {
          // The share page is built and attached to sharePageRl once, and the container is made
          // visible (0 is View.VISIBLE); later taps only show the existing page.
          if ((this.fragment.sharePage == null) && (this.fragment.roomInfo != null)) {
            this.fragment.sharePage = new SharePage(this.fragment.activity, this.fragment.roomInfo);
            this.fragment.sharePageRl.addView(this.fragment.sharePage);

            this.fragment.sharePageRl.setVisibility(0);
          }
          LiveRoomOfCommonFragment.showSharePage(this.fragment);
        }
      break;
    case 6:
      // Without room info the user is asked to wait; otherwise the room's id and alias become the
      // tuid and nickname extras.
      if (this.fragment.roomInfo == null) {
        this.fragment.activity.showToast("正在获取主播信息, 请稍候~");
      } else {
        Intent homeIntent = new Intent(this.fragment.activity, PersonMsgActivity.class);
        homeIntent.putExtra("tuid", this.fragment.roomInfo.getRoominfoBean().getId());
        homeIntent.putExtra("nickname", this.fragment.roomInfo.getRoominfoBean().getAlias());
        this.fragment.startActivity(homeIntent);
      }
      break;
    case 0:
      if (this.fragment.roomInfo != null) {
        // The FansPage is created and added to the fansPage container once; each tap then makes
        // its inner ll_fans_page visible again.
        if (this.fragment.mFansPage == null) {
          this.fragment.mFansPage = new FansPage(this.fragment.activity, this.fragment.roomInfo);
          this.fragment.fansPage.addView(this.fragment.mFansPage);
          this.fragment.fansPage.setVisibility(0);
        }
        this.fragment.mFansPage.ll_fans_page.setVisibility(0);
      }
      break;
    case 7:
      if (this.fragment.roomInfo != null) {
        // Recharge needs a logged-in user and a non-empty value from Provider.readEncpass; with a
        // user but an empty value the tap does nothing.
        if (UserInfoUtils.getUserBean() == null)
          this.fragment.activity.showLoginDialog();
        else if ((!TextUtils.isEmpty(Provider.readEncpass(PhoneApplication.mContext))) && 
          (UserInfoUtils.getUserBean() != null))
          this.fragment.activity.toRechargeActivity();
      }
      break;
    case 4:
      if (UserInfoUtils.getUserBean() == null) {
        this.fragment.activity.showLoginDialog();
      } else {
        Intent shopIntent = new Intent(this.fragment.activity, ShopActivity.class);
        this.fragment.startActivity(shopIntent);
      }
      break;
    default:
      break;
    }
  }
}
