/*
 * Renders a ranked fan list. The first row shows a top icon in place of a number, the next two
 * rows show colored rank numbers, and later rows show gray ones. The wealth image is set by
 * WealthRankImageUtils from the fan's uid and numeric rank. The contribution text falls back to
 * the money value when it is empty, and the avatar is loaded as a round bitmap. Rows are reused
 * through a holder in the view tag, and each bind resets rank visibility so recycled rows show the
 * right element.
 */
package cn.v6.sixrooms.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.FansBean;
import cn.v6.sixrooms.utils.WealthRankImageUtils;
import cn.v6.sixrooms.v6library.utils.ImageLoaderUtil;

import java.util.List;

public class FansListAdapter extends BaseAdapter {

	private List<FansBean> fans;
	private Context context;

	public FansListAdapter(Context context, List<FansBean> fans) {
		this.context = context;
		this.fans = fans;
	}

	@Override
	public int getCount() {
		return fans.size();
	}

	@Override
	public Object getItem(int position) {
		return fans.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		FansBean fansBean = fans.get(position);
		FansListViewHolder holder;
		// Only a recycled LinearLayout is reused; any other view is inflated again, and a new
		// holder is created for it.
		if (convertView == null || !(convertView instanceof LinearLayout)) {
			convertView = View.inflate(context, R.layout.item_rl_fans_list, null);
			holder = new FansListViewHolder();
			holder.topIconView = (ImageView) convertView.findViewById(R.id.rank_iv_img);
			holder.avatarView = (ImageView) convertView.findViewById(R.id.item_fans_avatar);
			holder.wealthImageView = (ImageView) convertView.findViewById(R.id.item_fans_wealth_iv);
			holder.nameView = (TextView) convertView.findViewById(R.id.item_fans_name);
			holder.contributionView = (TextView) convertView.findViewById(R.id.item_fans_contribution);
			holder.rankView = (TextView) convertView.findViewById(R.id.item_fans_rank);
			convertView.setTag(holder);
		} else {
			holder = (FansListViewHolder) convertView.getTag();
		}

		// Only position 0 swaps the number for the top icon. The rank text is hidden here and
		// shown again for all other rows.
		if (position == 0) {
			holder.topIconView.setVisibility(View.VISIBLE);
			holder.rankView.setVisibility(View.GONE);
			holder.topIconView.setBackgroundResource(R.drawable.icon_rice_man_small);
		} else {
			holder.topIconView.setVisibility(View.GONE);
			holder.rankView.setVisibility(View.VISIBLE);
			if (position == 1 || position == 2) {
				holder.rankView.setTextColor(context.getResources().getColor(R.color.rank_title_clolor_one));
			} else {
				holder.rankView.setTextColor(context.getResources().getColor(R.color.gray));
			}
			// Ranks are one-based, so position 4 shows "5".
			holder.rankView.setText(String.valueOf(position + 1));
		}


		// 设置名字
		holder.nameView.setText(fansBean.getUname());

		// 设置财富等级图片
		int imageResource = Integer.parseInt(fansBean.getCoin6rank());

		// The rank passed here came from parseInt on coin6rank, which throws on a non-numeric
		// value.
		WealthRankImageUtils.setWealthImageView(fansBean.getUid(), imageResource, holder.wealthImageView);

		// 设置贡献值
		String contribution = fansBean.getContribution();
		// A null or empty contribution falls back to the money value.
		if (TextUtils.isEmpty(contribution)) {
			contribution = fansBean.getMoney();
		}
		holder.contributionView.setText(contribution);

		// 设置图片
		ImageLoaderUtil.showRoundBitmap(holder.avatarView, fansBean.getPicuser());

		return convertView;

	}
}
