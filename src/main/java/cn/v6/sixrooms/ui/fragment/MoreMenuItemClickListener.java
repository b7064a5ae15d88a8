/*
 * Dispatches taps on the room's more-menu grid by the tapped MoreItemBean's menu flag rather than
 * its position, so the grid's order can change without breaking the mapping. Flags 0 to 8 open the
 * ranking page, song list, guard purchase, subscription dialog, shop, share page, anchor homepage,
 * recharge and IM home; other values are ignored. Actions that need an account show the login
 * dialog when no user is logged in. Actions that need room data do nothing, or show a wait toast,
 * until wrapRoomInfo is loaded.
 */
package cn.v6.sixrooms.ui.fragment;

import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.bean.MoreItemBean;
import cn.v6.sixrooms.ui.IM.IMHomeActivity;
import cn.v6.sixrooms.ui.phone.PersonMsgActivity;
import cn.v6.sixrooms.ui.phone.ShopActivity;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;
import cn.v6.sixrooms.widgets.phone.FansPage;
import cn.v6.sixrooms.widgets.phone.SharePage;

/**
 * Description:更多菜单项点击处理
 */
final class MoreMenuItemClickListener implements android.widget.AdapterView.OnItemClickListener {

    private final CommonRoomFragment fragment;

    MoreMenuItemClickListener(CommonRoomFragment fragment) {
        this.fragment = fragment;
    }

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		int menuFlag = ((MoreItemBean) fragment.moreGridView.getAdapter().getItem(position)).getMenuFlag();

		switch (menuFlag) {
		case 0: //排行榜
			if (fragment.wrapRoomInfo != null) {
				// The fans page is built and attached only on first use; later taps just make its
				// inner layout visible again.
				if (fragment.mFansPage == null) {
					fragment.mFansPage = new FansPage(fragment.activity, fragment.wrapRoomInfo);
					fragment.fansPage.addView(fragment.mFansPage);
					fragment.fansPage.setVisibility(View.VISIBLE);
				}
				fragment.mFansPage.ll_fans_page.setVisibility(View.VISIBLE);
			}
			break;
		case 1: //歌单
			if (UserInfoUtils.getUserBean() != null) {
				fragment.showMuiscList();
			} else {
				fragment.activity.showLoginDialog();
			}
			break;
		case 2: //开通(守护)
			if (UserInfoUtils.getUserBean() != null) {
				fragment.showOpenGuardPage();
			} else {
				fragment.activity.showLoginDialog();
			}
			break;
		case 3: //订阅
			if (UserInfoUtils.getUserBean() != null) {
				Resources res = fragment.activity.getResources();

				String title;
				String message;
				String leftBtn;
				String rightBtn;

				boolean needFollow;

				// The dialog text depends on the current subscription state. If not subscribed, it
				// offers subscribing with needFollow true. If subscribed, it asks to confirm
				// cancelling and names the anchor's alias.
				if (!fragment.launchNotificationPresenter.currentIsSubscription()) {
					title = res.getString(R.string.notification_title);
					message = res.getString(R.string.notification_conent);
					leftBtn = res.getString(R.string.cancel);
					rightBtn = res.getString(R.string.notification_subscription);
					needFollow = true;
				} else {
					title = res.getString(R.string.notification_cancel_title);
					message = "您确定要取消订阅主播" + fragment.wrapRoomInfo.getRoominfoBean().getAlias();
					leftBtn = res.getString(R.string.cancel);
					rightBtn = res.getString(R.string.Ensure);
					needFollow = false;
				}

				// needFollow carries which of the two cases was chosen into the activity's dialog.
				fragment.activity.shownNotificationDialog(title, message, leftBtn, rightBtn,
						needFollow);

			} else {
				fragment.activity.showLoginDialog();
			}
			break;
		case 4: //商店
			if (UserInfoUtils.getUserBean() != null) {
				Intent intent = new Intent(fragment.activity, ShopActivity.class);
				fragment.startActivity(intent);
			} else {
				fragment.activity.showLoginDialog();
			}
			break;
		case 5: //分享
			if (fragment.wrapRoomInfo != null) { //房间信息是否已经读取完毕
				// The share page is created and attached once; showSharePage then displays it on
				// every tap.
				if (fragment.sharePage == null) {
					if (fragment.wrapRoomInfo != null) {
						fragment.sharePage = new SharePage(fragment.activity, fragment.wrapRoomInfo);
						fragment.sharePageRl.addView(fragment.sharePage);
						fragment.sharePageRl.setVisibility(View.VISIBLE);
					}
				}
				CommonRoomFragment.showSharePage(fragment);
			}
			break;
		case 6: //主页
			if (fragment.wrapRoomInfo != null) { //房间信息是否已经读取完毕
				Intent intent = new Intent(fragment.activity, PersonMsgActivity.class);
				// The anchor's id goes as tuid and the anchor's alias as nickname.
				intent.putExtra("tuid", fragment.wrapRoomInfo.getRoominfoBean().getId());
				intent.putExtra("nickname", fragment.wrapRoomInfo.getRoominfoBean().getAlias());
				fragment.startActivity(intent);
			} else {
				fragment.activity.showToast("正在获取主播信息, 请稍候~");
			}
			break;
		case 7: //充值
			if (fragment.wrapRoomInfo != null) { //房间信息是否已经读取完毕

				// A logged-out user gets the login dialog and the handler returns. Recharge also
				// needs a non-empty stored encpass; without one, the tap does nothing.
				if (UserInfoUtils.getUserBean() == null) {
					fragment.activity.showLoginDialog();
					return;
				}
				if (!TextUtils.isEmpty(Provider.readEncpass(PhoneApplication.mContext))
						  && UserInfoUtils.getUserBean() != null) {
					fragment.activity.toRechargeActivity();
				}

			}
			break;
		case 8:	//消息
			if (UserInfoUtils.getUserBean() != null) {
				Intent imHomeActivityIntent = new Intent();
				imHomeActivityIntent.setClass(fragment.getActivity(), IMHomeActivity.class);
				fragment.startActivity(imHomeActivityIntent);
			} else {
				fragment.activity.showLoginDialog();
			}

			break;
		default:
			break;
		}
	}
}
