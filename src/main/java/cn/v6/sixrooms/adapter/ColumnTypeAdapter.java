/*
 * Lists column types, each shown as an icon and a title that HallInfoUtils derives from the type
 * string. getView inflates column_type_item once per recycled row and caches its views in a
 * RelativeItemHolder through the tag. Both views are rebound from the list on every call.
 */
package cn.v6.sixrooms.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.utils.HallInfoUtils;

import java.util.List;

public class ColumnTypeAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private List<String> typeList;
	
	/**
	 * Replaces the backing list by reference. The list view shows the new entries only after
	 * notifyDataSetChanged is called.
	 */
	public void setCurrTypeList(List<String> typeList) {
		this.typeList = typeList;
	}

	public ColumnTypeAdapter(Context context, List<String> typeList) {
		inflater = LayoutInflater.from(context);
		this.typeList = typeList;
	}

	@Override
	public int getCount() {
		return typeList.size();
	}

	@Override
	public Object getItem(int position) {
		return typeList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RelativeItemHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.column_type_item, null);
			holder = new RelativeItemHolder();
			holder.icon = (ImageView) convertView
					.findViewById(R.id.iv_column_item_icon);
			holder.textView = (TextView) convertView
					.findViewById(R.id.column_item_textview);
			holder.container = (RelativeLayout) convertView
					.findViewById(R.id.rl_column_container);
					
			convertView.setTag(holder);
		}else{
			holder = (RelativeItemHolder) convertView.getTag();
		}
		
		// Both the icon and the title are derived from the same type string at this position.
		holder.icon.setImageResource(HallInfoUtils.parseTypeToDrawableId(typeList.get(position)));
		holder.textView.setText(HallInfoUtils.parseTypeToTitle(typeList.get(position)));
		
		return convertView;
	}

}
