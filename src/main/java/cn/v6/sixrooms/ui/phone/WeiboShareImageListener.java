/*
 * Image-loading listener for the Weibo share screen. When loading completes, the bitmap is stored
 * in picBitmap before shareMultimessagePage runs, so the share page can use it. Cancelled, failed
 * and started events do nothing, so a failed load never reaches the share step.
 */
package cn.v6.sixrooms.ui.phone;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

final class WeiboShareImageListener implements ImageLoadingListener
{
    final WeiboShareActivity weiboShareActivity;

    WeiboShareImageListener(WeiboShareActivity weiboshareactivity)
    {
        this.weiboShareActivity = weiboshareactivity;
    }

    public final void onLoadingCancelled(String s, View view)
    {
    }

    public final void onLoadingComplete(String s, View view, Bitmap bitmap)
    {
        weiboShareActivity.picBitmap = bitmap;
        weiboShareActivity.shareMultimessagePage();
    }

    public final void onLoadingFailed(String s, View view, FailReason failreason)
    {
    }

    public final void onLoadingStarted(String s, View view)
    {
    }
}
