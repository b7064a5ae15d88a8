/*
 * Lists subscribed users. Each row shows an avatar, the alias, the rid in parentheses, a star icon
 * for the wealth rank and a divider. The static helpers take the adapter as an argument and work
 * on its shared dialog fields. They lazily create and show a confirm dialog for cancelling a
 * subscription, and show or dismiss a progress dialog. The constructor builds a NotificationEngine
 * whose open/cancel callback holds this adapter. Each row's icon1 click goes to a
 * LiveNoticeUserClickListener with the row position and its bean.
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
import cn.v6.sixrooms.bean.LiveNoticeUserBean;
import cn.v6.sixrooms.engine.NotificationEngine;
import cn.v6.sixrooms.utils.DrawableResourceUtils;
import cn.v6.sixrooms.v6library.utils.DialogUtils;
import cn.v6.sixrooms.v6library.utils.ImprovedProgressDialog;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class LiveNoticeUserAdapter extends BaseAdapter {
	static final String TAG = LiveNoticeUserAdapter.class.getSimpleName();

	private LayoutInflater inflater;
	/**
	 * These fields are package-private, so the static helpers and listener classes in this package
	 * can reach them.
	 */
	List<LiveNoticeUserBean> users;
	Context context;
	NotificationEngine notificationEngine;
	Dialog confirmDialog; 
	DialogUtils dialogUtils;
	/**
	 * Starts at -1. It is not read inside this class.
	 */
	int selectedPosition = -1;
	ImprovedProgressDialog progressDialog;

	/**
	 * Does nothing if the progress dialog was never created or is already hidden.
	 */
	static void dismissProgressDialog(LiveNoticeUserAdapter adapter) {
		if (adapter.progressDialog != null && adapter.progressDialog.isShowing()) {
			adapter.progressDialog.dismiss();
		}
	}

	// 弹出确认取消订阅的对话框
	static void showCancelConfirmDialog(LiveNoticeUserAdapter adapter, String displayName, String targetId) {
		// Builds the DialogUtils on first use only, and keeps it on the adapter for later calls.
		if (adapter.dialogUtils == null) {
			adapter.dialogUtils = new DialogUtils(adapter.context);
		}
		// Each call builds a new confirm dialog and overwrites the field. The target id goes to
		// the LiveNoticeCancelDialogListener, and the name is put into the prompt text.
		adapter.confirmDialog = adapter.dialogUtils.createConfirmDialog(6, "提示",
				"您是否要取消对" + displayName + "的订阅", "取消", "确定",
				new LiveNoticeCancelDialogListener(adapter, targetId));
		adapter.confirmDialog.show();
	}

	static void showProgressDialog(LiveNoticeUserAdapter adapter) {
		// Creates the progress dialog once with the deal_with string. Later calls reuse it, and
		// the isShowing check keeps it from being shown twice.
		if (adapter.progressDialog == null) {
			adapter.progressDialog = new ImprovedProgressDialog(adapter.context, adapter.context.getString(R.string.deal_with));
		}
		if (!adapter.progressDialog.isShowing()) {
			adapter.progressDialog.show();
		}
	}

	public LiveNoticeUserAdapter(Context context, List<LiveNoticeUserBean> users) {
		inflater = LayoutInflater.from(context);
		this.users = users;
		this.context = context;
		
		// The engine is created per adapter, and its callback is bound to this adapter so results
		// can reach the dialog helpers.
		if (notificationEngine == null) {
			notificationEngine = new NotificationEngine();
			notificationEngine.setNotificationOpenOrCancel(new LiveNoticeOpenCancelCallback(this));
		}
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
	public View getView(int position, View convertView, ViewGroup parent) {
		LiveNoticeViewHolder holder = null;
		if (convertView == null) {
			holder = new LiveNoticeViewHolder();
			convertView = inflater.inflate(R.layout.live_notice_user_item, null);

			holder.name = (TextView) convertView.findViewById(R.id.name);
			holder.info = (TextView) convertView.findViewById(R.id.info);
			holder.avatar = (SimpleDraweeView) convertView.findViewById(R.id.avatar);
			holder.icon1 = (ImageView) convertView.findViewById(R.id.icon1);
			holder.icon2 = (ImageView) convertView.findViewById(R.id.icon2);
			holder.view = convertView.findViewById(R.id.view);

			convertView.setTag(holder);
		} else {
			holder = (LiveNoticeViewHolder) convertView.getTag();
		}

		LiveNoticeUserBean bean = users.get(position);
		holder.avatar.setImageURI(Uri.parse(bean.getPic()));
		holder.name.setText(bean.getAlias());
		holder.info.setText("(" + bean.getRid() + ")");

		// The wealth rank must be a decimal integer string, because Integer.parseInt throws
		// NumberFormatException for anything else, including null.
		int iconId = DrawableResourceUtils.getStarLevelImageResource(Integer.parseInt(bean.getWealthrank()));
		holder.icon2.setImageResource(iconId);
		// The divider is hidden only on the last row. It is reset to VISIBLE elsewhere because the
		// row may be recycled.
		if (position == users.size() - 1) {
			holder.view.setVisibility(View.GONE);
		} else {
			holder.view.setVisibility(View.VISIBLE);
		}

		// Each bind creates a new listener that captures this row's position and bean.
		holder.icon1.setOnClickListener(new LiveNoticeUserClickListener(this, position, bean));

		return convertView;
	}

}
