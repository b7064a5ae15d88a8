package cn.v6.sixrooms.ui.phone;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

import cn.v6.sixrooms.photo.utils.ImageItem;
import cn.v6.sixrooms.v6library.utils.ImageLoaderUtil;

/**
 * 逐张显示图片文件
 */
final class PhotoPagerAdapter extends PagerAdapter {
	private final Context context;
	private final List<ImageItem> photos;

	PhotoPagerAdapter(Context context, List<ImageItem> photos) {
		this.context = context;
		// Keeps the caller's list, not a copy; after changing it the caller must call
		// notifyDataSetChanged.
		this.photos = photos;
	}

	@Override
	public int getCount() {
		return photos.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the ImageView itself as the page key, so identity comparison is
		// enough.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ImageView image = new ImageView(context);
		image.setScaleType(ImageView.ScaleType.FIT_CENTER);
		ImageLoaderUtil.showNativeImage(image, "file://" + photos.get(position).getImagePath());
		container.addView(image);
		return image;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	/** 删掉图片后让所有页重建 */
	@Override
	public int getItemPosition(Object object) {
		return POSITION_NONE;
	}
}
