/*
 * Lists "more" menu entries, each with a text label and a drawable. An entry whose menu flag is 8
 * gets a dot drawable to the left of its text while dotVisible is true. setItems and
 * setDotVisibility only store values, so the change appears when rows are next bound.
 */
package cn.v6.sixrooms.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.MoreItemBean;

import java.util.ArrayList;

public class MoreItemAdapter extends BaseAdapter{
	private Context context;
	
	private ArrayList<MoreItemBean> items;
	
	/**
	 * Defaults to false, so no dot shows until setDotVisibility(true) is called.
	 */
	private boolean dotVisible;
	
	public MoreItemAdapter(Context context, ArrayList<MoreItemBean> items) {
		this.context = context;
		this.items = items;
	}
	
	/**
	 * Returns the same list the adapter reads, not a copy.
	 */
	public ArrayList<MoreItemBean> getItems() {
		return items;
	}

	public void setItems(ArrayList<MoreItemBean> items) {
		this.items = items;
	}

	public void setDotVisibility(boolean dotVisible) {
		this.dotVisible = dotVisible;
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

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MoreItemBean bean = items.get(position);
		TextImageHolder holder;
		if (convertView == null) {
			holder = new TextImageHolder();
			
			convertView = View.inflate(context, R.layout.more_item, null);
			holder.text = (TextView)convertView.findViewById(R.id.text1);
			holder.image = (ImageView)convertView.findViewById(R.id.drawable_item);
			convertView.setTag(holder);
		}else {
			holder = (TextImageHolder) convertView.getTag();
		}
		
		holder.text.setText(bean.getText());
		holder.image.setImageDrawable(bean.getPic());
		// The dot needs both the flag to be 8 and dotVisible to be true. In every other case the
		// compound drawables are cleared, so a recycled row loses a dot it had before.
		if (bean.getMenuFlag() == 8 && dotVisible) {
			Drawable dot = context.getResources().getDrawable(R.drawable.dot_shape);
			holder.text.setCompoundDrawablesWithIntrinsicBounds(dot, null, null, null);
		} else {
			holder.text.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
		}
		return convertView;
	}

}
