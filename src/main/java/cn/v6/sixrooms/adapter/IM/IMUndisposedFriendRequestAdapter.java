/*
 * Lists pending friend requests, one row per request bean. getView fills name, formatted rid,
 * avatar and two rank badges. It then binds fresh listeners for agree, expand, blacklist and
 * refuse; each gets this adapter, and all but expand also get the row position and bean.
 * removePosition is a package-visible slot that removeData consumes, and setDataChanged swaps in a
 * new list and refreshes.
 */
package cn.v6.sixrooms.adapter.IM;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.im.ImMessageRequestBean;
import cn.v6.sixrooms.utils.DrawableResourceUtils;
import cn.v6.sixrooms.utils.WealthRankImageUtils;
import cn.v6.sixrooms.v6library.utils.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 新的消息界面adapter
 */
public class IMUndisposedFriendRequestAdapter extends BaseAdapter {
	/**
	 * Starts empty so getCount returns 0 before setDataChanged supplies data.
	 */
	private List<ImMessageRequestBean> requests = new ArrayList<>();
	Context context;
	private LayoutInflater inflater;
	/**
	 * -1 means no row is marked for removal.
	 */
	int removePosition = -1;

	public IMUndisposedFriendRequestAdapter(Context context) {
		this.context = context;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return requests.size();
	}

	@Override
	public Object getItem(int position) {
		return requests.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImMessageRequestBean bean = requests.get(position);
		IMRequestExpandHolder holder = null;
		// Only a newly inflated row gets its fixed setup, such as the agree text and making the
		// hint visible; recycled rows keep it from their first binding.
		if (convertView == null) {
			holder = new IMRequestExpandHolder();
			convertView = inflater.inflate(R.layout.list_im_request_item, null);
			holder.avatarImage = (ImageView) convertView
					.findViewById(R.id.iv_re_avatar);
			holder.statusImage = (ImageView) convertView
					.findViewById(R.id.iv_re_status);
			holder.nameText = (TextView) convertView
					.findViewById(R.id.tv_re_name);
			holder.timeText = (TextView) convertView
					.findViewById(R.id.tv_re_time);
			holder.actionImage = (ImageView) convertView
					.findViewById(R.id.iv_re_action);
			holder.hintText = (TextView) convertView
					.findViewById(R.id.tv_re_hint);
			holder.hintText.setText(context.getResources().getString(
					R.string.request_friend_agree));
			holder.iconImage = (ImageView) convertView
					.findViewById(R.id.iv_expand_icon);
			holder.detailText = (TextView) convertView
					.findViewById(R.id.tv_black_list);
			holder.countText = (TextView) convertView
					.findViewById(R.id.tv_refuse);
			holder.hintText.setVisibility(View.VISIBLE);
			holder.expandLayout = (LinearLayout) convertView.findViewById(R.id.ll_request_expand);
			convertView.setTag(holder);
		} else {
			holder = (IMRequestExpandHolder) convertView.getTag();
		}
		String name = bean.getAlias();
		// The rid, formatted with the request_friend_id string, goes into timeText.
		String time = String.format(
				context.getResources().getString(R.string.request_friend_id),
				bean.getRid());
		holder.nameText.setText(name);
		holder.timeText.setText(time);
		ImageLoaderUtil.showIMRoundImage(holder.avatarImage, bean.getUserpic());

		WealthRankImageUtils.setWealthImageView(bean.getUid(), bean.getCoin6rank(), holder.statusImage);

		int drawableId = DrawableResourceUtils.getStarLevelImageResource(bean.getWealthrank());
		holder.actionImage.setImageResource(drawableId);
		
		// Listeners are rebuilt on every bind, so a recycled row acts on its current position and
		// bean, not the ones it first showed.
		holder.hintText.setOnClickListener(new FriendRequestAgreeListener(
				IMUndisposedFriendRequestAdapter.this, position, bean));
		
		// The expand listener gets the holder and the icon's layout params; the cast requires the
		// icon to sit in a RelativeLayout, otherwise it throws.
		RelativeLayout.LayoutParams lp = 
				 (android.widget.RelativeLayout.LayoutParams)holder.iconImage.getLayoutParams(); 
		holder.iconImage.setOnClickListener(new RequestExpandListener(IMUndisposedFriendRequestAdapter.this, holder, lp));
		holder.detailText.setOnClickListener(new FriendBlacklistAddListener(IMUndisposedFriendRequestAdapter.this,position, bean));
		holder.countText.setOnClickListener(new FriendRequestRefuseListener(IMUndisposedFriendRequestAdapter.this,position, bean));
		return convertView;
	}

	public void setDataChanged(List<ImMessageRequestBean> list) {
		this.requests = list;
		notifyDataSetChanged();
	}
	
	// 删除数据
	public void removeData() {
		// Example: with three requests and removePosition 1, the middle one goes, two remain and
		// the slot returns to -1; a second call then only refreshes.
		if (removePosition != -1) {
			requests.remove(removePosition);
			removePosition = -1;
		}
		notifyDataSetChanged();
	}
}
