/*
 * Accepts a scan result only while skinType is 13. It stores the song data on the view, logs it
 * when present, and sends message 14 so the handler shows the scanned songs.
 */
package cn.v6.sixrooms.widgets.phone;

import cn.v6.sixrooms.event.ScanMusicEvent;
import cn.v6.sixrooms.v6library.event.EventObserver;
import cn.v6.sixrooms.v6library.utils.LogUtils;

final class MusicRepertoryScanObserver implements EventObserver
{
    final MusicRepertoryView view;

    MusicRepertoryScanObserver(MusicRepertoryView musicrepertoryview)
    {
        super();
        view = musicrepertoryview;
    }

    public final void onEventChange(Object obj, String s)
    {
        if ((obj instanceof ScanMusicEvent) && view.skinType == 13)
        {
            view.localSongs = ((ScanMusicEvent)obj).datas;
            if (view.localSongs != null)
                LogUtils.e(MusicRepertoryView.TAG, view.localSongs.toString());
            // The message is sent even when the scanned data is null.
            view.handler.sendEmptyMessage(14);
        }
    }
}
