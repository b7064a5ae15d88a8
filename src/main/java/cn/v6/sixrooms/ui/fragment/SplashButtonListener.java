/*
 * Handles the buttons on the live start splash view. The play button either starts publishing or
 * shares to the chosen platform; other buttons switch orientation or camera, exit, open the more
 * menu or open the beauty panel. Several paths use mPublisher and mShareManager, and play checks
 * both for null.
 */
package cn.v6.sixrooms.ui.fragment;

import android.view.View;

import cn.v6.sixrooms.ui.view.LiveRoomStartSplashView.BtnActionListener;
import cn.v6.sixrooms.v6library.constants.CommonStrs;
import cn.v6.sixrooms.v6library.utils.PackageInfoUtils;
import cn.v6.sixrooms.v6library.utils.ToastUtils;

import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

final class SplashButtonListener implements BtnActionListener
{
	final LiveRoomOfFullScreenFragment fragment;
	
	SplashButtonListener(LiveRoomOfFullScreenFragment liveRoomOfFullScreenFragment)
	{
		this.fragment = liveRoomOfFullScreenFragment;
	}
	
	@Override
	public final void btnPlay(View paramView, int paramInt) 
	{
		if (fragment.mShareManager != null && fragment.mPublisher != null) 
		{
			// When the target app is missing, publishing starts right away instead of sharing
			switch (paramInt) 
			{
			// -1 starts publishing directly, without any share.
			case -1:
				fragment.mPublisher.startPublish();
				break;
			// Cases 1 and 2 make the same WeChat install check and differ only in the argument
			// passed to shareWeixin: 0 or 1.
			case 1:
				if (!WXAPIFactory.createWXAPI(fragment.mActivity, CommonStrs.WEI_XIN_APP_ID,	false).isWXAppInstalled())
				{
					fragment.mPublisher.startPublish();
					ToastUtils.showToast("您未安装微信");
					// This break leaves the switch, so no share is attempted after the fallback to
					// publishing.
					break;
				}
				fragment.mShareManager.shareWeixin(0);
				break;
			case 2:
				if (!WXAPIFactory.createWXAPI(fragment.mActivity, CommonStrs.WEI_XIN_APP_ID,	false).isWXAppInstalled())
				{
					fragment.mPublisher.startPublish();
					ToastUtils.showToast("您未安装微信");
					break;
				}
				fragment.mShareManager.shareWeixin(1);
				break;
			case 3:
				if (!WeiboShareSDK.createWeiboAPI(fragment.mActivity, "YOUR_WEIBO_APP_KEY")
						.isWeiboAppInstalled()) 
				{
					fragment.mPublisher.startPublish();
					ToastUtils.showToast("您未安装微博");
					break;
				}
				fragment.mShareManager.shareWeibo();
				break;
			case 4:
				if (!PackageInfoUtils.isAppInstalled(fragment.mActivity, "com.tencent.mobileqq"))
				{
					fragment.mPublisher.startPublish();
					ToastUtils.showToast("您未安装QQ");
					break;
				}
				// regToQQ runs before each QQ share. Cases 4 and 5 differ only in shareQQ's second
				// argument.
				fragment.regToQQ();
				fragment.mShareManager.shareQQ(false, false);
				break;
			case 5:
				if (!PackageInfoUtils.isAppInstalled(fragment.mActivity,
						"com.tencent.mobileqq")) {
					fragment.mPublisher.startPublish();
					ToastUtils.showToast("您未安装QQ");
					break;
				}
				fragment.regToQQ();
				fragment.mShareManager.shareQQ(false, true);
				break;
			// Case 6 has no install check and does not publish here. Other values do nothing.
			case 6:
				fragment.mShareManager.shareSixRooms();
				break;
			default:
				break;
			}
		}
	}

	@Override
	public final void btnOrientation(View paramView) {
		// Toggles between room types 4 and 3; any value other than 4 becomes 4. For example, 0
		// becomes 4. The activity is told the same type.
		if (fragment.mRoomType == 4) {
			fragment.mRoomType = 3;
			fragment.mActivity.requestType(3);
		} else {
			fragment.mRoomType = 4;
			fragment.mActivity.requestType(4);
		}
		// videoShift runs after mRoomType has changed.
		fragment.videoShift();
	}

	@Override
	public final void btnCamera(View paramView) {
		fragment.mPublisher.changeCamera();
	}

	@Override
	public final void btnBack(View paramView) {
		// While streaming, exiting goes through the confirmation dialog. Otherwise the page closes
		// at once and the activity is asked for type 0.
		if (fragment.isStreaming) {
			fragment.confirmExit();
		} else {
			fragment.closeLivePage();
			fragment.mActivity.requestType(0);
		}
	}

	@Override
	public final void btnMore(View paramView) {
		// prepareMorePopup runs before mMorePopup is used. The drop-down also gets the publisher's
		// current definition level.
		fragment.prepareMorePopup();
		fragment.mMorePopup.hideItem();
		fragment.mMorePopup.showAsDropDown(paramView, fragment.mDropDownOffset, fragment.mPublisher.getdefinitionLevel());
	}

	@Override
	public final void btnBeauty(View paramView) {
		fragment.showBeautyPanel();
	}
}
