package cn.v6.sixrooms.ui.phone;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

import com.emilsjolander.components.stickylistheaders.StickyListHeadersListView;
import com.slidingmenu.lib.SlidingMenu;
import com.slidingmenu.lib.app.SlidingActivity;

import java.util.ArrayList;
import java.util.List;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.R;
import cn.v6.sixrooms.adapter.GameCenterAdapter;
import cn.v6.sixrooms.bean.GameCenterBean;
import cn.v6.sixrooms.engine.GameListEngine;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

/**
 * 游戏中心：列出可玩的游戏
 */
public class GameCenterActivity extends SlidingActivity {
	/**
	 * Final, so the list handed to the adapter is never swapped for another.
	 */
	final List<GameCenterBean> gameList = new ArrayList<GameCenterBean>();
	GameCenterAdapter gameAdapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, or Android throws when the feature is requested.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_game_center);
		initDefaultTitleBar(null, getResources().getDrawable(R.drawable.back_btn), null, null, "游戏中心",
				new GameCenterMenuClickListener(this), null);
		SlidingMenu slidingMenu = getSlidingMenu();
		setBehindContentView(R.layout.menu_frame);
		slidingMenu.setMode(SlidingMenu.LEFT);
		slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
		slidingMenu.setOnOpenedListener(new GameCenterMenuOpenedListener(this));

		gameAdapter = new GameCenterAdapter(this, gameList);
		((StickyListHeadersListView) findViewById(R.id.game_center_list)).setAdapter(gameAdapter);
		// A guest falls back to the visitor id so the game list loads without login.
		String uid = UserInfoUtils.getUserBean() == null ? UserInfoUtils.getVisitorId()
				: UserInfoUtils.getUserBean().getId();
		// The stored encpass is sent whatever it holds, including for a guest.
		new GameListEngine().getGameList(new GameListCallback(this),
				Provider.readEncpass(PhoneApplication.mContext), uid);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back opens the sliding menu instead of closing the page, and the key is consumed.
			getSlidingMenu().showMenu();
			return true;
		}
		return super.onKeyUp(keyCode, event);
	}
}
