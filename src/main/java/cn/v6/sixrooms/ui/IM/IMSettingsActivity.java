package cn.v6.sixrooms.ui.IM;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.CheckBox;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.R;
import cn.v6.sixrooms.manager.IM.IMSettingsManager;
import cn.v6.sixrooms.socket.IM.IMListener;
import cn.v6.sixrooms.socket.IM.IMMsgSocket;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.HandleErrorUtils;
import cn.v6.sixrooms.v6library.utils.SharedPreferencesUtils;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

import com.slidingmenu.lib.SlidingMenu;

/**
 * @Description: IM 设置：接受好友申请、接受群邀请、隐身。开关改动即发给 IM 服务器，服务器下发设置（204）时按
 *               {@link IMSettingsManager} 更新开关
 */
public class IMSettingsActivity extends IMSlidingActivity {

	@SuppressLint("HandlerLeak")
	Handler handler = new SettingsHandler(this);
	private final IMListener imListener = new SettingsIMListener(this);

	private CheckBox friendSwitch; // 接受好友申请
	private CheckBox groupSwitch; // 接受群邀请
	private CheckBox hideSwitch; // 在线（不隐身）

	private final SettingsOptionCheckListener friendListener = new SettingsOptionCheckListener(this);
	private final SettingsFriendCheckListener groupListener = new SettingsFriendCheckListener(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_im_settings);
		initDefaultTitleBar(null, getResources().getDrawable(R.drawable.close_arrow_icon), null, null,
				getResources().getString(R.string.imsettings_title), new IMSettingsMenuClickListener(this), null);
		friendSwitch = (CheckBox) findViewById(R.id.action_addfriend_switch);
		groupSwitch = (CheckBox) findViewById(R.id.action_joingroup_switch);
		hideSwitch = (CheckBox) findViewById(R.id.action_imhide_switch);
		// 隐身状态服务器不下发，按本机上次的开关显示
		hideSwitch.setChecked((Boolean) SharedPreferencesUtils.get(Context.MODE_PRIVATE, hideKey(), true));
		updateSwitches();
		hideSwitch.setOnCheckedChangeListener(new SettingsHiddenCheckListener(this));

		SlidingMenu menu = getSlidingMenu();
		setBehindContentView(R.layout.trans_menu);
		menu.setShadowWidth(20);
		menu.setMode(SlidingMenu.LEFT);
		menu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
		menu.setOnOpenedListener(new SettingsOnOpenedListener(this));
		connectIMSocket();
	}

	/**
	 * 按当前设置更新开关；更新时不发给服务器
	 */
	void updateSwitches() {
		friendSwitch.setOnCheckedChangeListener(null);
		groupSwitch.setOnCheckedChangeListener(null);
		friendSwitch.setChecked(IMSettingsManager.getInstance().getFriend());
		groupSwitch.setChecked(IMSettingsManager.getInstance().getGroup());
		friendSwitch.setOnCheckedChangeListener(friendListener);
		groupSwitch.setOnCheckedChangeListener(groupListener);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		connectIMSocket();
		updateSwitches();
	}

	@Override
	protected void onPause() {
		super.onPause();
		SharedPreferencesUtils.put(Context.MODE_PRIVATE, hideKey(), hideSwitch.isChecked());
	}

	private static String hideKey() {
		return "im_visible_" + UserInfoUtils.getLoginUID();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (IMMsgSocket.getInstanceForStop() != null) {
			IMMsgSocket.getInstanceForStop().removeImListener(imListener);
		}
	}

	private void connectIMSocket() {
		if (UserInfoUtils.getUserBean() != null) {
			try {
				IMMsgSocket.createInstance(UserInfoUtils.getUserBean().getId(),
						Provider.readEncpass(PhoneApplication.mContext)).setImListener(imListener);
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
				HandleErrorUtils.showLogoutDialog(this);
			}
		}
	}
}
