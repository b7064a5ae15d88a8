/*
 * Handles the user-info reply requested after a purchase or re-requested after an error. A
 * successful reply hides the loading screen, shows a dialog, stores the new UserBean and reloads
 * the prop list for the current room, or with an empty room ID when no local room info exists.
 * Error code 1006 starts a bounded retry through userInfoEngine, and any other code hides the
 * loading screen and shows a dialog.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.bean.WrapRoomInfo;
import cn.v6.sixrooms.presenter.InroomPresenter;
import cn.v6.sixrooms.presenter.PropListPresenter;
import cn.v6.sixrooms.v6library.bean.UserBean;
import cn.v6.sixrooms.v6library.engine.UserInfoEngine;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.DialogUtils;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

final class ShopUserInfoCallback implements UserInfoEngine.CallBack
{
    final ShopActivity shopActivity;

    ShopUserInfoCallback(ShopActivity shopactivity)
    {
        this.shopActivity = shopactivity;
    }

    public final void error(int i)
    {
        switch(i)
        {
        default:
            shopActivity.hideLoadingScreen();
            (new DialogUtils(shopActivity)).createDiaglog(shopActivity.getResources().getString(0x7f0601f2)).show();
            return;

        case 1006: 
            // retry fetching the user info up to three times
            if(shopActivity.userInfoRetryCount < 3)
            {
                // The retry count lives on the activity, so it persists across calls. With the
                // count at 0, 1 or 2, a new request goes out and the count rises by one; a 1006
                // arriving at 3 stops retrying.
                shopActivity.userInfoEngine.getUserInfo(Provider.readEncpass(PhoneApplication.mContext), "");
                shopActivity.userInfoRetryCount++;
                return;
            } else
            {
                shopActivity.hideLoadingScreen();
                (new DialogUtils(shopActivity)).createDiaglog(shopActivity.getResources().getString(0x7f0601f2)).show();
                // After giving up, this branch also calls ShopActivity.finishPurchase, which the
                // default error branch does not do.
                ShopActivity.finishPurchase(shopActivity);
                return;
            }
        }
    }

    public final void handleErrorInfo(String errorCode, String errorMessage)
    {
        shopActivity.hideLoadingScreen();
        shopActivity.handleErrorResult(errorCode, errorMessage, shopActivity);
    }

    public final void handleInfo(UserBean userbean)
    {
        shopActivity.hideLoadingScreen();
        (new DialogUtils(shopActivity)).createDiaglog(shopActivity.getResources().getString(0x7f0601f3)).show();
        UserInfoUtils.setUserBean(userbean);
        WrapRoomInfo wraproominfo = InroomPresenter.getInstance().getLocalRoomInfo();
        if(wraproominfo != null)
            PropListPresenter.getInstance().getNetData(UserInfoUtils.getUserBean().getId(), Provider.readEncpass(PhoneApplication.mContext), wraproominfo.getRoominfoBean().getId());
        else
            PropListPresenter.getInstance().getNetData(UserInfoUtils.getUserBean().getId(), Provider.readEncpass(PhoneApplication.mContext), "");
    }
}
