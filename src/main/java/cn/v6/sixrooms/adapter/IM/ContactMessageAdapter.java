/*
 * List adapter for the IM contact list. It copies the contact message list from
 * IMMessageLastManager into a local list, sorts it by the beans' natural order and binds each bean
 * to an inflated row. The copy is reloaded and re-sorted both in the constructor and on every
 * notifyDataSetChanged, so callers refresh the rows just by notifying. Each row shows the avatar,
 * an unread badge, mute state, alias, group type or online status with rid, and the last message
 * time.
 */
package cn.v6.sixrooms.adapter.IM;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.im.ImMessageUnreadBean;
import cn.v6.sixrooms.manager.IM.IMMessageLastManager;
import cn.v6.sixrooms.provider.IMProvider;
import cn.v6.sixrooms.utils.DateUtil;
import cn.v6.sixrooms.v6library.utils.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ContactMessageAdapter extends BaseAdapter {

	/**
	 * A private snapshot that is rebuilt from the manager on construction and on each notify.
	 */
	private List<ImMessageUnreadBean> messages = new ArrayList<ImMessageUnreadBean>();
	private Context context;

	public ContactMessageAdapter(Context viewContext) {
		this.context = viewContext;
		messages.clear();
		messages.addAll(IMMessageLastManager.getInstance()
				.getMessageContactList());
		Collections.sort(messages);
	}

	public int getContactListSize() {
		return messages.size();
	}

	@Override
	public int getCount() {
		return messages.size();
	}

	@Override
	public Object getItem(int position) {
		return messages.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The contact uid serves as the item id.
		return messages.get(position).getUid();
	}

	@Override
	public View getView(int arg0, View arg1, ViewGroup arg2) {
		// Rows are reused: a new view builds its holder and stores it as a tag, and a recycled
		// view reads that holder back.
		ChatItemViewHolder holder = null;
		if (arg1 == null) {
			arg1 = View.inflate(context, R.layout.item_im_mainframe, null);
			holder = new ChatItemViewHolder();
			holder.avatarView = (ImageView) arg1
					.findViewById(R.id.item_im_mainframe_pic);
			holder.unreadCountView = (TextView) arg1
					.findViewById(R.id.item_im_mainframe_unread_count);
			holder.aliasView = (TextView) arg1
					.findViewById(R.id.item_im_mainframe_alias);
			holder.ridView = (TextView) arg1.findViewById(R.id.item_im_mainframe_rid);
			holder.loginView = (TextView) arg1
					.findViewById(R.id.item_im_mainframe_login);
			holder.lastTimeView = (TextView) arg1
					.findViewById(R.id.item_im_mainframe_lasttime);
			holder.muteView = (ImageView) arg1
					.findViewById(R.id.item_im_mainframe_mute);
			holder.groupTypeView = (ImageView) arg1
					.findViewById(R.id.item_im_mainframe_namestate);
			arg1.setTag(holder);
		} else {
			holder = ((ChatItemViewHolder) arg1.getTag());
		}
		ImMessageUnreadBean message = messages.get(arg0);
		ImageLoaderUtil.showIMRoundImage(holder.avatarView, message.getUserpic());
		// 未读消息数
		int unreadCount = message.getNum();
		// Zero hides the badge with INVISIBLE, which keeps its space. Larger counts are capped, so
		// 150 is shown as "99".
		if (0 == unreadCount) {
			holder.unreadCountView.setVisibility(View.INVISIBLE);
		} else {
			if (unreadCount > 99) {
				unreadCount = 99;
			}
			holder.unreadCountView.setVisibility(View.VISIBLE);
			holder.unreadCountView.setText(String.valueOf(unreadCount));
		}

		// Muted contacts show the mute icon and a different badge background. The mute lookup
		// takes the uid as a string.
		if (IMProvider.getMsgMuteState(context,
				Long.toString(message.getUid()))) {// 屏蔽
			holder.muteView.setVisibility(View.VISIBLE);
			holder.unreadCountView.setBackgroundResource(R.drawable.message_unread_mute);
		} else {
			holder.muteView.setVisibility(View.GONE);
			holder.unreadCountView.setBackgroundResource(R.drawable.message_unread_notmute);
		}
		holder.aliasView.setText(message.getAlias());
		long contactID = message.getUid();
		// Groups hide online status and rid. Type 0 picks the small-group icon, and any other type
		// picks the large-group icon.
		if (IMMessageLastManager.isGroup(contactID)) {
			holder.loginView.setVisibility(View.INVISIBLE);
			holder.ridView.setVisibility(View.INVISIBLE);
			if (message.getType() == 0) {
				holder.groupTypeView.setImageResource(R.drawable.message_smallgroup);
			} else {
				holder.groupTypeView.setImageResource(R.drawable.message_largegroup);
			}
			holder.groupTypeView.setVisibility(View.VISIBLE);
		} else {
			holder.groupTypeView.setVisibility(View.INVISIBLE);
			// Contact id 900000000 also hides online status and rid.
			if (contactID == 900000000) {
				holder.loginView.setVisibility(View.INVISIBLE);
				holder.ridView.setVisibility(View.INVISIBLE);
			} else {
				// A login value of 1 shows online, and any other value shows offline.
				holder.loginView
						.setText(message.getLogin() == 1 ? "[在线]"
								: "[离线]");
				holder.loginView.setVisibility(View.VISIBLE);
				holder.ridView.setText("(" + message.getRid() + ")");
				holder.ridView.setVisibility(View.VISIBLE);
			}
		}
		String lastTimeStr = DateUtil.getTimeInfo(message.getLasttmInLong());
		holder.lastTimeView.setText(lastTimeStr);
		return arg1;
	}

	@Override
	public void notifyDataSetChanged() {
		messages.clear();
		messages.addAll(IMMessageLastManager.getInstance()
				.getMessageContactList());
		Collections.sort(messages);
		super.notifyDataSetChanged();
	}

}
