/*
 * Forwards every item click on this list to selectMusicAdapter's onItemClick with the position,
 * parent and tapped view.
 */
package cn.v6.sixrooms.widgets.phone;

import android.view.View;
import android.widget.AdapterView;

final class MusicRepertoryServiceItemListener implements android.widget.AdapterView.OnItemClickListener
{
    final MusicRepertoryView view;

    MusicRepertoryServiceItemListener(MusicRepertoryView musicrepertoryview)
    {
        super();
        view = musicrepertoryview;
    }

    public final void onItemClick(AdapterView<?> adapterview, View view1, int i, long l)
    {
        view.selectMusicAdapter.onItemClick(i, adapterview, view1);
    }
}
