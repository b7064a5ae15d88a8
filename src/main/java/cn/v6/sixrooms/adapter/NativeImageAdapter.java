package cn.v6.sixrooms.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.ui.phone.MyPicActivity;
import cn.v6.sixrooms.v6library.utils.ImageLoaderUtil;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 本地图片网格：每格一张本地图片和一个选中标记，只能选中一张。
 */
public class NativeImageAdapter extends BaseAdapter {
	// 选中标记与未选中标记的图片，与 NativeImageClickListener 所用的一致
	private static final int MARK_SELECTED = R.drawable.album_image_selected;
	private static final int MARK_NORMAL = R.color.album_image_unselected;

	MyPicActivity selectListener;
	ImageView selectedImageView;
	private List<String> imagePaths;

	public NativeImageAdapter(MyPicActivity activity, List<String> imagePaths) {
		this.selectListener = activity;
		this.imagePaths = imagePaths;
	}

	@Override
	public int getCount() {
		return imagePaths.size();
	}

	@Override
	public Object getItem(int position) {
		return imagePaths.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		NativeImageViewHolder holder;
		if (convertView == null) {
			FrameLayout cell = new FrameLayout(selectListener);
			int size = parent.getWidth() > 0 ? parent.getWidth() / 3 : ViewGroup.LayoutParams.WRAP_CONTENT;
			cell.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
			holder = new NativeImageViewHolder();
			holder.image1 = new ImageView(selectListener);
			holder.image1.setScaleType(ImageView.ScaleType.CENTER_CROP);
			cell.addView(holder.image1, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT));
			holder.image2 = new ImageView(selectListener);
			cell.addView(holder.image2, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.TOP | android.view.Gravity.RIGHT));
			convertView = cell;
			convertView.setTag(holder);
		} else {
			holder = (NativeImageViewHolder) convertView.getTag();
		}
		ImageLoader.getInstance().displayImage("file://" + imagePaths.get(position), holder.image1,
				ImageLoaderUtil.NATIVE_OPTIONS, new NativeImageLoadingListener(this));
		if (position == selectListener.getPosition()) {
			holder.image2.setImageResource(MARK_SELECTED);
			selectedImageView = holder.image2;
		} else {
			holder.image2.setImageResource(MARK_NORMAL);
			if (selectedImageView == holder.image2) {
				selectedImageView = null;
			}
		}
		convertView.setOnClickListener(new NativeImageClickListener(this, position, holder));
		return convertView;
	}
}
