/*
 * Handles taps on the music list. When skinType is 12, a tap makes that entry the current song and
 * plays it, ignoring rapid repeat taps. In any other panel the click goes to the play adapter.
 */
package cn.v6.sixrooms.widgets.phone;

import android.view.View;
import android.widget.AdapterView;

import cn.v6.sixrooms.bean.Song;
import cn.v6.sixrooms.v6library.utils.FastDoubleClickUtil;

final class MusicRepertoryItemClickListener implements android.widget.AdapterView.OnItemClickListener
{
    final MusicRepertoryView view;

    MusicRepertoryItemClickListener(MusicRepertoryView musicrepertoryview)
    {
        super();
        view = musicrepertoryview;
    }

    public final void onItemClick(AdapterView<?> adapterview, View view1, int i, long l)
    {
        if (view.skinType == 12)
        {
            if (!FastDoubleClickUtil.isFastDoubleClick())
            {
                // Position i indexes playList directly, so the shown list must match playList
                // order.
                view.currentSong = (Song)view.playList.get(i);
                view.playCurrentSong();
            }
        } else
        {
            view.playMusicAdapter.onItemClick(i, adapterview, view1);
        }
    }
}
