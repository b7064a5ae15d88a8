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
        if(weiboVideoActivity.videoPlayer != null)
        {
            // State 5 pauses, and states 4, 6 and 8 start playback; any other state changes
            // nothing, but the play state view is refreshed anyway.
            if(weiboVideoActivity.videoPlayer.getPlayerState() == 5)
            {
                weiboVideoActivity.videoPlayer.pause();
                weiboVideoActivity.videoPlayer.setPause(true);
            } else
            if(weiboVideoActivity.videoPlayer.getPlayerState() == 4 || weiboVideoActivity.videoPlayer.getPlayerState() == 6 || weiboVideoActivity.videoPlayer.getPlayerState() == 8)
            {
                weiboVideoActivity.videoPlayer.start();
                weiboVideoActivity.videoPlayer.setPause(false);
            }
        }
        weiboVideoActivity.updatePlayState();
    }
}
