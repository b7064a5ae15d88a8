/*
 * Binds a list of type keys to grid cells that each show an icon and a title. getView reuses
 * recycled cells through a holder kept in the view tag. It then sets a fixed minimum height, picks
 * the icon at the same index as the position, and turns the key into a display title through
 * HallInfoUtils.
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
import cn.v6.sixrooms.v6library.utils.DensityUtil;

import java.util.List;

public class FeatureTypeAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private List<String> types;// 类型集合
	/**
	 * Icons are matched to types by position, so the first type gets the first icon and the second
	 * type gets the second.
	 */
	private int[] iconResIds = {R.drawable.recreation2,
			R.drawable.featurehot_icon};// 类型分别所对应的icon

	public FeatureTypeAdapter(Context context, List<String> types) {
		this.inflater = LayoutInflater.from(context);
		this.types = types;
	}

	@Override
	public int getCount() {
		return types.size();
	}

	@Override
	public Object getItem(int position) {
		return types.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextImageLayoutViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_gridlvitem, null);
			holder = new TextImageLayoutViewHolder();
			holder.imageView = (ImageView) convertView
					.findViewById(R.id.iv_recreation);
			holder.textView = (TextView) convertView
					.findViewById(R.id.tv_recreation);
			holder.layout = (RelativeLayout) convertView
					.findViewById(R.id.rl_recreation);
			convertView.setTag(holder);
		} else {
			holder = (TextImageLayoutViewHolder) convertView.getTag();
		}
		// 118 dp is converted to pixels, so the cell's minimum height scales with screen density.
		int dip2px = DensityUtil.dip2px(118);
		holder.layout.setMinimumHeight(dip2px);
		holder.imageView.setImageResource(iconResIds[position]);
		holder.textView.setText(HallInfoUtils.parseTypeToTitle(types
				.get(position)));
		return convertView;
	}
}
