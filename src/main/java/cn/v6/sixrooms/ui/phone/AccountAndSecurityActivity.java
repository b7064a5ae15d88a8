/*
 * Shows the account-and-security screen inside a sliding-menu activity. On create it slides the
 * root layout in from the right edge, attaches a left menu that opens on swipes anywhere on the
 * screen, sets up the title bar and posts a start task to run after 500 ms. initView must run
 * before initListener, because initListener uses the row that initView looks up. The back key
 * opens the menu instead of closing the screen, and tapping the modify-password row opens
 * ModifyPasswordActivity.
 */
package cn.v6.sixrooms.ui.phone;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

import com.slidingmenu.lib.SlidingMenu;
import com.slidingmenu.lib.app.SlidingActivity;

/**
 * 账户与安全界面
 */
public class AccountAndSecurityActivity extends SlidingActivity implements View.OnClickListener {
	
	private LinearLayout modifyPasswordLayout;
	/**
	 * Bound to this activity; used to run the delayed start task after the entry animation.
	 */
	Handler handler = new ActivityHandler(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_accountandsecurity);
		RelativeLayout frameLayout = (RelativeLayout) findViewById(R.id.rl_root);
		
		// The animation starts one screen width to the right and ends at 0, so on a 1080 px wide
		// display the content moves from x=1080 to x=0 over 250 ms.
		int width = getWindowManager().getDefaultDisplay().getWidth();
		TranslateAnimation animation = new TranslateAnimation(width, 0, 0, 0);
		animation.setDuration(250);
		animation.setInterpolator(new AccelerateInterpolator());
		frameLayout.startAnimation(animation);
		SlidingMenu menu = getSlidingMenu();
		setBehindContentView(R.layout.menu_frame);
		menu.setMode(SlidingMenu.LEFT);
		// Full-screen touch mode lets a swipe anywhere on the content open the menu, not just a
		// swipe from the edge.
		menu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
		menu.setOnOpenedListener(new AccountSecurityMenuOpenedListener(this));
		
		((RelativeLayout)findViewById(R.id.rl_titlebar)).setOnClickListener(this);
		/**
         * 初始化titleBar
         */
        initDefaultTitleBar(null, getResources().getDrawable(R.drawable.icon_back), null, null, "账户与安全", new AccountSecurityClickListener(this), null);
        
        // 延迟500毫秒执行
        handler.postDelayed(new DelayedStartTask(this), 500);
	}
	
	/**
	 * 按钮的响应函数在这里写
	 */
	protected void initListener() {
		//修改密码
		modifyPasswordLayout.setOnClickListener(this);
	}

	/**
	 * 初始化各个控件
	 */
	protected void initView() {
		
		((TextView)findViewById(R.id.tv_alias)).setText(UserInfoUtils.getLoginUserBean()!=null?UserInfoUtils.getLoginUserBean().getAlias():"");
		//修改密码
		modifyPasswordLayout = (LinearLayout)findViewById(R.id.rl_modifyPassword);
	}
	
	/* (non-Javadoc)
	 * 重写返回按钮
	 * @see android.app.Activity#onKeyUp(int, android.view.KeyEvent)
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {

		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:

			// Returning true consumes the back release, so the activity stays open and the menu is
			// shown instead.
			getSlidingMenu().showMenu();
			return true;
		default:
			return super.onKeyUp(keyCode, event);
		}
	}

	@Override
	public void onClick(View v) {

		// The title bar is also registered with this listener, but its id has no case here, so
		// tapping it does nothing.
		switch (v.getId()) {
		//修改密码界面跳转 
		case R.id.rl_modifyPassword:
			startActivity(new Intent(this, ModifyPasswordActivity.class));
			break;
		default:
			break;
		}
	}
}
