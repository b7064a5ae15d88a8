package cn.v6.sixrooms.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Row view cache of the album folder grid: cover, folder title and picture count.
 */
final class FolderViewHolder {
	ImageView imageView;
	TextView titleText;
	TextView countText;
	final FolderAdapter adapter;

	/**
	 * Private, so holders are made only through the byte-tagged constructor, which still binds the
	 * adapter.
	 */
	private FolderViewHolder(FolderAdapter folderAdapter) {
		this.adapter = folderAdapter;
	}

	// Lets the adapter reach the private constructor; the byte argument is ignored.
	FolderViewHolder(FolderAdapter folderAdapter, byte unused) {
		this(folderAdapter);
	}
}
