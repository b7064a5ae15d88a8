package cn.v6.sixrooms.utils;

import android.database.Cursor;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import cn.v6.sixrooms.bean.Song;
import cn.v6.sixrooms.v6library.ContextHolder;

/**
 * Local music: the songs in the media store and the mp3 files in folders.
 */
public class MusicUtil {

	/**
	 * @return the songs the media store knows, by title
	 */
	public static List<Song> queryMusic() {
		List<Song> songs = new ArrayList<Song>();
		String[] columns = { MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.DATA };
		Cursor cursor = ContextHolder.getContext().getContentResolver().query(
				MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, columns, MediaStore.Audio.Media.IS_MUSIC + " != 0", null,
				MediaStore.Audio.Media.TITLE);
		// The query can give null, which yields an empty list.
		if (cursor == null) {
			return songs;
		}
		try {
			while (cursor.moveToNext()) {
				String data = cursor.getString(2);
				// Rows with a null path or a file that no longer exists are skipped.
				if (data == null || !new File(data).exists()) {
					continue;
				}
				Song song = new Song();
				song.musicName = cursor.getString(0);
				song.setArtist(cursor.getString(1));
				song.data = data;
				songs.add(song);
			}
		} finally {
			cursor.close();
		}
		return songs;
	}

	/**
	 * @return the paths of the mp3 files in the folder and its subfolders
	 */
	public static List<String> getFileList(String dirPath) {
		List<String> paths = new ArrayList<String>();
		collect(new File(dirPath), paths);
		return paths;
	}

	private static void collect(File dir, List<String> paths) {
		File[] files = dir.listFiles();
		// listFiles gives null for a path that is not a readable folder, so such a path adds
		// nothing.
		if (files == null) {
			return;
		}
		for (File file : files) {
			if (file.isDirectory()) {
				// Every subfolder is searched, at any depth.
				collect(file, paths);
			} else if (file.getName().toLowerCase(Locale.US).endsWith(".mp3")) {
				paths.add(file.getAbsolutePath());
			}
		}
	}
}
