/*
 * Listens to the confirm dialog that ShopBuyCallback shows on error code "105". Confirming records
 * ShopActivity's simple name as both recharge-page statistics arguments, then opens the recharge
 * screen. Cancelling does nothing.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.v6library.statistic.StatisticValue;

final class ShopRechargeDialogListener implements cn.v6.sixrooms.v6library.utils.DialogUtils.DialogListener
{
    final ShopBuyCallback buyCallback;

    ShopRechargeDialogListener(ShopBuyCallback shopbuycallback)
    {
        this.buyCallback = shopbuycallback;
    }

    public final void negative(int i)
    {
    }

    public final void positive(int i)
    {
        StatisticValue.getInstance().setRechargePageModule(ShopActivity.class.getSimpleName(), ShopActivity.class.getSimpleName());
        buyCallback.shopActivity.toRechargeActivity();
    }
}
