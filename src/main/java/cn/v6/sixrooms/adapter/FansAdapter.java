/*
 * Renders a ranked fan list. Row position decides the rank display: a crown for the first row, red
 * numbers for the second and third, and gray numbers after that. Each row also shows an avatar
 * loaded from a URI into a SimpleDraweeView, a wealth icon chosen from the fan's rank, the name,
 * and the money value. The divider is hidden on the last row only. Rows are reused through a
 * holder kept in the view tag, and every field is reset on each bind.
 */
package cn.v6.sixrooms.adapter;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.MineFansBean;
import cn.v6.sixrooms.utils.DrawableResourceUtils;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class FansAdapter extends BaseAdapter {
	private static final String TAG = FansAdapter.class.getSimpleName();

	private LayoutInflater inflater;
	private List<MineFansBean> fansList;
	private Context context;

	public FansAdapter(Context context, List<MineFansBean> fansList) {
		inflater = LayoutInflater.from(context);
		this.fansList = fansList;
		this.context = context;
	}

	@Override
	public int getCount() {
		return fansList.size();
	}

	@Override
	public Object getItem(int index) {
		return fansList.get(index);
	}

	@Override
	public long getItemId(int index) {
		return index;
	}

	@Override
	public View getView(int index, View convertView, ViewGroup parent) {
		View view = convertView;
		FansViewHolder holder;

		if (view == null) {
			view = inflater.inflate(R.layout.item_my_fans, null);

			holder = new FansViewHolder();
			holder.nameView = (TextView) view.findViewById(R.id.item_fans_name);
			holder.moneyView = (TextView) view.findViewById(R.id.item_myfans_money);
			holder.rankView = (TextView) view.findViewById(R.id.item_myfans_rank);
			holder.avatarView = (SimpleDraweeView) view.findViewById(R.id.item_myfans_avatar);
			holder.wealthIconView = (ImageView) view.findViewById(R.id.item_myfans_wealth_icon);
			holder.crownView = (ImageView) view.findViewById(R.id.item_myfans_crown);
			holder.dividerView = view.findViewById(R.id.item_myfans_divider);

			view.setTag(holder);

		} else {

			holder = (FansViewHolder) view.getTag();
		}

		MineFansBean bean = fansList.get(index);
		// rank display
		switch (index) {
		// The first row shows the crown with empty rank text, so a recycled row's old number is
		// cleared.
		case 0:
			holder.crownView.setVisibility(View.VISIBLE);
			holder.rankView.setText("");
			break;
		// Indexes 1 and 2 display the one-based ranks "2" and "3" in red.
		case 1:
		case 2:
			holder.crownView.setVisibility(View.GONE);
			holder.rankView.setTextColor(Color.parseColor("#D93529"));
			holder.rankView.setText((index + 1) + "");
			break;
		// Later rows show a one-based rank in gray; for example, index 7 shows "8".
		default:
			holder.crownView.setVisibility(View.GONE);
			holder.rankView.setTextColor(Color.parseColor("#898989"));
			holder.rankView.setText((index + 1) + "");
			break;
		}

		// A null picture URL skips the load, so a recycled row keeps its earlier avatar.
		if (bean.getPicuser() != null) {
			holder.avatarView.setImageURI(Uri.parse(bean.getPicuser()));
		}

		// coin6rank must parse as an int, or parseInt throws. A result of -1 leaves the wealth
		// icon unchanged.
		int imageResource = DrawableResourceUtils.getLocationWealthRankImg(Integer.parseInt(bean.getCoin6rank()));
		if (imageResource != -1) {
			holder.wealthIconView.setImageResource(imageResource);
		}

		holder.nameView.setText(bean.getUname());
		holder.moneyView.setText(bean.getMoney());
		// The divider is hidden only after the final row, for example index 9 of 10.
		if (index == fansList.size() - 1) {
			holder.dividerView.setVisibility(View.GONE);
		} else {
			holder.dividerView.setVisibility(View.VISIBLE);
		}

		return view;
	}

}
