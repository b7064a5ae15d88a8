package cn.v6.sixrooms.widgets.phone;

import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;

import cn.v6.sixrooms.adapter.ChatListAdapter;
import cn.v6.sixrooms.bean.RoommsgBean;
import cn.v6.sixrooms.listener.OnChatOnlickListener;
import cn.v6.sixrooms.ui.phone.BaseRoomActivity;

import java.util.List;

/**
 * 全屏房间压在视频上的公聊列表：点名字交给 OnChatOnlickListener，滚动和触摸交给各自的监听者。
 */
public class FullScreenChatPage extends FrameLayout {
	final ListView chatListView;
	final ChatListAdapter adapter;
	AbsListView.OnScrollListener scrollListener;
	OnChatTouchListener touchListener;
	OnChatOnlickListener chatClickListener;

	public FullScreenChatPage(BaseRoomActivity activity, List<RoommsgBean> msgs, String userId, String roomId,
			int roomType) {
		super(activity);
		chatListView = new ListView(activity);
		// No dividers between messages.
		chatListView.setDivider(null);
		// The list scrolls to the newest message whenever the data changes, even if the user has
		// scrolled up.
		chatListView.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
		adapter = new ChatListAdapter(activity, msgs, userId, roomId, roomType, new ChatClickableCallback(this));
		chatListView.setAdapter(adapter);
		chatListView.setOnScrollListener(new ChatScrollListener(this));
		chatListView.setOnTouchListener(new ChatTouchListener(this));
		addView(chatListView);
	}

	/**
	 * The setters only store the listener, and each one stays null until set.
	 */
	public void setOnScrollListener(AbsListView.OnScrollListener listener) {
		this.scrollListener = listener;
	}

	public void setOnChatTouchListener(OnChatTouchListener listener) {
		this.touchListener = listener;
	}

	public void setOnChatOnlickListener(OnChatOnlickListener listener) {
		this.chatClickListener = listener;
	}

	/**
	 * 新消息到了
	 */
	public void notifyAdapter() {
		// The adapter holds msgs, so the caller changes that list first and then calls this.
		adapter.notifyDataSetChanged();
	}

	public interface OnChatTouchListener {
		void onTouch(MotionEvent event);
	}
}
