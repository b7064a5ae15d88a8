/*
 * Lists waitors in a mic queue. Each row shows the alias, the room id formatted with myroom_info,
 * an id-card icon chosen by the flag, a round avatar and a wealth-rank icon. Rows are recycled
 * through a TextIconViewHolder kept in the view tag.
 */
package cn.v6.sixrooms.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.MicroWaitorBean;
import cn.v6.sixrooms.utils.WealthRankImageUtils;
import cn.v6.sixrooms.v6library.utils.ImageLoaderUtil;

import java.util.List;

public class MicroListPageAdapter extends BaseAdapter {
	private List<MicroWaitorBean> waitors;
	private LayoutInflater inflater;
	private Context context;

	public MicroListPageAdapter(List<MicroWaitorBean> items, Context context) {
		this.waitors = items;
		this.context = context;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return waitors.size();
	}

	@Override
	public Object getItem(int position) {
		return waitors.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		TextIconViewHolder holder;
		// The bean is fetched before the view is set up. An out-of-range position therefore throws
		// before any inflation.
		MicroWaitorBean waitor = waitors.get(position);
		if (convertView == null) {
			holder = new TextIconViewHolder();

			convertView = inflater.inflate(R.layout.micro_list_item, null);
			holder.text1 = (TextView) convertView.findViewById(R.id.text1);
			holder.icon1 = (ImageView) convertView.findViewById(R.id.icon1);
			holder.icon2 = (ImageView) convertView.findViewById(R.id.icon2);
			holder.text2 = (TextView) convertView.findViewById(R.id.text2);
			holder.icon3 = (ImageView) convertView.findViewById(R.id.icon4);
			convertView.setTag(holder);
		} else {
			holder = (TextIconViewHolder) convertView.getTag();
		}
		holder.text1.setText(waitor.getAlias());
		// myroom_info is used as a String.format pattern, with urid as its only argument.
		holder.text2.setText(String.format(context.getResources().getString(R.string.myroom_info),
				waitor.getUrid()));
		// A flag of exactly "1" picks idcard_5, and any other value picks idcard_2. The flag must
		// not be null, because equals is called on it.
		holder.icon3.setImageResource(waitor.getFlag().equals("1") ? R.drawable.idcard_5 : R.drawable.idcard_2);
		ImageLoaderUtil.showMenuRoundImage(holder.icon1, waitor.getPicuser());
		// Uses both uid and coin6rank to set the wealth-rank icon in icon2.
		WealthRankImageUtils.setWealthImageView(waitor.getUid(), waitor.getCoin6rank(), holder.icon2);
		return convertView;
	}



}
