/*
 * Lists pending group invitations, one row per request bean. New rows are styled once at
 * inflation: the action row is hidden, the inviter line is shown, and the accept and reject texts
 * and colours are set. Each bind picks a title and an avatar with fallbacks, formats the gid and
 * colours the inviter label. It also binds agree and refuse listeners with the position and bean.
 * removeData drops the row at removePosition when that is not -1 and resets it.
 */
package cn.v6.sixrooms.adapter.IM;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.im.ImMessageRequestBean;
import cn.v6.sixrooms.v6library.utils.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 新的消息页面中待处理得群邀请界面adapter
 */

public class IMUndisposedGroupRequestAdapter extends BaseAdapter {
	/**
	 * Empty until setDataChanged, so the list shows no rows at first.
	 */
	private List<ImMessageRequestBean> requests = new ArrayList<>();
	Context context;
	private LayoutInflater inflater;
	/**
	 * -1 marks that no row is pending removal.
	 */
	int removePosition = -1;

	public IMUndisposedGroupRequestAdapter(Context context) {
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
		GroupRequestViewHolder holder = null;
		if (convertView == null) {
			holder = new GroupRequestViewHolder();
			// The same layout serves the other request list, so the group-only parts are switched
			// on here and the action row is hidden.
			convertView = inflater.inflate(R.layout.list_request_item, null);
			holder.actionRow = (RelativeLayout) convertView.findViewById(R.id.rl_action_row);
			holder.actionRow.setVisibility(View.GONE);
			holder.avatar = (ImageView) convertView.findViewById(R.id.iv_re_avatar);
			holder.titleText = (TextView) convertView.findViewById(R.id.tv_re_name);
			holder.subtitleText = (TextView) convertView.findViewById(R.id.tv_re_time);
			
			holder.inviterText = (TextView) convertView.findViewById(R.id.tv_re_inviter);
			holder.inviterText.setVisibility(View.VISIBLE);
			holder.acceptButton = (TextView) convertView.findViewById(R.id.tv_re_hint);
			holder.acceptButton.setText(context.getResources().getString(R.string.request_friend_agree));
			holder.acceptButton.setTextColor(context.getResources().getColorStateList(R.color.main_nav_color_selector_pink));
			holder.acceptButton.setBackgroundResource(R.drawable.im_button_frame_pink_shape);
			// The reject button is the view with id iv_expand_icon, cast as a TextView.
			holder.rejectButton = (TextView) convertView.findViewById(R.id.iv_expand_icon);
			holder.rejectButton.setText(context.getResources().getString(R.string.group_reject));
			holder.acceptButton.setVisibility(View.VISIBLE);
			holder.rejectButton.setVisibility(View.VISIBLE);
			convertView.setTag(holder);
		} else {
			holder = (GroupRequestViewHolder) convertView.getTag();
		}
		String title = bean.getGroupalias();
		// Falls back to galias when groupalias is null or empty.
		title = TextUtils.isEmpty(title) ? bean.getGalias() : title;
		holder.titleText.setText(title);
		holder.subtitleText.setText(String.format(context.getResources().getString(R.string.request_friend_id), bean.getGid()));
		
		/*群头像*/
		String groupAvatarUrl = bean.getGrouppic();
		// Same fallback for the picture: the user picture is used when the group picture is null
		// or empty.
		groupAvatarUrl = TextUtils.isEmpty(groupAvatarUrl) ? bean.getUserpic() : groupAvatarUrl;
		ImageLoaderUtil.showIMRoundImage(holder.avatar, groupAvatarUrl);
		
		String inviter = "邀请人: "+ bean.getAlias();
		SpannableString s = new SpannableString(inviter);
		// Only the label prefix is coloured: the span runs from 0 to the prefix length of 5
		// characters, leaving the inviter's alias in the default colour.
		s.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_9e9193)), 0, "邀请人: ".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		
		holder.inviterText.setText(s);
		
		// New listeners on each bind keep a recycled row tied to its current position and bean.
		holder.acceptButton.setOnClickListener(new GroupRequestAgreeListener(IMUndisposedGroupRequestAdapter.this, position, bean));
		holder.rejectButton.setOnClickListener(new GroupRequestRefuseListener(IMUndisposedGroupRequestAdapter.this, position, bean));
		return convertView;
	}

	public void setDataChanged(List<ImMessageRequestBean> list) {
		this.requests = list;
		notifyDataSetChanged();
	}

	// 删除数据
	public void removeData() {
		if (removePosition != -1) {
			requests.remove(removePosition);
			removePosition = -1;
		}
		notifyDataSetChanged();
	}

}
