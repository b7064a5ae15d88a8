package cn.v6.sixrooms.ui.phone;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import com.slidingmenu.lib.SlidingMenu;
import com.slidingmenu.lib.app.SlidingActivity;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.R;
import cn.v6.sixrooms.adapter.PropListAdapter;
import cn.v6.sixrooms.engine.PropActionEngine;
import cn.v6.sixrooms.engine.PropListEngine;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

/**
 * 我的道具：列出道具，可使用或取消使用
 */
public class MyPropActivity extends SlidingActivity {
	View emptyView;
	PropListAdapter propAdapter;
	private View loadingView;
	private TextView loadingText;
	private PropListEngine propListEngine;
	/**
	 * Messages queued on this handler are cleared in onDestroy, so none of them run after the page
	 * is gone.
	 */
	private final Handler handler = new MyPropMessageHandler(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must come before setContentView, or the window feature request fails.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_my_prop);
		initDefaultTitleBar(null, getResources().getDrawable(R.drawable.back_btn), null, null, "我的道具",
				new MyPropMenuClickListener(this), null);
		SlidingMenu slidingMenu = getSlidingMenu();
		setBehindContentView(R.layout.menu_frame);
		slidingMenu.setMode(SlidingMenu.LEFT);
		slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
		slidingMenu.setOnOpenedListener(new MyPropMenuOpenedListener(this));
		// 页面出现后再建列表并取道具
		handler.sendEmptyMessage(1);
	}

	/**
	 * Called from the handler message, not from onCreate. Until it runs, the views and the engine
	 * are null, so setLoadingVisibility and refreshProps must not be called earlier.
	 */
	void initView() {
		emptyView = findViewById(R.id.myprop_empty);
		loadingView = findViewById(R.id.loading_view);
		loadingText = (TextView) findViewById(R.id.myprop_loading_text);
		propAdapter = new PropListAdapter(this, new PropActionEngine(new MyPropActionCallback(this)));
		((ListView) findViewById(R.id.myprop_list)).setAdapter(propAdapter);
		propListEngine = new PropListEngine(new MyPropListCallback(this));
	}

	/**
	 * 重新取道具列表；没登录时关闭
	 */
	void refreshProps() {
		String encpass = Provider.readEncpass(PhoneApplication.mContext);
		// A missing user or an empty stored encpass closes the page instead of requesting the list
		// without credentials.
		if (UserInfoUtils.getUserBean() == null || TextUtils.isEmpty(encpass)) {
			finish();
			return;
		}
		setLoadingVisibility(View.VISIBLE, getString(R.string.gain_loading));
		propListEngine.getPropList(UserInfoUtils.getUserBean().getId(), encpass);
	}

	void setLoadingVisibility(int visibility, String text) {
		loadingView.setVisibility(visibility);
		loadingText.setText(text);
	}

	/**
	 * Passes this activity to the inherited error handler as its context.
	 */
	void showServerError(String code, String info) {
		handleErrorResult(code, info, this);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back opens the side menu instead of going straight back.
			getSlidingMenu().showMenu();
			return true;
		}
		return super.onKeyUp(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		// Pending messages are removed before super.onDestroy, so a queued setup cannot touch the
		// views of a destroyed page.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
}
