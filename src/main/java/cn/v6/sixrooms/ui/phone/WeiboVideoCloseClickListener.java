/*
 * Click handler that finishes the Weibo video activity. The clicked view is ignored.
 */
package cn.v6.sixrooms.ui.phone;

import android.view.View;

final class WeiboVideoCloseClickListener implements android.view.View.OnClickListener
{
    final WeiboVideoActivity weiboVideoActivity;

    WeiboVideoCloseClickListener(WeiboVideoActivity weibovideoactivity)
    {
        this.weiboVideoActivity = weibovideoactivity;
    }

    public final void onClick(View view)
    {
        weiboVideoActivity.finish();
    }
}
