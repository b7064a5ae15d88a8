package cn.v6.sixrooms.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import cn.v6.sixrooms.bean.UserInfoBean;

import java.util.List;

/**
 * 房间内可聊天用户列表的基类：保存用户列表，子类决定每行怎样显示。
 */
public abstract class RoomChatListBaseAdapter extends BaseAdapter {
	protected List<UserInfoBean> allList;
	protected Context mContext;
	protected LayoutInflater mInflater;

	public RoomChatListBaseAdapter(List<UserInfoBean> list, Context con) {
		// The list is kept by reference, so changes to it show after notifyDataSetChanged.
		this.allList = list;
		this.mContext = con;
		this.mInflater = LayoutInflater.from(con);
	}

	@Override
	public int getCount() {
		return allList.size();
	}

	@Override
	public Object getItem(int position) {
		return allList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so they are not stable across list changes.
		return position;
	}
}
