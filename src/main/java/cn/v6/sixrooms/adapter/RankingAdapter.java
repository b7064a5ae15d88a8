package cn.v6.sixrooms.adapter;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.RankingBean;
import cn.v6.sixrooms.utils.DrawableResourceUtils;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * 榜单详情：名次、头像、昵称、房间号和等级图标。第 0 个榜（明星榜）显示明星等级，其余榜显示财富等级。
 */
public class RankingAdapter extends BaseAdapter {
	private Context context;
	private List<RankingBean> list = new ArrayList<RankingBean>();
	/**
	 * The index of the ranking: 0 selects star-level icons, and any other value selects
	 * wealth-level icons.
	 */
	private int title;

	public RankingAdapter(Context context) {
		this.context = context;
	}

	public void setTitle(int title) {
		this.title = title;
	}

	public void setList(List<RankingBean> list) {
		// Null becomes an empty list. Nothing is refreshed here, so callers must call
		// notifyDataSetChanged.
		this.list = list == null ? new ArrayList<RankingBean>() : list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.ranking_adapter_item, null);
		}
		RankingBean bean = list.get(position);
		TextView numView = (TextView) convertView.findViewById(R.id.ranking_adapter_tv_num);
		// Positions start at 0 and ranks at 1, so position 0 shows 1.
		numView.setText(String.valueOf(position + 1));
		// 前三名用红色名次
		numView.setTextColor(position < 3 ? Color.parseColor("#D93529") : Color.parseColor("#898989"));
		SimpleDraweeView pic = (SimpleDraweeView) convertView.findViewById(R.id.ranking_adapter_iv_pic);
		if (bean.getPic() != null) {
			pic.setImageURI(Uri.parse(bean.getPic()));
		}
		((TextView) convertView.findViewById(R.id.ranking_adapter_tv_name)).setText(bean.getUsername());
		((TextView) convertView.findViewById(R.id.ranking_adapter_tv_code)).setText("(" + bean.getRid() + ")");
		ImageView icon = (ImageView) convertView.findViewById(R.id.ranking_adapter_iv_icon);
		// level must be a decimal integer string, otherwise NumberFormatException is thrown while
		// the row is bound.
		int level = Integer.parseInt(bean.getLevel());
		int resource = title == 0 ? DrawableResourceUtils.getStarLevelImageResource(level)
				: DrawableResourceUtils.getLocationWealthRankImg(level);
		// -1 means there is no icon for this level, so none is set.
		if (resource != -1) {
			icon.setImageResource(resource);
		}
		return convertView;
	}
}
