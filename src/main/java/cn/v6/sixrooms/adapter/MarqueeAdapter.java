/*
 * Supplies a SimpleBaseAdapter with the marquee_list_item layout and binds each EventBean into it.
 * Each row shows the title, an image with 10-pixel rounded corners and the count formatted through
 * the num string resource.
 */
package cn.v6.sixrooms.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.EventBean;
import cn.v6.sixrooms.v6library.base.SimpleBaseAdapter;
import cn.v6.sixrooms.v6library.base.ViewHolder;
import cn.v6.sixrooms.v6library.utils.ImageLoaderUtil;

public class MarqueeAdapter extends SimpleBaseAdapter<EventBean> {

	public MarqueeAdapter(Context context) {
		super(context);
	}

	@Override
	protected int getItemViewLayoutRes() {
		return R.layout.marquee_list_item;
	}

	@Override
	protected View getItemView(int position, View convertView, ViewHolder holder) {
		EventBean bean = getItem(position);
		// If the bean or the holder is null, nothing is bound and convertView is returned as it
		// was.
		if (bean != null && holder != null) {
			TextView title = (TextView)holder.getView(R.id.title);
			// An empty title skips setText.
			if (!TextUtils.isEmpty(bean.getTitle())) {
				title.setText(bean.getTitle());
			}
			ImageView iv = (ImageView)holder.getView(R.id.iv);
			ImageLoaderUtil.showImgRadius(iv, bean.getImage(), 10f);
			TextView tv = (TextView)holder.getView(R.id.tv);
			// The count is formatted through the application context held in
			// PhoneApplication.mContext.
			tv.setText(PhoneApplication.mContext.getString(R.string.num,bean.getCount()));
		}
		return convertView;
	}

}
