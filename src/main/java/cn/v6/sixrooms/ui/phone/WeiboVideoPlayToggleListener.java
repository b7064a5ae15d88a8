/*
 * Play/pause button handler for the Weibo video screen. It acts on the activity's player according
 * to its numeric state, then refreshes the play-state display.
 */
package cn.v6.sixrooms.ui.phone;

import android.view.View;

final class WeiboVideoPlayToggleListener implements android.view.View.OnClickListener
{
    final WeiboVideoActivity weiboVideoActivity;

    WeiboVideoPlayToggleListener(WeiboVideoActivity weibovideoactivity)
    {
        this.weiboVideoActivity = weibovideoactivity;
    }

    public final void onClick(View view)
    {
        // toggle between pause and play depending on the current player state
        if(weiboVideoActivity.player != null)
        {
            // State 5 pauses the player and marks it paused. States 4, 6 and 8 start it and clear
            // that flag, and any other state changes nothing.
            if(weiboVideoActivity.player.getPlayerState() == 5)
            {
                weiboVideoActivity.player.pause();
                weiboVideoActivity.player.setPause(true);
            } else
            if(weiboVideoActivity.player.getPlayerState() == 4 || weiboVideoActivity.player.getPlayerState() == 6 || weiboVideoActivity.player.getPlayerState() == 8)
            {
                weiboVideoActivity.player.start();
                weiboVideoActivity.player.setPause(false);
            }
        }
        // Runs even when the player is null or no state branch matched, so the display is
        // refreshed on every click.
        weiboVideoActivity.updatePlayState();
    }
}
