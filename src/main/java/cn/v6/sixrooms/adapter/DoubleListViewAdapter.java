/*
 * Lays out live items two to a list row: row n shows item 2n in the left card and item 2n+1 in the
 * right card, and a card is hidden when its slot has no usable item. Each row's child views are
 * looked up once into a PublicViewHolder kept in the row's tag and reused when the list recycles
 * the row. Each card that is shown gets a DoubleListClickListener built from this adapter, the
 * bean and the row position. The constructor stores the item list by reference, so later changes
 * to that list show on the next bind.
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

public class DoubleListViewAdapter extends BaseAdapter {
	private List<LiveItemBean> items;
	Activity activity;
	String source;

	public DoubleListViewAdapter(Activity activity, List<LiveItemBean> items,
			String source) {
		this.activity = activity;
		this.items = items;
		this.source = source;
	}

	@Override
	public int getCount() {
		if (items == null)
			return 0;
		// Rounds up so that an odd count still gets a last row holding only a left card: 5 items
		// give (5+1)/2 = 3 rows, and 4 items give 2.
		return (items.size() + 1) / 2;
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

		PublicViewHolder holder = null;

		// A new row is inflated and its views are looked up once; a recycled row gets the same
		// holder back from its tag. That is why every bind below sets visibility explicitly,
		// clearing what the previous item left.
		if (convertView == null) {
			holder = new PublicViewHolder();
			convertView = View.inflate(activity, R.layout.item_duilie_home,
					null);

			holder.cardView3 = convertView.findViewById(R.id.fl_home_title);
			holder.cardView1 = convertView.findViewById(R.id.fl_home_content_1);
			holder.cardView2 = convertView.findViewById(R.id.fl_home_content_2);

			holder.avatar1 = ((SimpleDraweeView) holder.cardView1
					.findViewById(R.id.iv_list_home_avatar));
			holder.title1 = ((TextView) holder.cardView1
					.findViewById(R.id.tv_list_home_title));
			holder.subtitle1 = ((TextView) holder.cardView1
					.findViewById(R.id.tv_list_home_subtitle));
			holder.time1 = (TextView) holder.cardView1
					.findViewById(R.id.tv_list_home_time);

			// The right card's children have their own ids (right_*) inside the fl_home_content_2
			// layout.
			holder.avatar2 = ((SimpleDraweeView) holder.cardView2
					.findViewById(R.id.right_sdv));
			holder.title2 = ((TextView) holder.cardView2
					.findViewById(R.id.right_tv_name));
			holder.subtitle2 = ((TextView) holder.cardView2
					.findViewById(R.id.right_tv_num));
			holder.time2 = (TextView) holder.cardView2
					.findViewById(R.id.right_tv_tag);

			convertView.setTag(holder);
		} else {
			holder = (PublicViewHolder) convertView.getTag();
		}
		LiveItemBean bean;
		// Row 2 maps to items 4 and 5. With 5 items, the left slot (index 4) is filled and the
		// right slot (index 5) is not.
		if (position * 2 < items.size()) {
			bean = items.get(position * 2);
			holder.cardView1.setVisibility(View.VISIBLE);

			bindClickListener(holder.cardView1, bean, position);

			// Falls back to getPic when getPospic is null or empty.
			String pospic = !TextUtils.isEmpty(bean.getPospic()) ? bean.getPospic() : bean
					.getPic();

			holder.avatar1.setImageURI(Uri.parse(pospic));
			holder.title1.setText(bean.getUsername());
			holder.subtitle1.setText(bean.getCount() + "人");
			// The tag view is hidden, rather than left showing old text, when the item has no tag
			// name.
			if (TextUtils.isEmpty(bean.getTagname())) {
				holder.time1.setVisibility(View.GONE);
			} else {
				holder.time1.setVisibility(View.VISIBLE);
				holder.time1.setText(bean.getTagname());
			}
			// Only the left item's isShowHeader flag decides whether the header area of this row
			// is shown.
			if (bean.isShowHeader) {
				holder.cardView3.setVisibility(View.VISIBLE);
			} else {
				holder.cardView3.setVisibility(View.GONE);
			}
		} else {
			// INVISIBLE keeps the space the empty card takes up in the row.
			holder.cardView1.setVisibility(View.INVISIBLE);
		}


		if (position * 2 + 1 < items.size()) {
			bean = items.get(position * 2 + 1);
			// The right card is also hidden when its bean is null or has a null or empty uid, even
			// though an item exists at that index.
			if (bean != null && bean.getUid() != null && !bean.getUid().equals("")) {
				holder.cardView2.setVisibility(View.VISIBLE);

				// Both cards pass the row position, not the item index, to their listener.
				bindClickListener(holder.cardView2, bean, position);

				String pospic = !TextUtils.isEmpty(bean.getPospic()) ? bean.getPospic()
						: bean.getPic();
				holder.avatar2.setImageURI(Uri.parse(pospic));
				holder.title2.setText(bean.getUsername());
				holder.subtitle2.setText(bean.getCount() + "人");
				if (TextUtils.isEmpty(bean.getTagname())) {
					holder.time2.setVisibility(View.GONE);
				} else {
					holder.time2.setVisibility(View.VISIBLE);
					holder.time2.setText(bean.getTagname());
				}
			} else {
				holder.cardView2.setVisibility(View.INVISIBLE);
			}

		} else {
			holder.cardView2.setVisibility(View.INVISIBLE);
		}

		return convertView;
	}


	private void bindClickListener(View v, final LiveItemBean bean,
			final int position) {
		v.setOnClickListener(new DoubleListClickListener(this, bean, position)
				);
	}
}
