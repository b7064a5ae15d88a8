/*
 * Shows one user name per row, like the plain chat list, but builds each row as a styled TextView
 * in code instead of inflating a layout.
 */
package cn.v6.sixrooms.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.UserInfoBean;
import cn.v6.sixrooms.v6library.utils.DensityUtil;

import java.util.List;

public class RoomGiftChatListAdapter extends RoomChatListBaseAdapter {
	public RoomGiftChatListAdapter(List<UserInfoBean> list, Context con) {
		super(list, con);
	}
	@Override
	public View getView(int position, View contentView, ViewGroup parent) {
		UserInfoBean userInfoBean = allList.get(position);
		TextView item_list_info;
		if (null == contentView) {
			// The new TextView is both the row and its only content, so no holder or tag is
			// needed. Sizes go through DensityUtil.dip2px, so the 35 dp height and the 10 dp side
			// padding scale with screen density.
			contentView = item_list_info = new TextView(mContext);
			item_list_info.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(35)));
			item_list_info.setGravity(Gravity.CENTER_VERTICAL);
			item_list_info.setSingleLine();
			item_list_info.setEllipsize(TextUtils.TruncateAt.END);
			item_list_info.setTextColor(Color.parseColor("#999999"));
			item_list_info.setTextSize(12f);
			item_list_info.setPadding(DensityUtil.dip2px(10), 0, DensityUtil.dip2px(10), 0);
			item_list_info.setBackgroundResource(R.drawable.bg_room_gift_list);
		} else {
			// Every row made here is a TextView, so a recycled view can be cast directly.
			item_list_info = (TextView) contentView;
		}
		String name = userInfoBean.getUname();
		item_list_info.setText(name);
		return contentView;
	}
}
