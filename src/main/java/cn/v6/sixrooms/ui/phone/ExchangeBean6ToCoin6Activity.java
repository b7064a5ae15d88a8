package cn.v6.sixrooms.ui.phone;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.slidingmenu.lib.SlidingMenu;
import com.slidingmenu.lib.app.SlidingActivity;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.R;
import cn.v6.sixrooms.engine.AuthCodeEngine;
import cn.v6.sixrooms.engine.ExchangeBean6ToCoin6Engine;
import cn.v6.sixrooms.engine.GetExchangeBean6ToCoin6RulesEngine;
import cn.v6.sixrooms.v6library.engine.UserInfoEngine;
import cn.v6.sixrooms.v6library.bean.UserBean;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.SharedPreferencesUtils;
import cn.v6.sixrooms.v6library.utils.ToastUtils;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;
import cn.v6.sixrooms.widgets.phone.MsgVerifyDialog;

/**
 * 六豆兑换六币：列出兑换档位，兑换前要通过短信验证（验证结果按用户保存）
 */
public class ExchangeBean6ToCoin6Activity extends SlidingActivity {
	ExchangeBean6ToCoin6Activity context;
	String userId;
	ListView listView;
	TextView descText;
	private TextView balanceText;
	private RelativeLayout loadingLayout;
	UserInfoEngine userInfoEngine;
	/** 兑换后取用户信息失败时的重试次数 */
	int retryCount;
	private ExchangeBean6ToCoin6Engine exchangeEngine;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_exchange_bean6);
		initDefaultTitleBar(null, getResources().getDrawable(R.drawable.back_btn), null, null, "六豆兑换六币",
				new ExchangeBackClickListener(this), null);
		SlidingMenu slidingMenu = getSlidingMenu();
		setBehindContentView(R.layout.menu_frame);
		slidingMenu.setMode(SlidingMenu.LEFT);
		slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
		slidingMenu.setOnOpenedListener(new ExchangeSlidingMenuListener(this));

		listView = (ListView) findViewById(R.id.exchange_bean_list);
		descText = (TextView) findViewById(R.id.exchange_bean_desc);
		balanceText = (TextView) findViewById(R.id.exchange_bean_balance);
		loadingLayout = (RelativeLayout) findViewById(R.id.loading_view);

		UserBean user = UserInfoUtils.getUserBean();
		String encpass = Provider.readEncpass(PhoneApplication.mContext);
		if (user == null || TextUtils.isEmpty(encpass)) {
			showLoginDialog();
			return;
		}
		userId = user.getId();
		showBalance(user);
		userInfoEngine = new UserInfoEngine(new ExchangeUserInfoCallback(this, ""));
		exchangeEngine = new ExchangeBean6ToCoin6Engine(new ExchangeCoinCallback(this));
		showLoadingScreen(true);
		new GetExchangeBean6ToCoin6RulesEngine(new ExchangeRulesCallback(this)).getRules(userId, encpass);
	}

	private void showBalance(UserBean user) {
		balanceText.setText("六币：" + user.getCoin6() + "    六豆：" + user.getWealth());
	}

	public void showLoadingScreen(boolean isShow) {
		loadingLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
	}

	public String getErrorCodeString(int errCode) {
		return errCode == 1007 ? getString(R.string.game_error_FreqLimit) : getString(R.string.game_error_Unknown);
	}

	/**
	 * 兑换 num 六豆；还没通过短信验证时先验证
	 */
	public void exchange(String num) {
		String coinV = SharedPreferencesUtils.getUserCoinV(this, userId);
		if (TextUtils.isEmpty(coinV)) {
			showMsgVerifyDialog();
		} else {
			showLoadingScreen(true);
			exchangeEngine.exchange(userId, Provider.readEncpass(PhoneApplication.mContext), num, coinV);
		}
	}

	/**
	 * 短信验证：取验证码，填好后校验
	 */
	final void showMsgVerifyDialog() {
		MsgVerifyDialog dialog = new MsgVerifyDialog(this);
		dialog.setOnDismissListener(new ExchangeDismissListener(this));
		AuthCodeEngine engine = new AuthCodeEngine(new ExchangeAuthFailedListener(this, dialog));
		dialog.setCodeBtnOnclickListener(new ExchangeGetAuthCodeClickListener(this, dialog, engine));
		dialog.setComfirmOnclickListener(new ExchangeVerifyConfirmListener(this, engine, dialog));
		engine.getAuthCode(userId, Provider.readEncpass(PhoneApplication.mContext),
				new ExchangeAuthCodeCallback(this, dialog));
	}

	/** 验证已失效（503），重新验证 */
	static void reloadPayInfo(ExchangeBean6ToCoin6Activity activity) {
		SharedPreferencesUtils.saveUserCoinV(activity, activity.userId, "");
		activity.showMsgVerifyDialog();
	}

	/**
	 * 兑换成功，取用户信息更新余额后显示 message
	 */
	void updateUserInfo(String message) {
		retryCount = 0;
		userInfoEngine = new UserInfoEngine(new ExchangeUserInfoCallback(this, message));
		userInfoEngine.getUserInfo(Provider.readEncpass(PhoneApplication.mContext), "");
	}

	void onExchangeSuccess() {
		UserBean user = UserInfoUtils.getUserBean();
		if (user != null) {
			showBalance(user);
		}
		setResult(RESULT_OK);
	}

	static void showUserInfoError(ExchangeBean6ToCoin6Activity activity) {
		ToastUtils.showToast("用户信息更新失败");
	}

	void finishWithAnimation() {
		finish();
		overridePendingTransition(R.anim.finish_enter, R.anim.finish_exit);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			getSlidingMenu().showMenu();
			return true;
		}
		return super.onKeyUp(keyCode, event);
	}
}
