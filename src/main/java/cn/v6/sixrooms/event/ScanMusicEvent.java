/*
 * Event carrying a list of Song objects in one public, mutable field.
 */
package cn.v6.sixrooms.event;

import cn.v6.sixrooms.bean.Song;

import java.util.List;

public class ScanMusicEvent {
    public List<Song> datas;
}
