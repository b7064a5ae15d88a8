package cn.v6.sixrooms.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import cn.v6.sixrooms.bean.RoommsgBean;
import cn.v6.sixrooms.bean.UserInfoBean;
import cn.v6.sixrooms.listener.SetClickableSpanListener;
import cn.v6.sixrooms.utils.Html2Text;
import cn.v6.sixrooms.utils.phone.PhoneChatStringFormet;
import cn.v6.sixrooms.widgets.phone.DraweeTextView;

import java.util.List;

/**
 * 全屏房间的公聊列表：每行一条聊天，名字可点；类型 901 的房间推荐整行是去那个房间的链接。
 */
public class ChatListAdapter extends BaseAdapter implements SetClickableSpanListener {
	Context context;
	private List<RoommsgBean> msgs;
	private String userId;
	private String roomId;
	private int roomType;
	private ChatListAdapter.CallBack callBack;

	public ChatListAdapter(Context context, List<RoommsgBean> msgs, String userId, String roomId,
			int roomType, ChatListAdapter.CallBack callBack) {
		this.context = context;
		this.msgs = msgs;
		this.userId = userId;
		this.roomId = roomId;
		this.roomType = roomType;
		this.callBack = callBack;
	}

	/**
	 * 房间类型：0 普通房间，1 手机直播
	 */
	public int getRoomType() {
		return roomType;
	}

	@Override
	public int getCount() {
		return msgs.size();
	}

	@Override
	public Object getItem(int position) {
		return msgs.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		DraweeNameHolder holder;
		if (convertView == null) {
			holder = new DraweeNameHolder((byte) 0);
			holder.richText = new DraweeTextView(context);
			holder.richText.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
					AbsListView.LayoutParams.WRAP_CONTENT));
			holder.richText.setTextColor(Color.WHITE);
			// 全屏时文字压在视频上，加阴影便于辨认
			holder.richText.setShadowLayer(2, 1, 1, Color.BLACK);
			holder.richText.setMovementMethod(LinkMovementMethod.getInstance());
			convertView = holder.richText;
			convertView.setTag(holder);
		} else {
			holder = (DraweeNameHolder) convertView.getTag();
		}
		RoommsgBean bean = msgs.get(position);
		if ("901".equals(bean.getTypeID())) {
			SpannableStringBuilder builder = new SpannableStringBuilder(Html2Text.Html2Text(bean.getContent()));
			builder.setSpan(new ChatLinkSpan(this, bean.getFrid(), bean.getCustomRuid()), 0, builder.length(),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			holder.richText.setText(builder);
		} else {
			Spannable content = PhoneChatStringFormet.TextViewShowType(bean, context, userId, roomId, this);
			holder.richText.setText(TextUtils.isEmpty(content) ? "" : content);
		}
		return convertView;
	}

	@Override
	public void setClickableSpan(UserInfoBean userInfoBean, String from) {
		if (callBack != null) {
			callBack.onSetClickableSpan(userInfoBean, from);
		}
	}

	/**
	 * Lets the owner of ChatListAdapter handle a click on a user name span.
	 */
	public interface CallBack {
		public void onSetClickableSpan(UserInfoBean userInfoBean, String from);
	}
}
