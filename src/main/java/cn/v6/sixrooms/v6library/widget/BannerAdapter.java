package cn.v6.sixrooms.v6library.widget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import cn.v6.sixrooms.bean.EventBean;
import cn.v6.sixrooms.v6library.utils.ImageLoaderUtil;

import java.util.List;

/**
 * 轮播图的页：每页一张活动图。多于一张时页数取得很大，页号对活动数取余，向两边都能一直翻。
 */
public class BannerAdapter extends PagerAdapter {
	final List<EventBean> items;
	AdapterView.OnItemClickListener itemClickListener;
	private Context context;

	public BannerAdapter(Context context, List<EventBean> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		// With more than one item the count is practically endless, for wrap-around scrolling. One
		// item gives one fixed page; none gives no pages.
		return items.size() > 1 ? Integer.MAX_VALUE : items.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// The page's ImageView is itself the key returned by instantiateItem.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ImageView imageView = new ImageView(context);
		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		// Page numbers run far past the list size and the remainder picks the item, e.g. page
		// 1073741821 with 5 items shows item 1.
		ImageLoaderUtil.showBannerImage(imageView, items.get(position % items.size()).getImage());
		// Receives the raw page position, not the item index.
		imageView.setOnClickListener(new BannerItemClickListener(this, position));
		container.addView(imageView);
		return imageView;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
