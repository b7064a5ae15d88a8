/*
 * Refreshes the playing icon, then shows the loading icon while music is playing and hides the
 * spinner otherwise.
 */
package cn.v6.sixrooms.widgets.phone;

import android.view.View;

final class MusicRepertoryPlayingIconTask implements Runnable {
    final MusicRepertoryView view;

    MusicRepertoryPlayingIconTask(MusicRepertoryView musicrepertoryview)
    {
        super();
        view = musicrepertoryview;
    }

    public final void run()
    {
        view.setPlayingIcon();
        if (view.isPlaying)
        {
            view.loadingIcon.setVisibility(View.VISIBLE);
            return;
        } else
        {
            view.hideSpinner();
            return;
        }
    }
}
