/*
 * Reacts only to MusicEvent objects for the music view. States 0, 1 and 2 set whether music is
 * playing, log the state, post a UI update and clear the panel. States 3 and 4 show a toast and
 * resync the volume sliders. Other states do nothing.
 */
package cn.v6.sixrooms.widgets.phone;

import cn.v6.sixrooms.event.MusicEvent;
import cn.v6.sixrooms.v6library.event.EventObserver;
import cn.v6.sixrooms.v6library.utils.LogUtils;
import cn.v6.sixrooms.v6library.utils.ToastUtils;

final class MusicRepertoryMusicEventObserver implements EventObserver {
    final MusicRepertoryView view;

    MusicRepertoryMusicEventObserver(MusicRepertoryView musicrepertoryview)
    {
        super();
        view = musicrepertoryview;
    }

    public final void onEventChange(Object obj, String s)
    {
        if (obj instanceof MusicEvent)
        {
            switch (((MusicEvent)obj).getMisicState())
            {
            case 0:
                view.isPlaying = true;
                LogUtils.e(MusicRepertoryView.TAG, "MUSIC_PLAY");
                view.postUiUpdate();
                view.clearPanel();
                break;

            case 1:
                view.isPlaying = false;
                LogUtils.e(MusicRepertoryView.TAG, "MUSIC_PAUSE");
                view.postUiUpdate();
                view.clearPanel();
                break;

            case 2:
                view.isPlaying = false;
                LogUtils.e(MusicRepertoryView.TAG, "MUSIC_OVER_STOP");
                view.postUiUpdate();
                view.clearPanel();
                break;

            case 3:
                // The view's builder is set on the shared ToastUtils before each toast, so the
                // toast is built with it.
                ToastUtils.setToastBuilder(view.toastBuilder);
                ToastUtils.showToast("\u5DF2\u5F00\u542F\u6DF7\u97F3");
                view.syncVolumeSliders();
                break;

            case 4:
                ToastUtils.setToastBuilder(view.toastBuilder);
                ToastUtils.showToast("\u5DF2\u5173\u95ED\u6DF7\u97F3");
                view.syncVolumeSliders();
                break;

            default:
                break;
            }
        }
    }
}
