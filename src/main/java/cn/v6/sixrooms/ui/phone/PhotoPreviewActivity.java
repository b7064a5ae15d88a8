package cn.v6.sixrooms.ui.phone;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.photo.utils.Bimp;
import cn.v6.sixrooms.photo.utils.ImageItem;
import cn.v6.sixrooms.v6library.base.BaseFragmentActivity;

/**
 * 相册里选好的图片逐张预览，可取消勾选
 */
public class PhotoPreviewActivity extends BaseFragmentActivity implements ViewPager.OnPageChangeListener {
	ArrayList<ImageItem> photoList;
	int currentIndex;
	ImageView checkImage;
	private TextView countText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_photo_pager);
		// A new list holding the same items, so setSelected here and on this page marks entries of
		// Bimp.tempSelectBitmap too.
		photoList = new ArrayList<ImageItem>(Bimp.tempSelectBitmap);
		// 进来时都是已选的，取消勾选的在离开时去掉
		for (ImageItem item : photoList) {
			item.setSelected(true);
		}
		countText = (TextView) findViewById(R.id.photo_count);
		checkImage = (ImageView) findViewById(R.id.iv_checked);
		findViewById(R.id.tv_delete).setVisibility(View.GONE);
		PhotoPreviewClickListener listener = new PhotoPreviewClickListener(this);
		checkImage.setOnClickListener(listener);
		findViewById(R.id.tv_confirm).setOnClickListener(listener);
		findViewById(R.id.tv_done).setOnClickListener(listener);
		ViewPager pager = (ViewPager) findViewById(R.id.photo_pager);
		pager.setAdapter(new PhotoPagerAdapter(this, photoList));
		pager.setOnPageChangeListener(this);
		// Sets the count and check icon for the first page before any swipe.
		onPageSelected(0);
	}

	/** 只留勾选的图片 */
	void saveSelection() {
		// Unchecked items leave the shared list only here; photoList keeps them so they can be
		// checked again while the page is open.
		Iterator<ImageItem> iterator = Bimp.tempSelectBitmap.iterator();
		while (iterator.hasNext()) {
			if (!iterator.next().isSelected()) {
				iterator.remove();
			}
		}
	}

	@Override
	public void onPageSelected(int position) {
		currentIndex = position;
		// With no photos the count is blank and the check icon is left as the layout sets it.
		if (photoList.isEmpty()) {
			countText.setText("");
			return;
		}
		countText.setText((position + 1) + "/" + photoList.size());
		checkImage.setImageResource(photoList.get(position).isSelected() ? R.drawable.btn_check_on_holo_light
				: R.drawable.btn_check_off_holo_light);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
