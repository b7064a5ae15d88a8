/*
 * Shows user search results. Each row has a round avatar, a name, the id in parentheses, a
 * wealth-rank badge and a live marker. Rows are reused through a holder tag, and statusIcon is
 * hidden only on the last row.
 */
package cn.v6.sixrooms.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.pojo.SearchResult.SearchResultUserInfo;
import cn.v6.sixrooms.utils.DrawableResourceUtils;
import cn.v6.sixrooms.v6library.utils.ImageLoaderUtil;

import java.util.List;

public class SearchListAdapter extends BaseAdapter{
	
	private Context context;
	private List<SearchResultUserInfo> users;
	/**
	 * Holds the user bound most recently by getView; every bind overwrites it.
	 */
	private SearchResultUserInfo user;

	public SearchListAdapter(Context context, List<SearchResultUserInfo> users) {
		this.context = context;
		this.users = users;
	}

	@Override
	public int getCount() {
		return this.users.size();
	}

	@Override
	public Object getItem(int position) {
		return this.users.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageTextHolderB holder;
		if(convertView == null){
			holder = new ImageTextHolderB((byte) 0);
			convertView = View.inflate(context, R.layout.port_search_listitem, null);
			holder.avatarIcon = (ImageView) convertView.findViewById(R.id.originator_item_icon);
			holder.nameText = (TextView) convertView.findViewById(R.id.originator_item_title);
			holder.contentText = (TextView) convertView.findViewById(R.id.originator_item_content);
			holder.badgeIcon = (ImageView) convertView.findViewById(R.id.originator_item_badge);
			holder.timeText = (TextView) convertView.findViewById(R.id.originator_item_time);
			holder.statusIcon = (ImageView) convertView.findViewById(R.id.originator_item_status);
			convertView.setTag(holder);
		}else{
			holder = (ImageTextHolderB) convertView.getTag();
		}
		
		// Only the final row hides statusIcon. For a list of 5 users, position 4 hides it and
		// positions 0 to 3 show it.
		if(position == users.size() - 1){
			holder.statusIcon.setVisibility(View.INVISIBLE);
		}else{
			holder.statusIcon.setVisibility(View.VISIBLE);
		}
		
		user = users.get(position);

		ImageLoaderUtil.showRoundBitmap(holder.avatarIcon, user.getPicuser());
		holder.nameText.setText(user.getUsername());
		holder.contentText.setText("(" + user.getRid()+")");
		
		// When DrawableResourceUtils returns -1 for the rank, the badge image is not set.
		int starLevelImgId = DrawableResourceUtils.getStarLevelImageResource(user.getWealthrank());
		if(starLevelImgId != -1){
			holder.badgeIcon.setImageResource(starLevelImgId);
		}
		// An isLive value of 1 shows timeText and any other value hides it. INVISIBLE still takes
		// up layout room, so the row's layout does not shift.
		holder.timeText.setVisibility(user.getIsLive() == 1 ? View.VISIBLE : View.INVISIBLE);
		return convertView;
	}

}
