package cn.v6.sixrooms.ui.phone;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import com.slidingmenu.lib.SlidingMenu;
import com.slidingmenu.lib.app.SlidingActivity;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.ShopItemBean;
import cn.v6.sixrooms.bean.ShopItemCarBean;
import cn.v6.sixrooms.engine.BuyItemInShopEngine;
import cn.v6.sixrooms.ui.fragment.ShopCarFragment;
import cn.v6.sixrooms.ui.fragment.ShopVipFragment;
import cn.v6.sixrooms.v6library.engine.UserInfoEngine;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.routers.Routers;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

/**
 * 商城：座驾、紫色/黄色VIP、绿卡、黄卡五个分页，各分页取到的商品存在这里共用。
 * 启动参数 which 选开始显示的分页（car、pvip、gvip、gcard、ycard）
 */
public class ShopActivity extends SlidingActivity implements View.OnClickListener {
	/**
	 * TYPES and TAB_IDS are parallel: index i of one belongs to index i of the other. Keep their
	 * order and length equal.
	 */
	private static final String[] TYPES = { "car", "pvip", "gvip", "gcard", "ycard" };
	private static final int[] TAB_IDS = { R.id.shop_tab_car, R.id.shop_tab_pvip, R.id.shop_tab_gvip,
			R.id.shop_tab_gcard, R.id.shop_tab_ycard };

	/** 座驾分页的商品 */
	public ShopItemCarBean carBean = new ShopItemCarBean();
	/** 会员和卡分页的商品 */
	public ShopItemBean vipBean = new ShopItemBean();
	UserInfoEngine userInfoEngine;
	/** 买完后取用户信息的重试次数 */
	int userInfoRetryCount;
	private BuyItemInShopEngine buyEngine;
	private RelativeLayout loadingLayout;
	private final Handler handler = new ShopInitHandler(this);
	private String currentType;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_shop);
		initDefaultTitleBar(null, getResources().getDrawable(R.drawable.back_btn), null, null, "商城",
				new ShopClickListener(this), null);
		SlidingMenu slidingMenu = getSlidingMenu();
		setBehindContentView(R.layout.menu_frame);
		slidingMenu.setMode(SlidingMenu.LEFT);
		slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
		slidingMenu.setOnOpenedListener(new ShopMenuOpenListener(this));
		loadingLayout = (RelativeLayout) findViewById(R.id.loading_view);
		userInfoEngine = new UserInfoEngine(new ShopUserInfoCallback(this));
		buyEngine = new BuyItemInShopEngine(new ShopBuyCallback(this));
		// 商品分页在页面显示出来之后再建
		handler.sendEmptyMessage(0);
	}

	/**
	 * 建分页标签，显示 which 指定的分页
	 */
	void initView() {
		for (int id : TAB_IDS) {
			findViewById(id).setOnClickListener(this);
		}
		String which = getIntent().getStringExtra("which");
		// A missing or empty which opens the car tab. A value not in TYPES selects no tab and
		// still opens the VIP fragment with that type.
		showType(TextUtils.isEmpty(which) ? TYPES[0] : which);
	}

	@Override
	public void onClick(View v) {
		for (int i = 0; i < TAB_IDS.length; i++) {
			if (TAB_IDS[i] == v.getId()) {
				showType(TYPES[i]);
			}
		}
	}

	private void showType(String type) {
		// Tapping the current tab again does nothing, so its fragment is not rebuilt.
		if (type.equals(currentType)) {
			return;
		}
		currentType = type;
		for (int i = 0; i < TAB_IDS.length; i++) {
			findViewById(TAB_IDS[i]).setSelected(TYPES[i].equals(type));
		}
		// Every type except "car" uses ShopVipFragment, which gets its kind from the "type"
		// argument.
		Fragment fragment = "car".equals(type) ? ShopCarFragment.newInstance() : ShopVipFragment.newInstance();
		Bundle args = new Bundle();
		args.putString("type", type);
		fragment.setArguments(args);
		// The switch still goes through after the state has been saved, but it may be lost when
		// the page is restored.
		getSupportFragmentManager().beginTransaction().replace(R.id.shop_fragment_container, fragment)
				.commitAllowingStateLoss();
	}

	/**
	 * 买 prop 的 tid 档；没登录时先登录
	 */
	public void buyItem(String prop, String tid) {
		String encpass = Provider.readEncpass(PhoneApplication.mContext);
		// Both a user bean and an encpass are needed. The loading screen is hidden in case the
		// caller showed it before calling.
		if (UserInfoUtils.getUserBean() == null || TextUtils.isEmpty(encpass)) {
			hideLoadingScreen();
			Routers.routeActivity(this, "cn.v6.live.android.intent.action.login", null);
			return;
		}
		buyEngine.buyItem(encpass, UserInfoUtils.getUserBean().getId(), prop, tid);
	}

	/** 买成功后，商品数据作废，分页重新取 */
	static void refreshShopState(ShopActivity activity) {
		// New empty beans make the tabs fetch their items again, and the retry count starts over
		// for the next purchase.
		activity.carBean = new ShopItemCarBean();
		activity.vipBean = new ShopItemBean();
		activity.userInfoRetryCount = 0;
	}

	/** 取用户信息多次失败，结束这次购买 */
	static void finishPurchase(ShopActivity activity) {
		activity.userInfoRetryCount = 0;
		activity.hideLoadingScreen();
	}

	/** 标题栏返回：拉出侧边，侧边打开即关闭商城 */
	static void handleShopClick(ShopActivity activity) {
		activity.getSlidingMenu().showMenu();
	}

	public String getErrorCodeString(int errCode) {
		// Only 1007 has its own message; every other code shows the unknown-error text.
		return errCode == 1007 ? getString(R.string.game_error_FreqLimit) : getString(R.string.game_error_Unknown);
	}

	public void showLoadingScreen() {
		loadingLayout.setVisibility(View.VISIBLE);
	}

	public void hideLoadingScreen() {
		loadingLayout.setVisibility(View.GONE);
	}

	void toRechargeActivity() {
		Routers.routeActivity(this, "cn.v6.live.android.intent.action.recharge", null);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Back opens the side menu instead of finishing. Returning true keeps the key from
		// reaching super.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			getSlidingMenu().showMenu();
			return true;
		}
		return super.onKeyUp(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		// Pending messages are dropped so the tab setup does not run on a destroyed page.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
}
