/*
 * Shows a list of live rooms two per row, so row n draws item 2n on the left and item 2n+1 on the
 * right. getCount rounds the row count up, and getView hides a half whose index is past the end of
 * the list. Each half shows a cover image, the user name, the viewer count and an optional tag
 * label. Clicks go to a HotLiveItemClickListener, which gets this adapter, the item and the row
 * position.
 */
package cn.v6.sixrooms.adapter;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.LiveItemBean;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * 热门页面的双列列表adapter，每行显示两个条目
 */
public class HotDoubleListViewAdapter extends BaseAdapter {
	
	/**
	 * Held by reference. getCount and getView read it on every call, so edits to this list show
	 * after the next refresh.
	 */
	private List<LiveItemBean> items;
	Activity activity;
	String category;
	
	public HotDoubleListViewAdapter(Activity activity, List<LiveItemBean> items, String category){
		
		this.activity = activity;
		this.items = items;
		this.category = category;
		
	}

	@Override
	public int getCount() {
		// Rounds up so an odd count still gets a final row. For example, 5 items give (5+1)/2 = 3
		// rows, and row 2 shows only item 4 on its left. A null list gives 0 rows.
		return items == null ? 0 : (items.size()+1)/2;
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		HotDoubleListViewHolder holder = null;
		// A recycled row already carries its holder as a tag, so the view lookups only happen once
		// per inflated row.
		if (convertView == null) {
			holder = new HotDoubleListViewHolder();
			convertView = View.inflate(activity, R.layout.hot_double_listview_item, null);
			holder.view = convertView.findViewById(R.id.rlayout1);
			holder.view2 = convertView.findViewById(R.id.rlayout2);
			holder.image1 = (SimpleDraweeView) convertView.findViewById(R.id.icon1);
			holder.text1 = (TextView) convertView.findViewById(R.id.text1);
			holder.text2 = (TextView) convertView.findViewById(R.id.text2);
			holder.text3 = (TextView) convertView.findViewById(R.id.icon4);
			
			holder.image2 = (SimpleDraweeView) convertView.findViewById(R.id.icon2);
			holder.text4 = (TextView) convertView.findViewById(R.id.text3);
			holder.text5 = (TextView) convertView.findViewById(R.id.text4);
			holder.text6 = (TextView) convertView.findViewById(R.id.icon5);
			
			convertView.setTag(holder);
		} else {
			holder = (HotDoubleListViewHolder) convertView.getTag();
		}
		// 如果左边位置i存在
		if (position*2 < items.size()) {
			LiveItemBean bean1 = items.get(position*2);
			holder.view.setVisibility(View.VISIBLE);
			// The listener gets the row position, not the item index; the item itself goes in as
			// the bean.
			bindItemClick(holder.view, bean1, position);
			// The pospic cover is preferred, and pic is used only when pospic is empty.
			String pospic = bean1.getPospic();
			if (TextUtils.isEmpty(pospic)) {
				pospic = bean1.getPic();
			}
			holder.image1.setImageURI(Uri.parse(pospic));
			holder.text1.setText(bean1.getUsername());
			holder.text2.setText(bean1.getCount()+"人");
			// The tag label is set to VISIBLE or GONE on every bind because a recycled row may
			// still hold the other state.
			if (TextUtils.isEmpty(bean1.getTagname())) {
				holder.text3.setVisibility(View.GONE);
			}else {
				holder.text3.setVisibility(View.VISIBLE);
				holder.text3.setText(bean1.getTagname());
			}
		} else {
			// INVISIBLE rather than GONE keeps the cell's layout space in the row.
			holder.view.setVisibility(View.INVISIBLE);
		}
		// 如果右边位置i存在
		if (position*2+1 < items.size()) {
			LiveItemBean bean2 = items.get(position*2+1);
			holder.view2.setVisibility(View.VISIBLE);
			bindItemClick(holder.view2, bean2, position);
			String pospic = bean2.getPospic();
			if (TextUtils.isEmpty(pospic)) {
				pospic = bean2.getPic();
			}
			holder.image2.setImageURI(Uri.parse(pospic));
			holder.text4.setText(bean2.getUsername());
			holder.text5.setText(bean2.getCount()+"人");
			if (TextUtils.isEmpty(bean2.getTagname())) {
				holder.text6.setVisibility(View.GONE);
			}else {
				holder.text6.setVisibility(View.VISIBLE);
				holder.text6.setText(bean2.getTagname());
			}
		} else {
			// This is reached on the last row when the item count is odd. For example, with 5
			// items, row 2 has no item 5.
			holder.view2.setVisibility(View.INVISIBLE);
		}
		return convertView;
	}
	
	/**
	 * Each bind sets a new listener, which replaces the one left on a recycled cell.
	 */
	private void bindItemClick(View view, LiveItemBean liveItemBean, int position) {
		view.setOnClickListener(new HotLiveItemClickListener(this, liveItemBean, position));
	}

}
