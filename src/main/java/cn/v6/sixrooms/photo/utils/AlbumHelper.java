package cn.v6.sixrooms.photo.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the device's pictures from the media store, grouped by folder (bucket), newest first.
 */
public class AlbumHelper {
	private ContentResolver resolver;
	/**
	 * LinkedHashMap keeps buckets in the order first met, so the folder with the newest picture
	 * comes first.
	 */
	private final Map<String, ImageBucket> buckets = new LinkedHashMap<String, ImageBucket>();
	private boolean loaded;

	public void init(Context context) {
		// Must run before getImagesBucketList, since resolver stays null until then.
		resolver = context.getContentResolver();
	}

	/**
	 * @param refresh true reads the media store again
	 */
	public List<ImageBucket> getImagesBucketList(boolean refresh) {
		if (refresh || !loaded) {
			buildBuckets();
		}
		// Returns a copy, so a later rebuild leaves lists already handed out unchanged.
		return new ArrayList<ImageBucket>(buckets.values());
	}

	private void buildBuckets() {
		buckets.clear();
		String[] columns = { MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
				MediaStore.Images.Media.SIZE, MediaStore.Images.Media.BUCKET_ID,
				MediaStore.Images.Media.BUCKET_DISPLAY_NAME };
		Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null,
				MediaStore.Images.Media.DATE_MODIFIED + " DESC");
		if (cursor != null) {
			try {
				while (cursor.moveToNext()) {
					String path = cursor.getString(1);
					// Rows without a file path are skipped and not counted.
					if (path == null) {
						continue;
					}
					ImageItem item = new ImageItem();
					item.imageId = cursor.getString(0);
					item.imagePath = path;
					item.setBitmapSize(cursor.getLong(2));
					String bucketId = cursor.getString(3);
					ImageBucket bucket = buckets.get(bucketId);
					if (bucket == null) {
						bucket = new ImageBucket();
						// The bucket takes its name from the first row seen with that id.
						bucket.bucketName = cursor.getString(4);
						bucket.imageList = new ArrayList<ImageItem>();
						buckets.put(bucketId, bucket);
					}
					bucket.imageList.add(item);
					bucket.count++;
				}
			} finally {
				cursor.close();
			}
		}
		// Set even when the query gave no cursor, so the next call reads again only with refresh.
		loaded = true;
	}
}
