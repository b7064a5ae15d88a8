/*
 * Shows one user name per row from the list held by RoomChatListBaseAdapter. Rows are reused
 * through a single-TextView holder kept as the view's tag.
 */
package cn.v6.sixrooms.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.UserInfoBean;

import java.util.List;

public class RoomChatListAdapter extends RoomChatListBaseAdapter {

	public RoomChatListAdapter(List<UserInfoBean> list, Context con) {
		super(list, con);
	}

	@Override
	public View getView(int position, View contentView, ViewGroup parent) {
		// allList and mInflater come from the base class, and position must fall inside allList.
		UserInfoBean userInfoBean = allList.get(position);

		SingleTextHolder holder;
		if (contentView == null) {
			contentView = mInflater.inflate(R.layout.port_room_chat_list_item, null);
			holder = new SingleTextHolder();
			holder.textView = (TextView) contentView.findViewById(R.id.item_list_info);
			contentView.setTag(holder);
		} else {
			holder = (SingleTextHolder) contentView.getTag();
		}
		String name = userInfoBean.getUname();
		holder.textView.setText(name);
		return contentView;
	}
}
