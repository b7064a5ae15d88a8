/*
 * Supplies rows for a drop-down list of strings, and every row is forced to the fixed height given
 * to the constructor. One position, held in selectedPosition and changed by setPosition, is drawn
 * with the selected background and white text. Every other row gets the unselected background and
 * a color-state list read from a color resource.
 */
package cn.v6.sixrooms.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.XmlResourceParser;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.v6.sixrooms.R;

import java.util.List;

public class DropDownAdapter extends BaseAdapter {
	private Context context;
	private List<String> items;
	private LayoutInflater inflater = null;
	private int itemHeight = 0;
	/**
	 * Defaults to the first row, so row 0 is drawn as selected until setPosition is called.
	 */
	private int selectedPosition = 0;

	public DropDownAdapter(Context ctx, List<String> list, int itemHeight) {
		context = ctx;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		items = list;
		this.itemHeight = itemHeight;
	}

	/**
	 * Only swaps the reference; the list is redrawn with the new items after the caller calls
	 * notifyDataSetChanged.
	 */
	public void setList(List<String> list) {
		items = list;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Takes effect only when rows are next bound, for example after notifyDataSetChanged.
	 */
	public void setPosition(int position) {
		selectedPosition = position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		DropDownViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.drop_down_item, null);
			holder = new DropDownViewHolder(this, (byte) 0);
			holder.textView = (TextView) convertView
					.findViewById(R.id.drop_down_textView);
			// List children take AbsListView.LayoutParams. MATCH_PARENT width together with
			// itemHeight gives every row the same height.
			convertView.setLayoutParams(new AbsListView.LayoutParams(
					android.view.ViewGroup.LayoutParams.MATCH_PARENT,
					itemHeight));
			convertView.setTag(holder);
		} else {
			holder = (DropDownViewHolder) convertView.getTag();
		}

		// Both branches set the background and the text color, so a recycled row never keeps the
		// look of its previous position.
		if (position == selectedPosition) {
			convertView.setBackgroundResource(R.drawable.drop_down_selected);
			holder.textView.setTextColor(0xffffffff);
		} else {
			convertView
					.setBackgroundResource(R.color.drop_down_unselected);
			ColorStateList csl = null;
			
			// Any exception while the color list is read is swallowed; csl then stays null and the
			// text keeps whatever color the view already had.
			try {
				XmlResourceParser xrp = context.getResources().getXml(
						R.color.sixrooms_selector_drop_down_item_text);
				csl = ColorStateList.createFromXml(context.getResources(), xrp);
			} catch (Exception e) {
			}
			

			if (csl != null) {
				holder.textView.setTextColor(csl);
			}
		}

		holder.textView.setText(items.get(position));

		return convertView;
	}
}
