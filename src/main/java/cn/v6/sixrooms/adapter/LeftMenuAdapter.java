/*
 * Lists the side-menu entries, each row showing a LeftmenuBean's drawable and text. Rows are
 * recycled through an ImageTextViewHolder kept in the view tag.
 */
package cn.v6.sixrooms.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.LeftmenuBean;

import java.util.List;

public class LeftMenuAdapter extends BaseAdapter {

	private Context context;
	private List<LeftmenuBean> menus;

	public LeftMenuAdapter(Context context, List<LeftmenuBean> menus) {
		this.context = context;
		this.menus = menus;
	}

	@Override
	public int getCount() {
		// The menu list must not be null; the count is read straight from it.
		return menus.size();
	}

	@Override
	public Object getItem(int position) {
		return menus.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageTextViewHolder holder = null;
		// The layout is inflated and its views are looked up only for a new row. Recycled rows
		// reuse the holder from their tag.
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.left_menu_item, null);
			holder = new ImageTextViewHolder();
			holder.image = (ImageView) convertView.findViewById(R.id.drawable_item);
			holder.text = (TextView) convertView.findViewById(R.id.text1);
			convertView.setTag(holder);
		} else {
			holder = (ImageTextViewHolder) convertView.getTag();
		}
		// Both the image and the text are set on every bind, so a recycled row never keeps the
		// previous entry's content.
		LeftmenuBean bean = menus.get(position);
		holder.image.setImageDrawable(bean.getImg());
		holder.text.setText(bean.getContent());
		return convertView;
	}

}
