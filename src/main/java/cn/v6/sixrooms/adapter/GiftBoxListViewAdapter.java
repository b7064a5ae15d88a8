package cn.v6.sixrooms.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.v6.sixrooms.bean.Gift;
import cn.v6.sixrooms.v6library.utils.ImageLoaderUtil;

import java.util.List;

/**
 * 礼物面板一页的格子：礼物图和名称；选中的礼物有高亮底和选中标记。格子大小由 setViewSize 按
 * 网格实际大小给出（两行）。
 */
public class GiftBoxListViewAdapter extends BaseAdapter {
	private static final int ROWS = 2;

	private final Context context;
	private final List<Gift> gifts;
	private int cellHeight = AbsListView.LayoutParams.WRAP_CONTENT;
	private int cellWidth = AbsListView.LayoutParams.MATCH_PARENT;

	public GiftBoxListViewAdapter(Context context, List<Gift> gifts) {
		this.context = context;
		this.gifts = gifts;
	}

	/**
	 * @param height 网格高度，每格占一半
	 * @param width  每格宽度，-1 时不限定
	 */
	public void setViewSize(int height, int width) {
		// Integer division: a 301 px grid gives 150 px cells, dropping the remainder.
		cellHeight = height / ROWS;
		// A zero or negative width keeps the previous width, which starts as MATCH_PARENT.
		if (width > 0) {
			cellWidth = width;
		}
		// Existing cells pick up the new size on rebind, because getView sets their layout params
		// every time.
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return gifts.size();
	}

	@Override
	public Object getItem(int position) {
		return gifts.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			FrameLayout cell = new FrameLayout(context);
			holder = new ViewHolder();
			holder.bg = cell;
			LinearLayout content = new LinearLayout(context);
			content.setOrientation(LinearLayout.VERTICAL);
			content.setGravity(Gravity.CENTER);
			holder.icon = new ImageView(context);
			content.addView(holder.icon);
			holder.name = new TextView(context);
			holder.name.setTextSize(11);
			holder.name.setGravity(Gravity.CENTER);
			content.addView(holder.name);
			cell.addView(content, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
					FrameLayout.LayoutParams.MATCH_PARENT));
			TextView tag = new TextView(context);
			tag.setText("✓");
			tag.setTextColor(Color.parseColor("#FF4C6A"));
			holder.bgTag = tag;
			cell.addView(tag, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
					FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT));
			convertView = cell;
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Set on every bind, not only at creation, so cells that are already built follow
		// setViewSize.
		convertView.setLayoutParams(new AbsListView.LayoutParams(cellWidth, cellHeight));
		Gift gift = gifts.get(position);
		// The holder keeps the gift so it can be read back from the cell's tag.
		holder.gift = gift;
		holder.name.setText(gift.getTitle());
		if (gift.getSpic() != null) {
			ImageLoaderUtil.showGiftImage(holder.icon, gift.getSpic().getImg());
		}
		holder.bgTag.setVisibility(gift.isSelected() ? View.VISIBLE : View.GONE);
		if (!gift.isSelected()) {
			holder.bg.setBackgroundColor(Color.TRANSPARENT);
		}
		return convertView;
	}

	/**
	 * 一个礼物格子：礼物、底（选中时高亮）和选中标记
	 */
	public static class ViewHolder {
		public Gift gift;
		public View bg;
		public View bgTag;
		ImageView icon;
		TextView name;
	}
}
