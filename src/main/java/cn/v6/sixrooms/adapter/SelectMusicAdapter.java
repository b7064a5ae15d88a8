/*
 * Shows songs with a check mark each and hands back the checked ones. selections is a list of
 * flags kept parallel to songs, index for index. The constructor, selectAll and getSelectSongs
 * rebuild it to the song count, and onItemClick flips one flag. getSelectSongs also removes the
 * returned songs from the list that was passed to the constructor.
 */
package cn.v6.sixrooms.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.Song;
import cn.v6.sixrooms.v6library.base.BaseListAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectMusicAdapter extends BaseListAdapter<Song> {

	/**
	 * Holds one flag per song at the same index. It must stay as long as songs, or getView's
	 * lookup fails.
	 */
	private List<Boolean> selections;
	private List<Song> songs;

	public SelectMusicAdapter(Context context, List<Song> songs) {
		super(context, songs);
		this.songs = songs;
		selections = new ArrayList<Boolean>();
		resetSelection(songs.size(), false);

	}

	// 重置选择状态
	private void resetSelection(int size, boolean flag) {
		selections.clear();
		for (int i = 0; i < size; i++) {
			selections.add(Boolean.valueOf(flag));
		}
	}

	@Override
	public View getView(int position, View contentView, ViewGroup parent) {
		ImageTextHolderC holder;
		Song song = getItem(position);
		if (contentView == null) {
			contentView = getLayoutInflater().inflate(R.layout.port_select_music_item, parent, false);
			holder = new ImageTextHolderC();
			holder.text = (TextView) contentView.findViewById(R.id.port_select_music_item_tv1);
			holder.text2 = (TextView) contentView.findViewById(R.id.port_select_music_item_tv2);
			holder.icon = (ImageView) contentView.findViewById(R.id.port_select_music_item_iv1);
			holder.icon2 = (ImageView) contentView.findViewById(R.id.port_select_music_item_iv2);
			contentView.setTag(holder);
		} else {
			holder = (ImageTextHolderC) contentView.getTag();
		}
		// The last row hides icon2, and every other row shows it.
		if (position == getCount() - 1)
			holder.icon2.setVisibility(View.GONE);
		else
			holder.icon2.setVisibility(View.VISIBLE);
		if (selections.get(position)) {
			holder.icon.setImageResource(R.drawable.select_music_checked);
		} else {
			holder.icon.setImageResource(R.drawable.select_music_nochecked);
		}
		holder.text.setText(song.musicName);
		holder.text2.setText(song.getArtist());
		return contentView;
	}

	/**
	 * Flips the flag and rebinds only the given row view, without notifyDataSetChanged.
	 * contentView must therefore be the view currently showing that position.
	 */
	public void onItemClick(int position, AdapterView<?> parent, View contentView) {
		Boolean state = selections.get(position);
		selections.set(position, !state);
		getView(position, contentView, parent);
	}

	public void selectAll(boolean flag) {
		resetSelection(getCount(), flag);
		notifyDataSetChanged();
	}

	public List<Song> getSelectSongs() {
		List<Song> selectSongs = new ArrayList<Song>();
		for (int i = 0; i < selections.size(); i++) {
			if (selections.get(i)) {
				selectSongs.add(songs.get(i));
			}
		}
		// removeAll drops every element equal to a selected song. With songs A, B and C and only B
		// checked, B is returned, A and C remain, and selections is reset to two false flags. The
		// caller's list changes too, since songs is that same list object.
		songs.removeAll(selectSongs);
		setData(songs);
		resetSelection(songs.size(), false);
		notifyDataSetChanged();
		return selectSongs;
	}
}
