/*
 * Lists followed users with avatar, name, room id, wealth star, a live tag and a toggle icon for
 * special follow. Each row's live tag and toggle icon get their own listener objects that hold
 * this adapter and the row's user. Cancelling special follow goes through a confirm dialog whose
 * listener receives the user id. The static helpers take the adapter explicitly and lazily create
 * its dialog factory and progress dialog, so listener classes can drive them. followEngine is
 * built once per adapter, with a callback bound to it.
 */
package cn.v6.sixrooms.adapter;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.FollowUserBean;
import cn.v6.sixrooms.engine.FocusFollowEngine;
import cn.v6.sixrooms.utils.DrawableResourceUtils;
import cn.v6.sixrooms.v6library.utils.DialogUtils;
import cn.v6.sixrooms.v6library.utils.ImprovedProgressDialog;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class FollowUserAdapter extends BaseAdapter {

	private static final String TAG = FollowUserAdapter.class.getSimpleName();
	private LayoutInflater inflater;
	List<FollowUserBean> users;
	DateNotifyListener dateNotifyListener;
	Context context;
	String roomId;
	Dialog confirmDialog;
	String extra;
	DialogUtils dialogUtils;

	FocusFollowEngine followEngine;
	int position = -1;
	ImprovedProgressDialog progressDialog;

	// 询问是否取消对该用户的重点关注
	static void showCancelSpecialDialog(FollowUserAdapter adapter, String userName, String uid) {
		if (adapter.dialogUtils == null) {
			adapter.dialogUtils = new DialogUtils(adapter.context);
		}
		adapter.confirmDialog = adapter.dialogUtils.createConfirmDialog(7, "提示",
				"您是否要取消对" + userName + "的重点关注", "取消",
				"确定", new CancelSpecialConfirmListener(adapter, uid));
		adapter.confirmDialog.show();
	}

	static void dismissProgressDialog(FollowUserAdapter adapter) {
		// Checks both null and showing, so it can be called before any dialog exists or after it
		// has closed.
		if (adapter.progressDialog != null && adapter.progressDialog.isShowing()) {
			adapter.progressDialog.dismiss();
		}
	}

	static void showProgressDialog(FollowUserAdapter adapter) {
		// Created on first use with the processing string and kept for later calls. show is
		// skipped if the dialog is already visible, so repeated calls never stack dialogs.
		if (adapter.progressDialog == null) {
			adapter.progressDialog = new ImprovedProgressDialog(adapter.context,
					adapter.context.getString(R.string.deal_with));
		}
		if (!adapter.progressDialog.isShowing()) {
			adapter.progressDialog.show();
		}
	}

	public FollowUserAdapter(Context context, List<FollowUserBean> users,
			String roomid) {
		this.inflater = LayoutInflater.from(context);
		this.users = users;
		this.context = context;

		this.roomId = roomid;
		followEngine = new FocusFollowEngine(new FollowEngineCallback(this));
	}

	@Override
	public int getCount() {
		return users.size();
	}

	@Override
	public Object getItem(int position) {
		return users.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		FollowUserViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_followuser, null);

			holder = new FollowUserViewHolder();
			holder.nameText = (TextView) convertView
					.findViewById(R.id.nameText);
			holder.ridText = (TextView) convertView.findViewById(R.id.ridText);
			holder.liveText = (TextView) convertView
					.findViewById(R.id.live_flg);
			holder.avatar = (SimpleDraweeView) convertView
					.findViewById(R.id.avatar);
			holder.starIcon = (ImageView) convertView
					.findViewById(R.id.short_starIcon);
			holder.specialIcon = (ImageView) convertView
					.findViewById(R.id.special_icon);
			holder.divider = convertView.findViewById(R.id.divider_line);
			convertView.setTag(holder);
		} else {
			holder = (FollowUserViewHolder) convertView.getTag();
		}
		FollowUserBean user = users.get(position);
		holder.avatar.setImageURI(Uri.parse(user.getPic()));
		holder.nameText.setText(user.getUsername());
		holder.ridText.setText("(" + user.getRid() + ")");
		// Wealth rank arrives as a string and is parsed to an int to pick the star drawable; a
		// non-numeric rank throws NumberFormatException here.
		int imageResource = DrawableResourceUtils
				.getStarLevelImageResource(Integer.parseInt(user.getWealthrank()));
		holder.starIcon.setImageResource(imageResource);
		// Only the last row hides its divider, so the list has no trailing line.
		if (position == users.size() - 1) {
			holder.divider.setVisibility(View.GONE);
		} else {
			holder.divider.setVisibility(View.VISIBLE);
		}
		// Only a value of exactly "1" marks a user as live; anything else, null included, hides
		// the tag.
		if ("1".equals(user.getIsLive())) {
			holder.liveText.setVisibility(View.VISIBLE);
			holder.liveText
					.setOnClickListener(new LiveItemClickListener(this, user));
		} else {
			holder.liveText.setVisibility(View.GONE);
		}
		// Only "0" shows the closed icon; any other value, null included, shows the open one.
		if ("0".equals(user.getIsSpecial())) {
			holder.specialIcon.setImageResource(R.drawable.follow_special_close);
		} else
			holder.specialIcon.setImageResource(R.drawable.follow_special_open);
		holder.specialIcon.setOnClickListener(new SpecialToggleListener(this,
				position, user));
		return convertView;
	}

	public void setDateNotifyListener(DateNotifyListener dateNotifyListener) {
		this.dateNotifyListener = dateNotifyListener;
	}

	/**
	 * 数据更改监听
	 */
	public interface DateNotifyListener {

		void dateNOtify();

	}

}
