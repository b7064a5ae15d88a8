package cn.v6.sixrooms.ui.phone;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import java.util.ArrayList;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.photo.utils.Bimp;
import cn.v6.sixrooms.photo.utils.ImageItem;
import cn.v6.sixrooms.v6library.base.BaseFragmentActivity;

/**
 * 发微博前查看已选的图片，可删掉其中的。启动参数：picPath 图片列表，picIndex 先显示第几张
 */
public class PhotoConfirmActivity extends BaseFragmentActivity implements ViewPager.OnPageChangeListener {
	ArrayList<ImageItem> photoList;
	int currentIndex;
	private ViewPager pager;
	private PhotoPagerAdapter adapter;
	private TextView countText;

	@Override
	@SuppressWarnings("unchecked")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_photo_pager);
		// The adapter is given this same list, so later removals from it change the pages once
		// updateCount runs.
		photoList = (ArrayList<ImageItem>) getIntent().getSerializableExtra("picPath");
		if (photoList == null) {
			photoList = new ArrayList<ImageItem>();
		}
		currentIndex = getIntent().getIntExtra("picIndex", 0);
		countText = (TextView) findViewById(R.id.photo_count);
		findViewById(R.id.iv_checked).setVisibility(View.GONE);
		findViewById(R.id.tv_confirm).setVisibility(View.GONE);
		PhotoConfirmClickListener listener = new PhotoConfirmClickListener(this);
		findViewById(R.id.tv_delete).setOnClickListener(listener);
		findViewById(R.id.tv_done).setOnClickListener(listener);
		pager = (ViewPager) findViewById(R.id.photo_pager);
		adapter = new PhotoPagerAdapter(this, photoList);
		pager.setAdapter(adapter);
		pager.setOnPageChangeListener(this);
		pager.setCurrentItem(currentIndex);
		updateCount();
	}

	/** 图片数变了之后刷新页数和显示的图片 */
	void updateCount() {
		// Deleting the last photo moves the index back one; an empty list makes it -1 and the text
		// reads 0/0.
		if (currentIndex >= photoList.size()) {
			currentIndex = photoList.size() - 1;
		}
		adapter.notifyDataSetChanged();
		pager.setCurrentItem(currentIndex);
		countText.setText((currentIndex + 1) + "/" + photoList.size());
	}

	/** 留下的图片作为已选的图片 */
	void saveResult() {
		// Replaces the shared selection wholesale, so photos deleted here drop out of
		// Bimp.tempSelectBitmap too.
		Bimp.tempSelectBitmap.clear();
		Bimp.tempSelectBitmap.addAll(photoList);
	}

	@Override
	public void onPageSelected(int position) {
		// Keeps the index in step with swipes so updateCount and deletion work on the page shown.
		currentIndex = position;
		countText.setText((currentIndex + 1) + "/" + photoList.size());
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
