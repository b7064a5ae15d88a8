/*
 * Shows the photo albums as a list backed by FolderAdapter, and shows the empty view when that
 * list has nothing in it. The title bar's back icon and the taps on list items are each handled by
 * a listener class that is given this activity.
 */
package cn.v6.sixrooms.ui.phone;

import android.content.Context;
import android.os.Bundle;
import android.widget.ListView;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.adapter.FolderAdapter;
import cn.v6.sixrooms.photo.utils.Res;
import cn.v6.sixrooms.v6library.base.BaseFragmentActivity;

/**
 * This class shows image categories .
 * 图片分类
 * 
 */
public class AlbumCategoryActivity extends BaseFragmentActivity {

	private FolderAdapter folderAdapter;
	Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.res_act_photo_category);
		Res.init(this);

		getWindow().setBackgroundDrawableResource(R.drawable.res_img_point_bg);

		/**
		 * 初始化titleBar
		 */

		initDefaultTitleBar(
						null,
						getResources().getDrawable(R.drawable.icon_back),
						null,
						null,
						"相册",new AlbumCategorySendClickListener(AlbumCategoryActivity.this),null);

		context = this;
		ListView listView = (ListView) findViewById(R.id.listview_all_photo);
		// The ListView shows this view in place of the list whenever the adapter reports no items.
		listView.setEmptyView(findViewById(R.id.ansyc_photo_empty_view));
		folderAdapter = new FolderAdapter(this);
		listView.setAdapter(folderAdapter);
		listView.setOnItemClickListener(new AlbumCategoryItemClickListener(AlbumCategoryActivity.this));

	}

}
