/*
 * Runs on the given looper and switches the music view's panels by message code, keeping the code
 * in skinType. Codes 1, 2, 10 and 21 also set the playlist-panel and repeat flags. Codes 11 to 15
 * only change the panel.
 */
package cn.v6.sixrooms.widgets.phone;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class MusicRepertoryHandler extends Handler
{
    final MusicRepertoryView view;

    MusicRepertoryHandler(MusicRepertoryView musicrepertoryview, Looper looper)
    {
        super(looper);
        view = musicrepertoryview;
    }

    public final void handleMessage(Message message)
    {
        // Stored before the switch, so even an unknown code replaces the previous skinType, which
        // other listeners check.
        view.skinType = message.what;
        switch (view.skinType)
        {
        case 1:
            view.isPlaylistPanelShown = false;
            view.isRepeatOn = false;
            view.closeContentPanel();
            break;

        case 2:
            view.isPlaylistPanelShown = false;
            view.isRepeatOn = false;
            view.showMusicPlayerHasSongs();
            break;

        case 10:
            view.isPlaylistPanelShown = true;
            view.isRepeatOn = false;
            view.showSongList();
            break;

        case 11:
            view.showEmptyPlaylist();
            break;

        case 12:
            view.showPlaylist();
            break;

        case 13:
            view.showSelectMusic();
            break;

        // MusicRepertoryScanObserver sends this code after it stores scanned songs while skinType
        // is 13.
        case 14:
            view.showScannedSongs();
            break;

        case 15:
            view.enterDeleteMode();
            break;

        case 21:
            view.isPlaylistPanelShown = false;
            view.isRepeatOn = true;
            view.showVolumePanel();
            break;

        default:
            break;
        }
    }
}
