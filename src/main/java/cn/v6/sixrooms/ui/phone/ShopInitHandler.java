/*
 * Handler for the shop activity that calls initView when it receives a message whose what is 0.
 * Messages with any other what are ignored.
 */
package cn.v6.sixrooms.ui.phone;

import android.os.Handler;
import android.os.Message;

final class ShopInitHandler extends Handler
{
    final ShopActivity shopActivity;

    ShopInitHandler(ShopActivity shopactivity)
    {
        this.shopActivity = shopactivity;
    }

    public final void handleMessage(Message message)
    {
        switch(message.what)
        {
        default:
            return;

        case 0:
            shopActivity.initView();
            return;
        }
    }
}
