package cn.v6.sixrooms.adapter;

import android.content.Context;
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

/**
 * 守护我的粉丝：与粉丝榜同一行布局，守护没有名次和贡献值，只显示头像、财富等级和昵称。
 */
public class GuardsOfFansAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private List<MineFansBean> guardList;

	public GuardsOfFansAdapter(Context context, List<MineFansBean> guardList) {
		inflater = LayoutInflater.from(context);
		this.guardList = guardList;
	}

	@Override
	public int getCount() {
		return guardList.size();
	}

	@Override
	public Object getItem(int index) {
		return guardList.get(index);
	}

	@Override
	public long getItemId(int index) {
		return index;
	}

	@Override
	public View getView(int index, View convertView, ViewGroup parent) {
		FansViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_my_fans, null);
			holder = new FansViewHolder();
			holder.nameView = (TextView) convertView.findViewById(R.id.item_fans_name);
			holder.avatarView = (SimpleDraweeView) convertView.findViewById(R.id.item_myfans_avatar);
			holder.wealthIconView = (ImageView) convertView.findViewById(R.id.item_myfans_wealth_icon);
			holder.dividerView = convertView.findViewById(R.id.item_myfans_divider);
			// Rank, crown and money are hidden once at inflate and never shown again, so recycled
			// rows stay hidden.
			convertView.findViewById(R.id.item_myfans_rank).setVisibility(View.GONE);
			convertView.findViewById(R.id.item_myfans_crown).setVisibility(View.GONE);
			convertView.findViewById(R.id.item_myfans_money).setVisibility(View.GONE);
			convertView.setTag(holder);
		} else {
			holder = (FansViewHolder) convertView.getTag();
		}
		MineFansBean bean = guardList.get(index);
		if (bean.getPicuser() != null) {
			holder.avatarView.setImageURI(Uri.parse(bean.getPicuser()));
		}
		// coin6rank must be a decimal integer string, because parseInt throws on null or any other
		// text.
		int imageResource = DrawableResourceUtils.getLocationWealthRankImg(Integer.parseInt(bean.getCoin6rank()));
		// -1 means there is no icon for that level, and the icon view is then not updated.
		if (imageResource != -1) {
			holder.wealthIconView.setImageResource(imageResource);
		}
		holder.nameView.setText(bean.getUname());
		// Only the last row hides its divider.
		holder.dividerView.setVisibility(index == guardList.size() - 1 ? View.GONE : View.VISIBLE);
		return convertView;
	}
}
