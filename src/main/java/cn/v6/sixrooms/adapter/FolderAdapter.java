/*
 * Feeds an album folder grid from the static bucket list in AlbumActivity, with one extra leading
 * cell for all pictures. The constructor sums every bucket's count once into totalCount. getView
 * maps position 0 to the first bucket's cover shown with that total, and any other position p to
 * bucket p-1 with its own name and count. Covers load from local file paths, or fall back to a
 * no-pictures drawable when a bucket has no image list.
 */
package cn.v6.sixrooms.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.photo.utils.ImageItem;
import cn.v6.sixrooms.photo.utils.Res;
import cn.v6.sixrooms.ui.phone.AlbumActivity;
import cn.v6.sixrooms.v6library.utils.ImageLoaderUtil;

import java.util.List;

public class FolderAdapter extends BaseAdapter {
	private Context context;
	final String TAG = getClass().getSimpleName();

	/**
	 * Sum of all bucket counts, fixed when init runs; later changes to the bucket list are not
	 * reflected here.
	 */
	private int totalCount;

	public FolderAdapter(Context mcontext) {
		this.init(mcontext);
	}

	FolderViewHolder holder = null;

	public void init(Context context) {
		this.context = context;
		((Activity) this.context).getIntent();
		for (int i = 0; i < AlbumActivity.contentList.size(); i++) {
			this.totalCount += AlbumActivity.contentList.get(i).count;
		}
	}

	@Override
	public int getCount() {
		int count = 0;
		// An empty bucket list yields zero cells rather than a lone all-pictures cell. With two
		// buckets of 3 and 5 images the count is 3.
		if (AlbumActivity.contentList.size() > 0) {
			count = AlbumActivity.contentList.size() + 1;
		}
		return count;
	}

	@Override
	public Object getItem(int position) {

		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.plugin_camera_album_folder_griditem, null);
			holder = new FolderViewHolder(this, (byte) 0);
			holder.imageView = (ImageView) convertView.findViewById(R.id.cover);
			holder.titleText = (TextView) convertView.findViewById(R.id.title);
			holder.countText = (TextView) convertView.findViewById(R.id.count);
			convertView.setTag(holder);
		} else {
			holder = (FolderViewHolder) convertView.getTag();
		}
		List<ImageItem> itemList = null;
		if (position == 0) {
			itemList = AlbumActivity.contentList.get(0).imageList;
		} else {
			itemList = AlbumActivity.contentList.get(position - 1).imageList;
		}
		String url = "";
		if (itemList != null) {
			if (position == 0) {
				url = AlbumActivity.contentList.get(0).imageList.get(0).imagePath;
				holder.titleText.setText("所有图片");
				holder.countText.setText("(" + totalCount + ")");
			} else {
				url = AlbumActivity.contentList.get(position - 1).imageList
						.get(0).imagePath;
				holder.titleText
						.setText(AlbumActivity.contentList.get(position - 1).bucketName);
				holder.countText
						.setText("(" + AlbumActivity.contentList.get(position - 1).count + ")");
			}
		} else {
			// Marker string that routes the cell to the placeholder drawable below instead of the
			// image loader.
			url = "android_hybrid_camera_default";
		}

		if (url.contains("android_hybrid_camera_default")) {
			holder.imageView.setImageResource(Res
					.getDrawableID("plugin_camera_no_pictures"));
		} else {
			ImageItem itemFrist = itemList.get(0);
			String uri = "file://" + itemFrist.imagePath;
			holder.imageView.setTag(itemFrist.imagePath);
			ImageLoaderUtil.showNativeImage(holder.imageView, uri);
		}
		return convertView;
	}
}
