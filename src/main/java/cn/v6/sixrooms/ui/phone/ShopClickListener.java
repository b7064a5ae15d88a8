/*
 * Forwards every click to the static ShopActivity.handleShopClick with the owning activity. The
 * clicked view is not used.
 */
package cn.v6.sixrooms.ui.phone;

import android.view.View;

final class ShopClickListener implements android.view.View.OnClickListener
{
    final ShopActivity shopActivity;

    ShopClickListener(ShopActivity shopactivity)
    {
        this.shopActivity = shopactivity;
    }

    public final void onClick(View view)
    {
        ShopActivity.handleShopClick(shopActivity);
    }
}
