/*
 * Subclassing TypeToken fixes List<Song> as a runtime type that Gson can use when parsing song
 * lists.
 */
package cn.v6.sixrooms.widgets.phone;

import cn.v6.sixrooms.bean.Song;

import com.google.gson.reflect.TypeToken;

import java.util.List;

final class SongListTypeToken extends TypeToken<List<Song>>
{

    final MusicRepertoryView view;

    SongListTypeToken(MusicRepertoryView musicrepertoryview)
    {
        super();
        view = musicrepertoryview;
    }
}
