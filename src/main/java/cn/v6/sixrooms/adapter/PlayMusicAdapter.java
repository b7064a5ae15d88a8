package cn.v6.sixrooms.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.Song;
import cn.v6.sixrooms.v6library.base.BaseListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 伴奏播放列表：正在播放的歌曲显示播放标记；删除状态下每行有一个勾选框，可全选并取出选中的歌曲。
 */
public class PlayMusicAdapter extends BaseListAdapter<Song> {

	private List<Song> songs;
	/**
	 * Holds one flag per song at the same index as songs. Every change to songs must be followed
	 * by resetSelection, or getView can read past the end.
	 */
	private List<Boolean> selections = new ArrayList<Boolean>();
	private boolean delState;
	private Song playingSong;
	private boolean playing;

	public PlayMusicAdapter(Context context, List<Song> songs) {
		super(context, songs);
		this.songs = songs;
		resetSelection(songs.size(), false);
	}

	private void resetSelection(int size, boolean flag) {
		selections.clear();
		for (int i = 0; i < size; i++) {
			selections.add(Boolean.valueOf(flag));
		}
	}

	@Override
	public View getView(int position, View contentView, ViewGroup parent) {
		if (contentView == null) {
			contentView = getLayoutInflater().inflate(R.layout.port_play_music_item, parent, false);
		}
		Song song = getItem(position);
		((TextView) contentView.findViewById(R.id.tv_music_name)).setText(song.musicName);
		((TextView) contentView.findViewById(R.id.tv_music_singer)).setText(song.getArtist());
		CheckBox checkBox = (CheckBox) contentView.findViewById(R.id.music_delete_checkbox);
		checkBox.setVisibility(delState ? View.VISIBLE : View.GONE);
		checkBox.setChecked(selections.get(position));
		ImageView playMark = (ImageView) contentView.findViewById(R.id.iv_music_player_anim);
		// The play mark is hidden in delete state. Otherwise it shows only on the song equal to
		// playingSong, and only while playing.
		playMark.setVisibility(!delState && playing && song.equals(playingSong) ? View.VISIBLE : View.GONE);
		return contentView;
	}

	/**
	 * 切换删除状态；每次切换都清空勾选
	 */
	public void changeDelState(boolean delState) {
		this.delState = delState;
		resetSelection(songs.size(), false);
		notifyDataSetChanged();
	}

	/**
	 * 标记当前歌曲及其播放状态
	 */
	public void play(Song song, boolean isPlaying) {
		this.playingSong = song;
		this.playing = isPlaying;
		notifyDataSetChanged();
	}

	/**
	 * 删除状态下翻转被点行的勾选，只重绑这一行
	 */
	public void onItemClick(int position, AdapterView<?> parent, View contentView) {
		if (delState) {
			selections.set(position, !selections.get(position));
			// Rebinds just this row through getView, so contentView must be the view currently
			// showing position.
			getView(position, contentView, parent);
		}
	}

	public void selectAll(boolean flag) {
		resetSelection(songs.size(), flag);
		notifyDataSetChanged();
	}

	/**
	 * 从列表中取出勾选的歌曲并返回，勾选随之清空
	 */
	public List<Song> getSelectSongs() {
		List<Song> selectSongs = new ArrayList<Song>();
		for (int i = 0; i < selections.size(); i++) {
			if (selections.get(i)) {
				selectSongs.add(songs.get(i));
			}
		}
		// Selected songs are collected first and removed afterwards, because removing inside the
		// loop would shift the indexes still being read.
		songs.removeAll(selectSongs);
		resetSelection(songs.size(), false);
		notifyDataSetChanged();
		return selectSongs;
	}
}
