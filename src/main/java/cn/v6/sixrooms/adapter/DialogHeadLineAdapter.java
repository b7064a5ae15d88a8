/*
 * Feeds a headline ranking dialog from a list of OnHeadlineBean entries. Positions 0 to 2 use a
 * ranked layout with a rank background image, and later positions use a second layout with a
 * numbered index. getItemViewType picks the layout, and getViewTypeCount reports two types, so a
 * recycled view always carries the holder class its layout was tagged with. Both layouts show the
 * entry's picture URI, alias and num, and cap the title width according to screen orientation.
 */
package cn.v6.sixrooms.adapter;

import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.OnHeadlineBean;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class DialogHeadLineAdapter extends BaseAdapter {
	private Context context;
	private List<OnHeadlineBean> headLines;

	public DialogHeadLineAdapter(Context context, List<OnHeadlineBean> headLines) {
		this.context = context;
		this.headLines = headLines;
	}

	/**
	 * Returns the same list the adapter reads, so edits to it change what the dialog shows on the
	 * next refresh.
	 */
	public List<OnHeadlineBean> getCommonList() {
		return headLines;
	}

	@Override
	public int getCount() {
		return headLines.size();
	}

	@Override
	public Object getItem(int position) {
		return headLines.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		switch (getItemViewType(position)) {
		case 0:
			DialogHeadLineAdapter.HeadLineViewHolder holder;
			if (convertView != null) {
				holder = (DialogHeadLineAdapter.HeadLineViewHolder) convertView.getTag();
			} else {
				convertView = View.inflate(context, R.layout.dialog_head_line_first_item, null);
				holder = new DialogHeadLineAdapter.HeadLineViewHolder();
				holder.rankBackground = (ImageView) convertView.findViewById(R.id.iv_rank_background);
				holder.picView = (SimpleDraweeView) convertView.findViewById(R.id.iv_dialog_head_line_item_pic);
				holder.titleView = (TextView) convertView.findViewById(R.id.tv_dialog_head_line_item_title);
				holder.numView = (TextView) convertView.findViewById(R.id.tv_dialog_head_line_item_num);
				holder.dividerView = convertView.findViewById(R.id.ve_dialog_divider);
				convertView.setTag(holder);
			}
			// The title is capped at 5 ems in landscape and 20 in portrait. Any other orientation
			// value keeps the recycled view's previous cap.
			if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
				holder.titleView.setMaxEms(5);
			} else if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
				holder.titleView.setMaxEms(20);
			}
			// The divider is reset to visible first because a recycled row may have had it hidden.
			// Only position 0 hides it.
			holder.dividerView.setVisibility(View.VISIBLE);
			int rankId = R.drawable.no1_bg;
			// Positions 0, 1 and 2 map to no1_bg, no2_bg and no3_bg. The default case keeps
			// no1_bg, but type 0 only ever reaches these three positions.
			switch (position) {
			case 0:
				rankId = R.drawable.no1_bg;
				holder.dividerView.setVisibility(View.GONE);
				break;
			case 1:
				rankId = R.drawable.no2_bg;
				break;
			case 2:
				rankId = R.drawable.no3_bg;
				break;
			default:
				break;
			}
			holder.rankBackground.setBackgroundResource(rankId);
			OnHeadlineBean headLineBean = headLines.get(position);
			holder.picView.setImageURI(Uri.parse(headLineBean.getPic()));
			holder.titleView.setText(headLineBean.getAlias());
			holder.numView.setText(headLineBean.getNum());
			break;
		case 1:
			DialogHeadLineAdapter.HeadLineSecondViewHolder holderSecond;
			if (convertView != null) {
				holderSecond = (DialogHeadLineAdapter.HeadLineSecondViewHolder) convertView.getTag();
			} else {
				convertView = View.inflate(context, R.layout.dialog_head_line_second_item, null);
				holderSecond = new DialogHeadLineAdapter.HeadLineSecondViewHolder();
				holderSecond.indexView = (TextView) convertView.findViewById(R.id.tv_dialog_head_line_item_index);
				holderSecond.picView = (SimpleDraweeView) convertView.findViewById(R.id.iv_dialog_head_line_item_pic);
				holderSecond.titleView = (TextView) convertView.findViewById(R.id.tv_dialog_head_line_item_title);
				holderSecond.numView = (TextView) convertView.findViewById(R.id.tv_dialog_head_line_item_num);
				holderSecond.dividerView = convertView.findViewById(R.id.ve_dialog_divider);
				convertView.setTag(holderSecond);
			}
			if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
				holderSecond.titleView.setMaxEms(5);
			} else if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
				holderSecond.titleView.setMaxEms(20);
			}
			holderSecond.dividerView.setVisibility(View.VISIBLE);
			// The index is one-based, so position 3 shows "4".
			holderSecond.indexView.setText(position + 1 + "");
			OnHeadlineBean headLineBean1 = headLines.get(position);
			holderSecond.picView.setImageURI(Uri.parse(headLineBean1.getPic()));
			holderSecond.titleView.setText(headLineBean1.getAlias());
			holderSecond.numView.setText(headLineBean1.getNum());
			break;
		default:
			break;
		}

		return convertView;
	}

	@Override
	public int getItemViewType(int position) {
		// This threshold must match the position switch in getView: positions 0 to 2 take the
		// ranked layout and everything after takes the numbered one.
		if(position <=2){
			return 0;
		}else{
			return 1;
		}
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	public static class HeadLineSecondViewHolder
	{
	    SimpleDraweeView picView;
	    TextView indexView;
	    TextView titleView;
	    TextView numView;
	    View dividerView;
	}

	public static class HeadLineViewHolder
	{
	    ImageView rankBackground;
	    SimpleDraweeView picView;
	    TextView titleView;
	    TextView numView;
	    View dividerView;
	}
}
