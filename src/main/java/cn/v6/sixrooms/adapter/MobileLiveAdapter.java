/*
 * Lists live rooms in the large item layout. Each row shows a cover image, the tag name, the user
 * name and a viewer count with a 人 suffix. Rows are recycled through a NoticeItemViewHolder kept
 * in the view tag.
 */
package cn.v6.sixrooms.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.LiveItemBean;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class MobileLiveAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private Context context;
	private List<LiveItemBean> items;

	public MobileLiveAdapter(Context context, List<LiveItemBean> items) {
		inflater = LayoutInflater.from(context);
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		// The item list must not be null.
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
		NoticeItemViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.mobile_live_item_big, null);

			holder = new NoticeItemViewHolder();
			holder.container = (RelativeLayout) convertView.findViewById(R.id.rlayout);
			holder.avatar = (SimpleDraweeView) convertView.findViewById(R.id.icon1);
			holder.text1 = (TextView) convertView.findViewById(R.id.text1);
			holder.text2 = (TextView) convertView.findViewById(R.id.text2);
			holder.text3 = (TextView) convertView.findViewById(R.id.text3);
			convertView.setTag(holder);
		} else {
			holder = (NoticeItemViewHolder) convertView.getTag();
		}
		LiveItemBean bean = items.get(position);
		// pic is preferred here, and pospic is the fallback only when pic is empty. The cover is
		// then passed to Uri.parse.
		String url = bean.getPic();
		if (TextUtils.isEmpty(url)) {
			url = bean.getPospic();
		}
		
		holder.avatar.setImageURI(Uri.parse(url));
		
		// The tag name is set even when it is empty; this adapter never hides that view.
		holder.text1.setText(bean.getTagname());
		holder.text2.setText(bean.getUsername());
		// The count is concatenated with the suffix, so 120 shows as "120人".
		holder.text3.setText(bean.getCount() + "人");

		return convertView;
	}

}
