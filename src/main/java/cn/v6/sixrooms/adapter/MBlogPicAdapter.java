package cn.v6.sixrooms.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.v6.sixrooms.pojo.NetPic;
import cn.v6.sixrooms.v6library.utils.ImageLoaderUtil;

import java.util.List;

/**
 * 主播相册的缩略图网格，每格一张网络图片。
 */
public class MBlogPicAdapter extends BaseAdapter {
	private Context context;
	private List<NetPic> pics;

	// roomId: 相册所属的房间，图片列表已按它取得
	public MBlogPicAdapter(Context context, List<NetPic> pics, String roomId) {
		this.context = context;
		this.pics = pics;
	}

	@Override
	public int getCount() {
		return pics.size();
	}

	@Override
	public Object getItem(int position) {
		return pics.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Recycled cells are always ImageViews, since this adapter creates nothing else.
		ImageView imageView = (ImageView) convertView;
		if (imageView == null) {
			imageView = new ImageView(context);
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			// The height is a third of the grid width, so 720 px gives 240 px. Before layout the
			// width is 0 and the cell wraps its content. The size is fixed when the cell is
			// created.
			int size = parent.getWidth() > 0 ? parent.getWidth() / 3 : AbsListView.LayoutParams.WRAP_CONTENT;
			imageView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, size));
		}
		ImageLoaderUtil.showDefaultImage(imageView, pics.get(position).getUrl());
		return imageView;
	}
}
