/*
 * Handles the result of buying a shop item. Each failure path first hides the loading screen, then
 * shows a dialog or defers to the activity's error handler. On success it refreshes the shop state
 * and requests fresh user info through the activity's userInfoEngine.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.DialogUtils;

final class ShopBuyCallback implements cn.v6.sixrooms.engine.BuyItemInShopEngine.CallBack
{
    final ShopActivity shopActivity;

    ShopBuyCallback(ShopActivity shopactivity)
    {
        this.shopActivity = shopactivity;
    }

    public final void error(int i)
    {
        shopActivity.hideLoadingScreen();
        (new DialogUtils(shopActivity)).createDiaglog(shopActivity.getErrorCodeString(i)).show();
    }

    public final void handleErrorInfo(String errorCode, String errorMessage)
    {
        shopActivity.hideLoadingScreen();
        // Error code "105" gets a confirm dialog whose positive button leads to the recharge
        // screen through ShopRechargeDialogListener. Any other code goes to handleErrorResult.
        if("105".equals(errorCode))
            (new DialogUtils(shopActivity)).createConfirmDialog(1, shopActivity.getResources().getString(0x7f0602a6), errorMessage, shopActivity.getResources().getString(0x7f0601f8), shopActivity.getResources().getString(0x7f0600c7), new ShopRechargeDialogListener(this)).show();
        else
            shopActivity.handleErrorResult(errorCode, errorMessage, shopActivity);
    }

    public final void netWorkFail()
    {
        shopActivity.hideLoadingScreen();
        (new DialogUtils(shopActivity)).createDiaglog(shopActivity.getString(0x7f06028b)).show();
    }

    public final void result(String s)
    {
        ShopActivity.refreshShopState(shopActivity);
        shopActivity.userInfoEngine.getUserInfo(Provider.readEncpass(PhoneApplication.mContext), "");
    }
}
