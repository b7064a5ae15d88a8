/*
 * Shows friend and group requests read-only in one list. A bean with a non-empty gid is treated as
 * a group invitation, and any other bean as a friend request. Each row shows the alias, the gid or
 * rid formatted through request_friend_id, the matching picture, and wealth and star badges; no
 * click handlers are bound. setDataChanged swaps in a new list and refreshes.
 */
package cn.v6.sixrooms.adapter.IM;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.im.ImMessageRequestBean;
import cn.v6.sixrooms.utils.DrawableResourceUtils;
import cn.v6.sixrooms.utils.WealthRankImageUtils;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 新的消息界面adapter
 */
public class IMUndisposedRequestAdapter extends BaseAdapter {
	private List<ImMessageRequestBean> requests = new ArrayList<>();
	private Context context;
	private LayoutInflater inflater;
	/**
	 * Built once in the constructor and shared by every row's image load.
	 */
	private DisplayImageOptions displayOptions;

	public IMUndisposedRequestAdapter(Context context) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		// Memory cache on, disc cache off, and RGB_565 decoding, which uses two bytes per pixel
		// instead of ARGB_8888's four and drops alpha.
		displayOptions = new DisplayImageOptions.Builder().cacheInMemory(true)
				.cacheOnDisc(false).bitmapConfig(Bitmap.Config.RGB_565)
				.build();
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
		RequestViewHolder holder = null;
		// Decided per bean, apart from view reuse, so one recycled row can show a group invitation
		// and then a friend request.
		boolean isGroup = !TextUtils.isEmpty(bean.getGid());
		if (convertView == null) {
			holder = new RequestViewHolder();
			convertView = inflater.inflate(R.layout.list_request_item, null);
			holder.avatar = (ImageView) convertView.findViewById(R.id.iv_re_avatar);
			holder.wealthBadge = (ImageView) convertView.findViewById(R.id.iv_re_status);
			holder.titleText = (TextView) convertView.findViewById(R.id.tv_re_name);
			holder.subtitleText = (TextView) convertView.findViewById(R.id.tv_re_time);
			holder.starBadge = (ImageView) convertView.findViewById(R.id.iv_re_action);
			convertView.setTag(holder);
		} else {
			holder = (RequestViewHolder) convertView.getTag();
		}
		// The title is the alias in both cases; only the subtitle and picture differ by kind.
		holder.titleText.setText(bean.getAlias());
		
		if (isGroup) {
			holder.subtitleText.setText(String.format(context.getResources().getString(R.string.request_friend_id), bean.getGid()));
		} else {
			holder.subtitleText.setText(String.format(context.getResources().getString(R.string.request_friend_id), bean.getRid()));
		}
		// Example: a non-empty gid picks grouppic; an empty or null gid picks userpic.
		String avatarUrl = isGroup ? bean.getGrouppic() : bean.getUserpic();
		ImageLoader.getInstance().displayImage(avatarUrl, holder.avatar,displayOptions);
		
		WealthRankImageUtils.setWealthImageView(bean.getUid(), bean.getCoin6rank(), holder.wealthBadge);
		holder.starBadge.setImageResource(DrawableResourceUtils.getStarLevelImageResource(bean.getWealthrank()));
		
		return convertView;
	}

	public void setDataChanged(List<ImMessageRequestBean> list) {
		this.requests = list;
		notifyDataSetChanged();
	}

}
