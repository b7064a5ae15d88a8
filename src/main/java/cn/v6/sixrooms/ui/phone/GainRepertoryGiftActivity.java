/*
 * Presents a gift list screen inside a SlidingActivity whose left menu opens on back press.
 * onCreate sets up the layout and menu, slides the content in from the right over 250 ms, and
 * posts message 1 to a GainRepertoryGiftHandler 500 ms later. initGiftList builds the engines and
 * list adapter, fires the gift-list request, and shows the loading view. The isDestroyed flag and
 * the package-private fields are shared with the callback and listener classes that receive this
 * activity.
 */
package cn.v6.sixrooms.ui.phone;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.R;
import cn.v6.sixrooms.adapter.RepertoryGiftListAdapter;
import cn.v6.sixrooms.engine.GainMobileStarsEngine;
import cn.v6.sixrooms.engine.GainRepertoryGiftEngine;
import cn.v6.sixrooms.engine.RepertoryGiftListEngine;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.DialogUtils;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

import com.slidingmenu.lib.SlidingMenu;
import com.slidingmenu.lib.app.SlidingActivity;

/**
 * 获取礼物
 *
 */
@SuppressLint("HandlerLeak")
public class GainRepertoryGiftActivity extends SlidingActivity implements OnClickListener{
	
	/**
	 * Screen width in pixels, used as the starting x offset of the slide-in animation.
	 */
	private int screenWidth;
	private RelativeLayout contentLayout;
	private TextView loadingText;
	private RelativeLayout loadingView;
	/**
	 * Created during field initialization, so it exists before onCreate and holds a reference to
	 * this activity.
	 */
	private Handler handler = new GainRepertoryGiftHandler(this);
	Dialog pendingDialog = null;
	Dialog errorDialog = null;
	/**
	 * Starts true, so the activity reads as destroyed until onCreate clears the flag.
	 */
	boolean isDestroyed = true;

	/**
	 * 获取手机星币数
	 */
	public GainMobileStarsEngine gainMobileStarEngine;
	RepertoryGiftListEngine repertoryGiftEngine;

	ListView giftListView;
	boolean listLoaded = false;
	RepertoryGiftListAdapter giftAdapter;
	DialogUtils dialogUtils;
	
	GainRepertoryGiftEngine.CallBack callback;
	String text = "";

	/**
	 * 初始化引擎和礼物列表，并请求礼物数据
	 */
	final void initGiftList() {
		// The stars engine is created once and then reused, while the adapter, callback and list
		// engine are rebuilt on every call, replacing the list's adapter.
		if (gainMobileStarEngine == null) {
			gainMobileStarEngine = new GainMobileStarsEngine(new GainMobileStarsCallback(this));
		}
		dialogUtils = new DialogUtils(this);
		callback = new GainRepertoryGiftCallback(this);
		giftAdapter = new RepertoryGiftListAdapter(this, callback);
		giftListView.setAdapter(giftAdapter);
		repertoryGiftEngine = new RepertoryGiftListEngine(new RepertoryGiftListCallback(this));
		// When nobody is logged in the user id is sent as "", and getUserBean is only called after
		// isLogin returns true.
		repertoryGiftEngine.getGiftList(UserInfoUtils.isLogin() ? UserInfoUtils.getUserBean().getId() : "", Provider.readEncpass(PhoneApplication.mContext));
		// The loading overlay is shown after the request is issued, using the gift_loading string.
		showLoading(View.VISIBLE, getResources().getString(R.string.gift_loading));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gain_gift);
		isDestroyed = false;

		initDefaultTitleBar(null, getResources().getDrawable(R.drawable.back_btn), null, null, getResources().getString(R.string.label_gain_gift), new GainRepertoryGiftMenuClickListener(this), null);
		contentLayout = (RelativeLayout) findViewById(R.id.rl_content_gift);

		giftListView = (ListView) findViewById(R.id.gift_list);

		loadingView = (RelativeLayout) findViewById(R.id.loading_view);
		loadingText = (TextView) findViewById(R.id.loading_text);
		
		// SlidingActivity requires setBehindContentView in onCreate; the menu below is configured
		// on the same SlidingMenu instance.
		final SlidingMenu slidingMenu = getSlidingMenu();
		setBehindContentView(R.layout.menu_frame);
		slidingMenu.setShadowWidth(20);
		slidingMenu.setMode(SlidingMenu.LEFT);
		slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
		slidingMenu.setOnOpenedListener(new GainRepertoryGiftMenuOpenedListener(this));
		screenWidth = getWindowManager().getDefaultDisplay().getWidth();
		// 内容区从右侧滑入
		TranslateAnimation translateAnimation = new TranslateAnimation(screenWidth, 0, 0, 0);
		// 250 ms with an accelerating curve, so the panel starts slowly and speeds up as it
		// reaches x = 0.
		translateAnimation.setDuration(250);
		translateAnimation.setInterpolator(new AccelerateInterpolator());
		contentLayout.startAnimation(translateAnimation);
		
		// Fires at 500 ms, which is 250 ms after the slide-in animation has finished.
		handler.sendEmptyMessageDelayed(1, 500);
	}
	
	

	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Set after super.onDestroy so that objects holding this activity can tell it has been
		// destroyed.
		isDestroyed = true;
		
	}



	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		
		default:
			break;
		}
	}

	/**
	 * visible is a View visibility constant; the label changes only for non-empty text, so null or
	 * "" keeps the previous label.
	 */
	final void showLoading(int visible,String text){
		loadingView.setVisibility(visible);
		if(!TextUtils.isEmpty(text)){
			loadingText.setText(text);
		}
	}

	/**
	 * 点击返回键，打开SlidingMenu
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Back opens the sliding menu and consumes the event instead of finishing; every other key
		// gets the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			showMenu();
			return true;
		}
		return super.onKeyUp(keyCode, event);
	}

}
