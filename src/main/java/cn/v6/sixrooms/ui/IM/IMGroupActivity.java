/*
 * Shows the user's IM group list and opens a group chat when a row is tapped. The list is the
 * shared one from IMGrouplistManager, given to IMGroupAdapter in onCreate, after which a group
 * list request goes out over the IM socket. The activity is itself the socket listener:
 * onActionReceive and onContentReceive turn socket events into message codes for handler. onResume
 * posts code 0 again after a return from a chat. The listener is added at each connect (onCreate,
 * onRestart) and removed in onDestroy, together with any queued messages.
 */
package cn.v6.sixrooms.ui.IM;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.R;
import cn.v6.sixrooms.adapter.IM.IMGroupAdapter;
import cn.v6.sixrooms.bean.im.ImGroupBean;
import cn.v6.sixrooms.manager.IM.IMGrouplistManager;
import cn.v6.sixrooms.socket.IM.IMListener;
import cn.v6.sixrooms.socket.IM.IMMsgSocket;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.FastDoubleClickUtil;
import cn.v6.sixrooms.v6library.utils.HandleErrorUtils;
import cn.v6.sixrooms.v6library.utils.LogUtils;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

import com.slidingmenu.lib.SlidingMenu;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @Description: 群列表
 */
public class IMGroupActivity extends IMSlidingActivity implements
		AdapterView.OnItemClickListener,   IMListener {

	private static final String TAG = IMGroupActivity.class.getSimpleName();
	RelativeLayout loadingLayout;
	IMGroupAdapter groupAdapter;
	/**
	 * onCreate replaces this empty list with the manager's list. onItemClick indexes the field by
	 * the row position the adapter reports, so both must hold the same entries.
	 */
	List<ImGroupBean> groups = new ArrayList<ImGroupBean>();
	private ListView listView; // 群列表
	private TextView hintText; // 提示信息
	RelativeLayout emptyLayout; // 没有数据时显示布局
	private IMMsgSocket imSocket; // 消息socket
	/**
	 * Once set, it stays true, so every onResume after the first opened chat posts message 0.
	 */
	private boolean returningFromChat = false; // 是否从当前群聊天

	// 隐藏加载布局
	void hideLoading() {
		loadingLayout.setVisibility(View.GONE);
	}

	// 列表为空时显示提示布局
	void updateEmptyView() {
		// A count of 0 shows the empty hint; any other count hides it.
		if (groupAdapter.getCount() == 0) {
			emptyLayout.setVisibility(View.VISIBLE);
		} else {
			emptyLayout.setVisibility(View.GONE);
		}
	}

	// 显示加载布局
	void showLoading() {
		loadingLayout.setVisibility(View.VISIBLE);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a_group);

		// 头的初始化
		initDefaultTitleBar(null, this.getResources().getDrawable(
				R.drawable.close_arrow_icon), null, null, this.getResources()
				.getString(R.string.title_msg_grouplist),
				new GroupMenuClickListener(this), null);
		// 初始化变量
		listView = (ListView) findViewById(R.id.lv_group);
		groups = IMGrouplistManager.getInstance().getGrouplist();
		groupAdapter = new IMGroupAdapter(this, groups);
		listView.setAdapter(groupAdapter);
		listView.setOnItemClickListener(this);
		emptyLayout = (RelativeLayout) findViewById(R.id.RelativeLayout_EmptyLayout);
		hintText = (TextView) findViewById(R.id.TextView_Tip);
		hintText.setText(this.getResources().getString(
				R.string.hint_msg_grouplist));
		loadingLayout = (RelativeLayout) findViewById(R.id.RelativeLayout_Loading);
		// 显示左侧菜单相关设置.
		SlidingMenu menu = getSlidingMenu();
		setBehindContentView(R.layout.trans_menu);
		menu.setShadowWidth(20);
		menu.setMode(SlidingMenu.LEFT);
		menu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
		menu.setOnOpenedListener(new GroupMenuOpenedListener(this));
		// Must run before loadGroupList, which does nothing while imSocket is null.
		connectIMSocket();
		// 加载群列表.
		loadGroupList();

	}

	@Override
	protected void onResume() {
		super.onResume();
		LogUtils.d(TAG, "onResume----");
		// 若是从群聊天返回
		if (returningFromChat) {
			// Code 0 is the same one sent when a login_getgrouplist action arrives, so a return
			// from chat reuses that path.
			Message msg = Message.obtain();
			msg.what = 0;
			handler.sendMessage(msg);
		}
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		LogUtils.d(TAG, "onRestart----");
		connectIMSocket();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (imSocket != null) {
			imSocket.removeImListener(this);
		}
		// Drops queued messages so that none reach the handler after the activity is destroyed.
		handler.removeCallbacksAndMessages(null);
	}

	// 连接相关服务器.
	private void connectIMSocket() {
		if (UserInfoUtils.isLogin()) {
			try {
				imSocket = IMMsgSocket.createInstance(
						UserInfoUtils.getLoginUID(),
						Provider.readEncpass(PhoneApplication.mContext));
				imSocket.setImListener(this);
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
				HandleErrorUtils.showLogoutDialog(this);
			}
		} else {
			// When not logged in, the activity closes itself instead of connecting, and imSocket
			// stays null.
			finish();
		}
	}

	// 从远程获取群列表
	final void loadGroupList() {
		// The request is skipped when the socket was never created, for example after a logout or
		// when createInstance threw.
		if (imSocket != null) {
			imSocket.imGetGroupList();
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// A tap that isFastDoubleClick reports as a repeat starts nothing.
		if (!FastDoubleClickUtil.isFastDoubleClick()) {
			Intent it = new Intent();
			it.setClass(this, IMChatActivity.class);
			// The group id string is parsed and sent as the uid extra, for example "1024" becomes
			// 1024L; a non-numeric gid throws NumberFormatException here.
			it.putExtra("uid",
					Long.parseLong(groups.get(position).getGid()));
			it.putExtra("alias", groups.get(position).getAlias());
			// Set before the chat starts so that the next onResume posts a refresh.
			returningFromChat = true;
			startActivity(it);
		}
	}

	private Handler handler = new GroupMessageHandler(this);


	@Override
	public void onActionReceive(int resultType, long msgReason, String tag) {
		LogUtils.d(TAG, "onActionReceive----typeId---" + resultType + "t----"
				+ tag);
		// Mapping: 701 with tag login_getgrouplist gives 0, 701 with login_login gives 3, 212
		// gives 1 and 211 gives 2. Other types, and 701 with any other tag, post nothing.
		if (resultType == 701) {

			// tag.equals throws if a 701 event arrives with a null tag.
			if (tag.equals("login_getgrouplist")) {
				Message msg = Message.obtain();
				msg.what = 0;
				handler.sendMessage(msg);
			} else if (tag.equals("login_login")) {
			    Message msg = Message.obtain();
			    msg.what = 3;
			    handler.sendMessage(msg);
			    
			}

		} else if (resultType == 212) {
			Message msg = Message.obtain();
			msg.what = 1;
			handler.sendMessage(msg);
		} else if (resultType == 211) {
			Message msg = Message.obtain();
			msg.what = 2;
			handler.sendMessage(msg);
		}
	}

	@Override
	public void onContentReceive(int resultType, long msgReason, String tag,
			JSONObject content) {
		// Every content event becomes code 4, with the JSON as obj and with the type and tag in
		// the data bundle under typeId and t.
		Message msg = Message.obtain();
		msg.what = 4;
		msg.obj = content;
		Bundle bundle = new Bundle();
		bundle.putInt("typeId", resultType);
		bundle.putString("t", tag);
		msg.setData(bundle);
		handler.sendMessage(msg);
	}

}
