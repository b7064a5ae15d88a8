package cn.v6.sixrooms.ui.phone;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import com.slidingmenu.lib.SlidingMenu;
import com.slidingmenu.lib.app.SlidingActivity;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.ui.fragment.MsgVerifyFragment;
import cn.v6.sixrooms.ui.fragment.VerifyPhoneFragment;

/**
 * 短信验证页：绑定、解绑手机或异地登录验证，内容由 {@link MsgVerifyFragment} 按启动参数 from 显示
 */
public class MsgVerifyFragmentActivity extends SlidingActivity {
	private FrameLayout container;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must come before setContentView, or the window feature request fails.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		container = new FrameLayout(this);
		// The content view is built in code, so a generated id gives the fragment transaction a
		// container to replace into.
		container.setId(View.generateViewId());
		setContentView(container);
		SlidingMenu slidingMenu = getSlidingMenu();
		setBehindContentView(R.layout.menu_frame);
		slidingMenu.setMode(SlidingMenu.LEFT);
		slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
		slidingMenu.setOnOpenedListener(new MsgVerifyMenuOpenedListener(this));
		Bundle args = getIntent().getExtras();
		// Missing extras become an empty Bundle, so showFragment can read keys without a null
		// check; that case opens MsgVerifyFragment.
		showFragment(args == null ? new Bundle() : args);
	}

	/** 绑定时还没有手机号的先填手机号（{@link VerifyPhoneFragment}），其余直接填验证码 */
	public void showFragment(Bundle args) {
		// For example, from "bundle" with phoneNumber null or "" needs the phone step; any other
		// value of from skips it.
		boolean needPhone = "bundle".equals(args.getString("from")) && TextUtils.isEmpty(args.getString("phoneNumber"));
		// commitAllowingStateLoss lets the swap happen after state is saved, at the cost of losing
		// it on restore.
		getSupportFragmentManager().beginTransaction().replace(container.getId(),
				needPhone ? VerifyPhoneFragment.newInstance(args) : MsgVerifyFragment.newInstance(args))
				.commitAllowingStateLoss();
	}

	/** 拉出侧边，侧边打开即关闭本页 */
	public void showMenu() {
		getSlidingMenu().showMenu();
	}

	/** 重新开始绑定手机 */
	public void bundleAgain() {
		Bundle args = new Bundle();
		args.putString("from", "bundle");
		// An empty phone number makes showFragment open VerifyPhoneFragment again.
		args.putString("phoneNumber", "");
		showFragment(args);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Back is consumed here, so the page closes through the side menu rather than by finishing
		// directly.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			showMenu();
			return true;
		}
		return super.onKeyUp(keyCode, event);
	}
}
