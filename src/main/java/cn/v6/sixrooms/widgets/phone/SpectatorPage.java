package cn.v6.sixrooms.widgets.phone;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.UserInfoBean;
import cn.v6.sixrooms.bean.WrapRoomInfo;
import cn.v6.sixrooms.bean.WrapUserInfo;
import cn.v6.sixrooms.engine.RefreshChatListEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * 房间的观众页：上面是在线人数，中间是观众列表（点某人弹出对他的操作菜单），底部是人数栏。
 * 观众和人数先取房间信息里的，打开或人数变化时向服务器取（getDate），其间由聊天服务器推来（updateSpectatorList / updateSpectator）。
 */
public class SpectatorPage extends LinearLayout implements AdapterView.OnItemClickListener {
	private final CallBack callBack;
	private final List<UserInfoBean> spectators = new ArrayList<UserInfoBean>();
	private final SpectatorAdapter adapter = new SpectatorAdapter();
	private final TextView countView;
	private final TextView bottomCountView;
	private WrapRoomInfo roomInfo;
	/**
	 * The count is kept as the server's string. A null count never replaces it.
	 */
	private String spectatorNum = "0";
	private final RefreshChatListEngine refreshChatListEngine = new RefreshChatListEngine(new RefreshChatListEngine.CallBack() {
		@Override
		public void result(WrapUserInfo userInfo) {
			// A server reply replaces both the list and the count, and reports the count to
			// callBack.
			updateSpectatorList(userInfo);
			updateSpectator(userInfo);
		}

		@Override
		public void error(int errorCode) {
			// 取不到时保留已有的观众
		}
	});

	public SpectatorPage(Context context, WrapRoomInfo roomInfo, CallBack callBack) {
		super(context);
		this.roomInfo = roomInfo;
		this.callBack = callBack;
		setOrientation(VERTICAL);
		setBackgroundColor(Color.WHITE);
		countView = new TextView(context);
		addView(countView);
		ListView listView = new ListView(context);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		addView(listView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
		// 各房间按各自的 id 找底部栏来显示或隐藏，三个 id 套在同一个底部栏外
		FrameLayout outer = new FrameLayout(context);
		outer.setId(R.id.ll_spectator_bottombar);
		FrameLayout middle = new FrameLayout(context);
		middle.setId(R.id.spectator_bottom_layout);
		LinearLayout bottomBar = new LinearLayout(context);
		bottomBar.setId(R.id.ll_spectator_bottom);
		bottomCountView = new TextView(context);
		bottomBar.addView(bottomCountView);
		middle.addView(bottomBar);
		outer.addView(middle);
		addView(outer);
		// 先显示房间信息带来的观众和人数，之后由聊天服务器推来的更新
		WrapUserInfo users = roomInfo == null ? null : roomInfo.getWrapUserInfo();
		if (users != null) {
			updateSpectatorList(users);
			// Unlike updateSpectator, this does not report the count to callBack.
			spectatorNum = users.getNum() == null ? spectatorNum : users.getNum();
		}
		refreshCount();
	}

	public void setRoomInfo(WrapRoomInfo roomInfo) {
		this.roomInfo = roomInfo;
	}

	public void setSpectatorPageVisible(int visibility) {
		setVisibility(visibility);
	}

	/**
	 * 切到观众页：显示并刷新列表
	 */
	public void switchSpectator() {
		setVisibility(VISIBLE);
		getDate();
	}

	/**
	 * 按最近收到的观众数据刷新页面，并向服务器取房间现在的观众
	 */
	public void getDate() {
		// Redraws from held data first, so the page shows something while the request runs.
		adapter.notifyDataSetChanged();
		refreshCount();
		// Without a room info bean no request is sent, and the page shows only held data.
		if (roomInfo != null && roomInfo.getRoominfoBean() != null) {
			refreshChatListEngine.refreshChatList(roomInfo.getRoominfoBean().getRid(), roomInfo.getRoominfoBean().getId());
		}
	}

	/**
	 * 在线人数
	 */
	public void updateSpectator(WrapUserInfo wrapUserInfo) {
		if (wrapUserInfo.getNum() != null) {
			spectatorNum = wrapUserInfo.getNum();
		}
		refreshCount();
		// Reported on every update, even when the count did not change.
		callBack.onSetSpectatorNum(spectatorNum);
	}

	/**
	 * 观众列表
	 */
	public void updateSpectatorList(WrapUserInfo wrapUserInfo) {
		// The list is replaced wholesale. A null list empties it.
		spectators.clear();
		if (wrapUserInfo.getAllList() != null) {
			spectators.addAll(wrapUserInfo.getAllList());
		}
		adapter.notifyDataSetChanged();
	}

	private void refreshCount() {
		// Without a room bean the room name prefix is left out, giving only the online count.
		String alias = roomInfo == null || roomInfo.getRoominfoBean() == null ? ""
				: roomInfo.getRoominfoBean().getAlias() + "的房间 ";
		countView.setText(alias + "在线 " + spectatorNum + " 人");
		// This counts the loaded list, which can differ from the server's online count.
		bottomCountView.setText("观众 " + spectators.size() + " 人");
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The list has no header rows, so position indexes spectators directly.
		callBack.onShowPublicMenu(spectators.get(position));
	}

	/**
	 * 每行一位观众的昵称
	 */
	private final class SpectatorAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return spectators.size();
		}

		@Override
		public Object getItem(int position) {
			return spectators.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			TextView name = (TextView) convertView;
			if (name == null) {
				name = new TextView(getContext());
				// 10 dp, for example 20 px at density 2. Only new rows set it; recycled rows keep
				// theirs.
				int padding = (int) (10 * getResources().getDisplayMetrics().density);
				name.setPadding(padding, padding, padding, padding);
			}
			name.setText(spectators.get(position).getUname());
			return name;
		}
	}

	public interface CallBack {
		void onSetSpectatorNum(String num);

		void onShowPublicMenu(UserInfoBean user);
	}
}
