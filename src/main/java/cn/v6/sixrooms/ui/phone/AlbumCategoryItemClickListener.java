/*
 * Opens the album screen for a tapped category, then closes this category screen. Position 0 opens
 * the album with no title; a position from 1 to the list size carries that bucket's name as the
 * title.
 */
package cn.v6.sixrooms.ui.phone;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class AlbumCategoryItemClickListener implements AdapterView.OnItemClickListener {
	final AlbumCategoryActivity activity;
	
	AlbumCategoryItemClickListener(AlbumCategoryActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		String title = null;
		// Row 0 has no entry in contentList, so a position p reads entry p - 1. For example,
		// position 3 reads contentList.get(2); a position past the list size leaves title null.
		if (position > 0 && position <= AlbumActivity.contentList.size()) {
			title = AlbumActivity.contentList.get(position - 1).bucketName;
		}
		Intent intent = new Intent(activity.context, AlbumActivity.class);
		// Any position other than 0 sends a "title" extra, even when title stayed null.
		if (position != 0) {
			intent.putExtra("title", title);
		}
		intent.putExtra("position", position);
		activity.context.startActivity(intent);
		activity.finish();
	}
}
