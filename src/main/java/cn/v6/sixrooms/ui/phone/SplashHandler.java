/*
 * Handler for the splash screen that moves on to the main screen when a message whose what is 1001
 * arrives. Any other message is ignored.
 */
package cn.v6.sixrooms.ui.phone;

import android.os.Handler;
import android.os.Message;

final class SplashHandler extends Handler
{
    final SplashActivity splashActivity;

    SplashHandler(SplashActivity splashactivity)
    {
        this.splashActivity = splashactivity;
    }

    public final void handleMessage(Message message)
    {
        switch(message.what)
        {
        default:
            return;

        case 1001: 
            SplashActivity.enterMainScreen(splashActivity);
            break;
        }
    }
}
