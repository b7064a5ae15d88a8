/*
 * Shows friends as one flat list, with online entries first and offline ones after them, each read
 * from a LinkedHashMap through an array of its keys. A position below the online size indexes
 * onlineKeys; otherwise the position minus that size indexes outlineKeys. For example, with 3
 * online and 2 offline, position 4 reads outlineKeys[1]. The maps come from the
 * IMFriendsDataManager singleton or from updateFriendsList, and the follow view puts follow
 * friends in the online slot and empties the offline part. Each map must be replaced together with
 * its key array, since getItem and getView index the array by position.
 */
package cn.v6.sixrooms.adapter.IM;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.im.ImUserInfoBean;
import cn.v6.sixrooms.manager.IM.IMFriendsDataManager;
import cn.v6.sixrooms.utils.WealthRankImageUtils;
import cn.v6.sixrooms.v6library.utils.GlobleValue;
import cn.v6.sixrooms.v6library.utils.ImageLoaderUtil;

import java.util.LinkedHashMap;

public class IMFriendListAdapter extends BaseAdapter {

	private static final String logTag = IMFriendListAdapter.class.getSimpleName();

	private Context context;
	private LinkedHashMap<String, ImUserInfoBean> onlineFriends;
	/**
	 * Key snapshot taken with toArray; entries added to the map later are not reachable by
	 * position until the array is rebuilt.
	 */
	private Object[] onlineKeys;
	private LinkedHashMap<String, ImUserInfoBean> outlineFriends;
	private Object[] outlineKeys;
	private IMFriendsDataManager dataManager;

	/**
	 * 恢复在线好友数据
	 */
	public void recoverOnlineFriendsData() {
		// Does not notify the list; recoverFriendsList calls notifyDataSetChanged after reloading
		// both halves.
		onlineFriends = dataManager.getOnlineFriends();
		onlineKeys = onlineFriends.keySet().toArray();
	}

	/**
	 * 更新关注数据
	 */
	public void recoverFollowFriendsData() {
		onlineFriends = dataManager.getFollowFriends();
		onlineKeys = onlineFriends.keySet().toArray();
	}

	/**
	 * 恢复离线好友数据
	 */
	public void recoverOutlineFriendsData() {
		outlineFriends = dataManager.getOutlineFriends();
		outlineKeys = outlineFriends.keySet().toArray();
	}

	public void clearOutlineData() {
		// An empty map, rather than null, keeps getCount and getItem working with no offline rows.
		outlineFriends = new LinkedHashMap<String, ImUserInfoBean>();
		outlineKeys = outlineFriends.keySet().toArray();
		notifyDataSetChanged();
	}

	/**
	 * 恢复关注好友列表
	 */
	public void recoverFollowFriendsList() {
		// Follow friends take the online slot, and the offline half is emptied, so the whole list
		// shows follows.
		recoverFollowFriendsData();
		outlineFriends = new LinkedHashMap<String, ImUserInfoBean>();
		outlineKeys = outlineFriends.keySet().toArray();
		notifyDataSetChanged();
	}

	/**
	 * 恢复好友列表
	 */
	public void recoverFriendsList() {
		recoverOnlineFriendsData();
		recoverOutlineFriendsData();
		notifyDataSetChanged();
	}

	/**
	 * 更新好友列表
	 * 
	 * @param onlineMap
	 * @param outlineMap
	 */
	public void updateFriendsList(LinkedHashMap<String, ImUserInfoBean> onlineMap,
			LinkedHashMap<String, ImUserInfoBean> outlineMap) {
		this.onlineFriends = onlineMap;
		onlineKeys = onlineFriends.keySet().toArray();
		this.outlineFriends = outlineMap;
		outlineKeys = outlineFriends.keySet().toArray();
		notifyDataSetChanged();
	}
	
	/**
	 * 切换到关注列表
	 */
	public void changeToFollowsList() {
		recoverFollowFriendsList();
	}
	
	/**
	 * 切换到好友列表
	 */
	public void changeToFriendsList() {
		recoverFriendsList();
	}

	public IMFriendListAdapter(Context context) {
		super();
		this.context = context;
		dataManager = IMFriendsDataManager.getInstance();
		onlineFriends = dataManager.getOnlineFriends();
		onlineKeys = onlineFriends.keySet().toArray();
		outlineFriends = dataManager.getOutlineFriends();
		outlineKeys = outlineFriends.keySet().toArray();
	}

	@Override
	public int getCount() {
		return onlineFriends.size() + outlineFriends.size();
	}

	@Override
	public Object getItem(int position) {
		Object object;
		if (position < onlineFriends.size()) {
			object = onlineFriends.get(onlineKeys[position]);
		} else {
			object = outlineFriends.get(outlineKeys[position - onlineFriends.size()]);
		}
		return object;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		IMUserViewHolder holder;
		// A recycled TextView is not used as a row; a fresh row layout is inflated in its place.
		if (convertView == null || convertView instanceof TextView) {
			convertView = View.inflate(context, R.layout.item_phone_im_user_list, null);
			// Fixed row height of 83 scaled by GlobleValue.density.
			convertView.setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT,
					(int) (83 * GlobleValue.density)));
			holder = new IMUserViewHolder(convertView);
		} else {
			// Relies on the tag of a recycled row holding an IMUserViewHolder.
			holder = (IMUserViewHolder) convertView.getTag();
		}

		ImUserInfoBean bean = null;
		if (position < onlineFriends.size()) {
			bean = onlineFriends.get(onlineKeys[position]);
			// The label and the divider follow the same online/offline split that getItem uses.
			holder.timeText.setText("[在线]");
			holder.dividerView.setVisibility(View.GONE);
		} else {
			bean = outlineFriends.get(outlineKeys[position - onlineFriends.size()]);
			holder.timeText.setText("[离线]");
			holder.dividerView.setVisibility(View.VISIBLE);
		}
		ImageLoaderUtil.showIMRoundImage(holder.avatarImage, bean.getUserpic());
		holder.nameText.setText(bean.getAlias());
		holder.signText.setText("(" + bean.getRid() + ")");
		// Integer.parseInt throws NumberFormatException if rank is not numeric.
		WealthRankImageUtils.setWealthImageView(bean.getUid(), Integer.parseInt(bean.getRank()), holder.genderImage);
		return convertView;
	}

	/**
	 * 根据位置返回状态码(分在线和离线)
	 * 
	 * @param position
	 * @return 1 在线, 0 离线
	 */
	public int getStatusByPosition(int position) {
		// Uses the same split as getItem: any position below the online size counts as online.
		if (position < onlineFriends.size()) {
			return 1;
		} else {
			return 0;
		}
	}

	/**
	 * 判断用户数据是否为空
	 * 
	 * @return 数据是否为空
	 */
	public boolean isDataEmpty() {
		return onlineFriends.size() + outlineFriends.size() == 0;
	}
}
