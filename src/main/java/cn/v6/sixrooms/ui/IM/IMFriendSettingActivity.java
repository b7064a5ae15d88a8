/*
 * Builds the chat settings screen for one friend, named by the uid, unick and picurl intent
 * extras. onCreate reads those extras and wires the mute switch, the avatar row and the block
 * text. It then slides the content in from the right, sets up the left sliding menu, connects the
 * IM socket and requests the friend's user info. imListener is registered on the socket at each
 * connect, in onCreate and onRestart, and removed in onDestroy. Network results come back through
 * callback objects that are given this activity.
 */
package cn.v6.sixrooms.ui.IM;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.R;
import cn.v6.sixrooms.engine.CancelFollowEngine;
import cn.v6.sixrooms.provider.IMProvider;
import cn.v6.sixrooms.socket.IM.IMListener;
import cn.v6.sixrooms.socket.IM.IMMsgSocket;
import cn.v6.sixrooms.ui.phone.PersonalActivity;
import cn.v6.sixrooms.v6library.engine.UserInfoEngine;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.DialogUtils;
import cn.v6.sixrooms.v6library.utils.HandleErrorUtils;
import cn.v6.sixrooms.v6library.utils.ImageLoaderUtil;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;
import cn.v6.sixrooms.widgets.phone.switchbutton.SwitchButton;

import com.slidingmenu.lib.SlidingMenu;

/**
 * @Description:好友聊天设置页面
 */
public class IMFriendSettingActivity extends IMSlidingActivity implements View.OnClickListener {
	private RelativeLayout contentLayout;
	private RelativeLayout avatarLayout;
	private SwitchButton muteSwitch;
	private TextView removeFriendText;
	TextView statusText;
	/**
	 * Starts empty, but onCreate replaces it with the uid extra, which is null if the extra is
	 * absent. It is the key for the mute state, the profile intent and the user info request.
	 */
	String friendUid = "";
	private String friendNick = "";
	private String friendPicUrl = "";
	/**
	 * Screen width in pixels, read in onCreate and used only as the start offset of the slide-in
	 * animation.
	 */
	private int displayWidth;
	RelativeLayout loadingLayout;
	@SuppressLint("HandlerLeak")
	Handler handler = new SettingFinishHandler(this);
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a_chat_setting);
		Intent intent = getIntent();
		friendUid = intent.getStringExtra("uid");
		friendNick = intent.getStringExtra("unick");
		friendPicUrl = intent.getStringExtra("picurl");
		
		initDefaultTitleBar(null, this.getResources().getDrawable(R.drawable.close_arrow_icon), null, null, "", new SettingsMenuClickListener(this), null);
		getTitlePic().setVisibility(View.VISIBLE);
		contentLayout = (RelativeLayout) this.findViewById(R.id.rl_setting_root);
		avatarLayout = (RelativeLayout) findViewById(R.id.layout_setting_avatar);
		loadingLayout = (RelativeLayout) findViewById(R.id.RelativeLayout_Loading);
		muteSwitch = (SwitchButton) findViewById(R.id.iv_on_of);
		// The switch is seeded from the stored mute state for this uid before its change listener
		// is attached below, so this initial value cannot reach MuteCheckedChangeListener.
		muteSwitch.setChecked(IMProvider.getMsgMuteState(this,friendUid), false);
		removeFriendText = (TextView) findViewById(R.id.tv_remove_friend);
		statusText = (TextView) findViewById(R.id.tv_status);
		
		removeFriendText.setOnClickListener(this);
		avatarLayout.setOnClickListener(this);
		muteSwitch.setOnCheckedChangeListener(new MuteCheckedChangeListener(this));
		
		
		displayWidth = getWindowManager().getDefaultDisplay().getWidth();
		// The content starts one full screen width to the right and moves to x=0. For example, on
		// a 1080-pixel-wide display it slides from 1080 to 0 over 250 ms, speeding up as it goes.
		TranslateAnimation animation = new TranslateAnimation(displayWidth, 0, 0, 0);
		animation.setDuration(250);
		animation.setInterpolator(new AccelerateInterpolator());
		contentLayout.startAnimation(animation);
		
		SlidingMenu menu = getSlidingMenu();
		setBehindContentView(R.layout.trans_menu);
		menu.setShadowWidth(20);
		menu.setMode(SlidingMenu.LEFT);
		menu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
		// Opening the menu, from the left with a full-screen swipe, is handled by
		// SettingsMenuOpenedListener.
		menu.setOnOpenedListener(new SettingsMenuOpenedListener(this));
		connectIMSocket(); // 连接聊天服务器进行获取数据
		setTitleText(friendNick); // 设置头部昵称
		// 图片加载
		ImageLoaderUtil.showRoundBitmap(getTitlePic(), friendPicUrl);
		
		//获取对方个人信息
		String uid=friendUid;
		// The cancel-follow engine is built here and handed to the user info callback together
		// with uid, a copy of friendUid taken at this point.
		CancelFollowEngine cancelFollowEngine = new CancelFollowEngine(new CancelFollowCallback(this));
		UserInfoEngine engine = new UserInfoEngine(new UserInfoCallback(this, cancelFollowEngine, uid));
		engine.getUserInfo(Provider.readEncpass(PhoneApplication.mContext), uid);
	}
	
	// 设置需要点击模块，以及对其操作
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.layout_setting_avatar:
			// 显示个人信息
			Intent intent = new Intent(IMFriendSettingActivity.this,
					PersonalActivity.class);
			// tag is stored as a byte, so the reader must fetch it with a byte getter; a getInt
			// lookup on this key returns its default instead.
			intent.putExtra("tag", (byte) -1);
			intent.putExtra("uid", friendUid);
			startActivity(intent);
			break;
		case R.id.tv_remove_friend:
			// 屏蔽好友
			DialogUtils dialog = new DialogUtils(this);
			// The block itself is left to BlacklistDialogListener, which the confirm dialog calls
			// with the user's choice.
			dialog.createConfirmDialog(
					0,
					getString(R.string.dialog_title_tip),
					getString(R.string.dialog_content_block),
					getString(R.string.dialog_cancel),
					getString(R.string.dialog_ok),
					new BlacklistDialogListener(this))
					.show();
			break;
		}
	};
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The null check skips the removal when no socket instance is returned.
		if (IMMsgSocket.getInstanceForStop() != null) {
			IMMsgSocket.getInstanceForStop().removeImListener(imListener);
		}
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
		// Reconnects and registers imListener again when the activity returns from the stopped
		// state.
		connectIMSocket();
	}
	
	// 与服务器连接
	private void connectIMSocket() {
		// Without a user bean nothing is connected, and the screen stays open; the group screens
		// finish instead.
		if (UserInfoUtils.getUserBean() != null) {
			try {
				IMMsgSocket.createInstance(UserInfoUtils.getUserBean()
						.getId(), Provider.readEncpass(PhoneApplication.mContext))
						.setImListener(imListener);
			} catch (IllegalArgumentException e) {
				// An IllegalArgumentException from createInstance ends in the logout dialog rather
				// than a crash.
				e.printStackTrace();
				HandleErrorUtils.showLogoutDialog(this);
			}
		}
	}
	
	/**
	 * Although declared after the methods, it is initialized during construction, before onCreate
	 * runs, so connectIMSocket always passes a non-null listener.
	 */
	private IMListener imListener = new SettingIMListener(this);

}
