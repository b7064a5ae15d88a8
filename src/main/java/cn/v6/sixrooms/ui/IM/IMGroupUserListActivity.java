/*
 * Shows the members of one group, named by the gid and alias intent extras, with an online/total
 * count, a mute switch and a quit button. Members are fetched with IMGroupUserListEngine, whose
 * GroupUserListCallBack is given this activity. The IM socket is used here only to hear that a
 * group was deleted or that the connection logged in again, posted to handler as codes 1 and 3.
 * The activity registers as socket listener at each connect and removes itself in onDestroy; when
 * the user is not logged in it finishes.
 */
package cn.v6.sixrooms.ui.IM;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.R;
import cn.v6.sixrooms.adapter.IM.IMGroupUserListAdapter;
import cn.v6.sixrooms.bean.im.ImGroupUserListBean;
import cn.v6.sixrooms.bean.im.ImGroupUserRoomInfoBean;
import cn.v6.sixrooms.engine.IM.IMGroupUserListEngine;
import cn.v6.sixrooms.manager.IM.IMGrouplistManager;
import cn.v6.sixrooms.provider.IMProvider;
import cn.v6.sixrooms.socket.IM.IMListener;
import cn.v6.sixrooms.socket.IM.IMMsgSocket;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.DialogUtils;
import cn.v6.sixrooms.v6library.utils.HandleErrorUtils;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;
import cn.v6.sixrooms.widgets.phone.switchbutton.SwitchButton;

import com.slidingmenu.lib.SlidingMenu;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @Description: 群用户列表
 */
public class IMGroupUserListActivity extends IMSlidingActivity implements
		View.OnClickListener, IMListener {

	static final String TAG = IMGroupUserListActivity.class.getSimpleName();
	// 界面元素属性
	TextView countText;
	private TextView quitButton;
	private SwitchButton muteSwitch;
	private ListView userListView;
	RelativeLayout loadingLayout;
	// 用户列表
	private IMGroupUserListEngine userListEngine;
	List<ImGroupUserRoomInfoBean> users = new ArrayList<ImGroupUserRoomInfoBean>();
	IMGroupUserListAdapter userAdapter;
	// 群数据源，以及基本信息
	ImGroupUserListBean groupInfo;
	/**
	 * Key for the mute state, the member list request and the deleted-group check.
	 */
	String groupId;
	private String groupAlias;
	// socket
	IMMsgSocket imSocket;
	// Handler
	Handler handler = new GroupUserListHandler(this);

	// 处理IM错误结果
	void handleErrorResult(String flag, String content) {
		handleIMErrorResult(flag, content, this);
	}

	// 隐藏加载布局
	void hideLoading() {
		loadingLayout.setVisibility(View.GONE);
	}

	// 显示在线人数/群成员总数
	void updateMemberCount() {
		// For example, 5 online out of 20 members shows the title string followed by "(5/20)".
		String text = getString(R.string.im_group_member_title) + "(" + groupInfo.getOnlineNum() + "/"
				+ groupInfo.getGroupUserNum() + ")";
		countText.setText(text);
	}

	// 显示加载布局
	void showLoading() {
		loadingLayout.setVisibility(View.VISIBLE);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a_group_info);
		Intent intent = getIntent();
		groupId = intent.getStringExtra("gid");
		groupAlias = intent.getStringExtra("alias");
		initDefaultTitleBar(null, this.getResources().getDrawable(
				R.drawable.close_arrow_icon), null, null, groupAlias,
				new GroupUserListMenuClickListener(this), null);
		userListView = (ListView) findViewById(R.id.lv_bloclcing_list);
		countText = (TextView) findViewById(R.id.tv_people_amount);
		quitButton = (TextView) findViewById(R.id.tv_quit_group);
		muteSwitch = (SwitchButton) findViewById(R.id.iv_mute_switch);
		// Seeded before GroupUserMuteCheckListener is attached below, so this initial value cannot
		// trigger it.
		muteSwitch.setChecked(IMProvider
				.getMsgMuteState(this,groupId), false);
		userAdapter = new IMGroupUserListAdapter(this, users);
		userListView.setAdapter(userAdapter);
		loadingLayout = (RelativeLayout) findViewById(R.id.RelativeLayout_Loading);
		// 显示左侧菜单相关设置.
		SlidingMenu menu = getSlidingMenu();
		setBehindContentView(R.layout.trans_menu);
		menu.setShadowWidth(20);
		menu.setMode(SlidingMenu.LEFT);
		menu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
		menu.setOnOpenedListener(new GroupUserListOnOpenedListener(this));
		// 按钮监听等
		quitButton.setOnClickListener(this);
		muteSwitch.setOnCheckedChangeListener(new GroupUserMuteCheckListener(this));
		userListView.setOnItemClickListener(new GroupUserItemClickListener(this));
		// 连接群聊相关的服务进行获取。
		connectIMSocket();
		// 加载群成员相关群用户和群信息
		if (UserInfoUtils.isLogin()) {
			loadGroupUsers();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		connectIMSocket();

	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// imSocket is null when no connect succeeded, and then the removal is skipped.
		if (imSocket != null) {
			imSocket.removeImListener(this);
		}
	}

	// 建立与服务器连接.
	private void connectIMSocket() {
		if (UserInfoUtils.isLogin()) {
			try {
				imSocket=IMMsgSocket
						.createInstance(UserInfoUtils.getUserBean().getId(),
								Provider.readEncpass(PhoneApplication.mContext));
				imSocket.setImListener(this);
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
				HandleErrorUtils.showLogoutDialog(this);
			}
		} else {
			finish();
		}
	}

	// 加载群用户信息.
	final void loadGroupUsers() {
		// The engine and its callback are made once, then reused on later loads.
		if (userListEngine == null) {
			userListEngine = new IMGroupUserListEngine(
					new GroupUserListCallBack(this));
		}
		// getUserBean().getId() is called here without a null check of its own.
		userListEngine.getIMGroupUserList(UserInfoUtils.getUserBean().getId(),
				Provider.readEncpass(PhoneApplication.mContext), groupId);
	}

	// 设置需要点击模块，以及对其操作
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_quit_group:
			// 退出群聊
			DialogUtils dialog = new DialogUtils(this);
			// Leaving the group is left to GroupRemoveDialogListener, which the confirm dialog
			// calls with the user's choice.
			dialog.createConfirmDialog(
					0,
					getString(R.string.dialog_title_tip),
					getString(R.string.dialog_content_delete),
					getString(R.string.dialog_cancel),
					getString(R.string.dialog_ok),
					new GroupRemoveDialogListener(this)).show();
			break;
		}
	}

	// 群消息数据返回.

	@Override
	public void onContentReceive(int typeId, long msgReason, String t,
			JSONObject json) {

	}

	/**
	 * Only two socket actions are acted on; content events are ignored by the empty
	 * onContentReceive.
	 */
	@Override
	public void onActionReceive(int typeId, long msgReason, String t) {
		if (typeId == 212) {
			// A 212 event matters only when the group the manager records as currently deleted is
			// this one; equals throws if that value is null.
			if (IMGrouplistManager.getInstance().getCurrentDelGroup()
					.equals(groupId)) {
				Message msg = Message.obtain();
				msg.what = 1;
				handler.sendMessage(msg);
			}
		} else if (typeId == 701) { // 重连.
			// Only a 701 event tagged login_login is forwarded, as code 3; t.equals needs a
			// non-null tag.
			if (t.equals("login_login")) {
				Message msg = Message.obtain();
				msg.what = 3;
				handler.sendMessage(msg);
			}
		}
	}
}
