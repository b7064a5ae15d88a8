/*
 * Finishes the shop activity once its sliding menu reports that it has opened.
 */
package cn.v6.sixrooms.ui.phone;

final class ShopMenuOpenListener implements com.slidingmenu.lib.SlidingMenu.OnOpenedListener
{
    final ShopActivity shopActivity;

    ShopMenuOpenListener(ShopActivity shopactivity)
    {
        this.shopActivity = shopactivity;
    }

    public final void onOpened()
    {
        shopActivity.finish();
    }
}
