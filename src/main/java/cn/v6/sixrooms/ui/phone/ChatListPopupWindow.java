package cn.v6.sixrooms.ui.phone;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cn.v6.sixrooms.bean.UserInfoBean;
import cn.v6.sixrooms.bean.WrapRoomInfo;
import cn.v6.sixrooms.bean.WrapUserInfo;
import cn.v6.sixrooms.engine.RefreshChatListEngine;
import cn.v6.sixrooms.widgets.phone.PullToRefreshView;

/**
 * 房间里的用户列表弹窗（选聊天或送礼对象）：下拉刷新、上拉加载，点选交给控制监听
 */
public class ChatListPopupWindow extends PopupWindow {

	/**
	 * 用弹窗的一方：可改写列表数据，处理点选、出错和关闭
	 */
	public interface PopupWindowControlListener {
		void onShow();

		/** 返回 null 时直接用房间的用户列表 */
		List<UserInfoBean> reviseData(WrapUserInfo wrapUserInfo);

		void onItemClick(AdapterView<?> adapterView, View view, int position, long id);

		void error(int errorCode);

		void onDismiss();
	}

	final WrapRoomInfo roomInfo;
	final List<UserInfoBean> roomList = new ArrayList<UserInfoBean>();
	final PullToRefreshView pullToRefreshView;
	final RoomListEngine roomListEngine;
	final RoomListHandler roomListHandler;
	/** 用弹窗一方另设的关闭监听 */
	PopupWindow.OnDismissListener onDismissListener;

	private final PopupWindowControlListener controlListener;
	private final ArrayAdapter<UserInfoBean> adapter;

	public ChatListPopupWindow(Context context, WrapRoomInfo roomInfo, PopupWindowControlListener controlListener) {
		super(context);
		this.roomInfo = roomInfo;
		this.controlListener = controlListener;
		roomListHandler = new RoomListHandler(this);
		// A null roomInfo gives an empty rid, and show() then skips loading.
		roomListEngine = new RoomListEngine(roomListHandler,
				roomInfo == null ? "" : roomInfo.getRoominfoBean().getRid());

		adapter = new UserListAdapter(context, roomList);
		ListView listView = new ListView(context);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new ChatListItemClickListener(this));
		pullToRefreshView = new PullToRefreshView(context);
		pullToRefreshView.addView(listView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		pullToRefreshView.setOnHeaderRefreshListener(new ChatListHeaderRefreshListener(this));
		pullToRefreshView.setOnFooterRefreshListener(new ChatListFooterRefreshListener(this));
		setContentView(pullToRefreshView);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		setOutsideTouchable(true);
		// Set through super because the override below only stores the caller's listener. This
		// keeps the internal dismiss handling in place.
		super.setOnDismissListener(new ChatListDismissListener(this));
	}

	@Override
	public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
		// Stored rather than set on the window, so the internal dismiss listener is never
		// replaced.
		onDismissListener = listener;
	}

	/**
	 * 在 anchor 下方弹出，并取一次房间的用户列表
	 */
	public void show(View anchor) {
		showAsDropDown(anchor);
		// onShow runs after the popup appears and before the list is requested.
		controlListener.onShow();
		if (roomInfo != null) {
			roomListHandler.sendLoadAllRoomList();
		}
	}

	/** 当前显示的用户 */
	public List<UserInfoBean> getChatListData() {
		return roomList;
	}

	void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		controlListener.onItemClick(parent, view, position, id);
	}

	/** 取到房间的用户列表 */
	void onRoomList(WrapUserInfo userInfo) {
		List<UserInfoBean> revised = controlListener.reviseData(userInfo);
		// The list is replaced, not appended, because each result holds all of the room's users.
		roomList.clear();
		// A non-null revised list is used even when empty. Otherwise the room's full list is used,
		// or the list is left empty.
		if (revised != null) {
			roomList.addAll(revised);
		} else if (userInfo != null && userInfo.getAllList() != null) {
			roomList.addAll(userInfo.getAllList());
		}
		adapter.notifyDataSetChanged();
		// The refresh indicator is ended on success here and on failure below.
		pullToRefreshView.onHeaderRefreshComplete();
	}

	void onRoomListError(int errorCode) {
		pullToRefreshView.onHeaderRefreshComplete();
		controlListener.error(errorCode);
	}

	/** 弹窗关闭后告诉控制监听 */
	static void notifyDismiss(ChatListPopupWindow window) {
		window.controlListener.onDismiss();
	}

	/**
	 * 取房间的用户列表
	 */
	static final class RoomListEngine {
		private final RefreshChatListEngine engine;
		private final String rid;

		RoomListEngine(RoomListHandler handler, String rid) {
			engine = new RefreshChatListEngine(handler);
			this.rid = rid;
		}

		/**
		 * @param ruid 主播 uid
		 * @param lastUpdateTime 上次取到列表的时间；服务器每次给出当前的全部观众
		 */
		void getRoomList(String ruid, String lastUpdateTime) {
			engine.refreshChatList(rid, ruid);
		}
	}

	/**
	 * 用户列表的结果
	 */
	static final class RoomListHandler implements RefreshChatListEngine.CallBack {
		private final ChatListPopupWindow window;
		private long lastUpdateTime;

		RoomListHandler(ChatListPopupWindow window) {
			this.window = window;
		}

		String getLastUpadateTime() {
			return String.valueOf(lastUpdateTime);
		}

		/** 重新取全部用户 */
		void sendLoadAllRoomList() {
			// roomInfo must be non-null here. show() checks this before calling.
			window.roomListEngine.getRoomList(window.roomInfo.getRoominfoBean().getId(), "0");
		}

		@Override
		public void result(WrapUserInfo userInfo) {
			// Time of the last successful load, in milliseconds. Errors leave it unchanged.
			lastUpdateTime = System.currentTimeMillis();
			window.onRoomList(userInfo);
		}

		@Override
		public void error(int errorCode) {
			window.onRoomListError(errorCode);
		}
	}

	/**
	 * 列表的一行显示用户名
	 */
	private static final class UserListAdapter extends ArrayAdapter<UserInfoBean> {
		UserListAdapter(Context context, List<UserInfoBean> users) {
			super(context, android.R.layout.simple_list_item_1, users);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			TextView view = (TextView) super.getView(position, convertView, parent);
			// The default row text is replaced with the user name.
			view.setText(getItem(position).getUname());
			return view;
		}
	}
}
