/*
 * Exchanges six-coin currency for a game's gold inside a SlidingActivity. onCreate reads "uid" and
 * "gid" from the intent. Without a stored encpass it routes to login, and onActivityResult later
 * resumes or finishes. Otherwise it shows the loading view and either loads pay info directly or
 * first reloads user info when no user bean exists. loadPayInfo checks that the intent's uid
 * matches the logged-in account, requests the game's pay info, and creates the exchange engine
 * that exchange() depends on. showGamePayInfo fills the screen and, when zones exist, builds the
 * zone popup; exchange refuses to send while zones exist and none is chosen.
 */
package cn.v6.sixrooms.ui.phone;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.R;
import cn.v6.sixrooms.adapter.ExchangeCoin6ToGoldAdapter;
import cn.v6.sixrooms.bean.GamePayInfoBean;
import cn.v6.sixrooms.engine.AuthCodeEngine;
import cn.v6.sixrooms.engine.ExchangeCoin6ToGoldEngine;
import cn.v6.sixrooms.engine.PayGameEngine;
import cn.v6.sixrooms.v6library.engine.UserInfoEngine;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.routers.Routers;
import cn.v6.sixrooms.v6library.statistic.StatisticValue;
import cn.v6.sixrooms.v6library.utils.DensityUtil;
import cn.v6.sixrooms.v6library.utils.LogUtils;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;
import cn.v6.sixrooms.widgets.phone.MsgVerifyDialog;

import com.slidingmenu.lib.SlidingMenu;
import com.slidingmenu.lib.app.SlidingActivity;

import java.util.List;
import java.util.Map;

public class GameExchangeActivity extends SlidingActivity implements OnClickListener{
	/**
	 * Request codes 10001 for login and 10002 for recharge, told apart in onActivityResult.
	 */
	public static final int LOGIN_REQUESTCODE = 10001;
	public static final int RECHARGE_REQUESTCODE = LOGIN_REQUESTCODE + 1;

	private RelativeLayout loadingLayout;

	static final  String TAG = GameExchangeActivity.class.getSimpleName();

	/**
	 * The "uid" extra, which may be null; loadPayInfo compares it with the logged-in id, and it is
	 * forwarded to the recharge screen.
	 */
	private String userId;
	private UserInfoEngine userInfoEngine;
	String gameId;
	/**
	 * Zone chosen from sidList; exchange blocks while this is empty and zones exist.
	 */
	String selectedZoneId;
	String gameName;
	String gameArea;

	TextView titleView;
	TextView sectionView;
	ListView goldListView;
	TextView memoText;
	PayGameEngine payGameEngine;
	TextView balanceText;
	LinearLayout rechargeLayout;
	TextView infoText;
	ListView sectionListView;
	PopupWindow sectionPopup;
	/**
	 * Zones from the pay info, each held as a string map; a null or empty list means the game has
	 * no zones.
	 */
	List<Map<String, String>> sidList;
	
	private ExchangeCoin6ToGoldEngine exchangeEngine;
	/**
	 * True only for the load started in onCreate; set false before reloads after login or
	 * recharge.
	 */
	boolean firstLoad = true;
	/**
	 * 0 until loadPayInfo issues the pay info request, then 1.
	 */
	int loadState = 0;
	
	public Handler handler = new GameExchangeHandler(this);

	/**
	 * 显示游戏充值信息，有分区时准备分区选择弹窗
	 */
	final void showGamePayInfo(GamePayInfoBean bean) {
		setTitleText("六币兑换" + bean.getName() + "游戏币");
		memoText.setText(bean.getMemo());
		// goldPrice must be an integer string; anything else makes Integer.parseInt throw
		// NumberFormatException.
		ExchangeCoin6ToGoldAdapter adapter = new ExchangeCoin6ToGoldAdapter(bean.getGoldNum(), Integer.parseInt(bean.getGoldPrice()), this, bean.getGoldName());
		goldListView.setAdapter(adapter);
		sidList = bean.getSidList();
		// Each call with zones builds a fresh popup: full screen width, 200 dp converted to pixels
		// in height, and focusable.
		if(sidList != null && sidList.size() != 0){
			sectionView.setOnClickListener(this);
			sectionView.setClickable(true);
			sectionView.setTextColor(getResources().getColor(R.color.game_section_enable));
			sectionListView = (ListView) View.inflate(this, R.layout.game_section_list, null);
			sectionListView.setDivider(null);
			sectionListView.setVerticalScrollBarEnabled(false);
			sectionPopup = new PopupWindow(sectionListView, DensityUtil.getScreenWidth(), DensityUtil.dip2px(200.0F), true);
			// A background drawable is set along with outside touch so that taps outside the popup
			// dismiss it on older Android versions.
			sectionPopup.setOutsideTouchable(true);
			sectionPopup.setBackgroundDrawable(getResources().getDrawable(R.drawable.game_section_bg));
			sectionListView.setAdapter(new GameExchangeSectionAdapter(this));
			sectionListView.setOnItemClickListener(new GameExchangeSectionClickListener(this));
		}else{
			// No zones means the section view stays disabled and greyed, and sectionPopup is not
			// built.
			sectionView.setClickable(false);
			sectionView.setTextColor(getResources().getColor(R.color.game_section_disable));
		}
	}

	/**
	 * setOnClickListener also makes a view clickable, so this re-enables the section view even
	 * where showGamePayInfo had disabled it.
	 */
	final void setSectionAndRechargeListeners() {
		sectionView.setOnClickListener(this);
		rechargeLayout.setOnClickListener(this);
	}

	/**
	 * 弹出短信验证码对话框并请求验证码
	 */
	final void showMsgVerifyDialog() {
		// The dialog and the auth-code engine are shared by the dismiss, code-button and confirm
		// listeners, and a code is requested at once, which needs a non-null user bean.
		MsgVerifyDialog dialog = new MsgVerifyDialog(this);
		dialog.setOnDismissListener(new GameExchangeVerifyDismissListener(this));
		AuthCodeEngine engine = new AuthCodeEngine(new GameExchangeAuthCodeCallback(this, dialog));
		dialog.setCodeBtnOnclickListener(new GameExchangeCodeClickListener(this, dialog, engine));
		dialog.setComfirmOnclickListener(new GameExchangeConfirmClickListener(this, engine, dialog));
		engine.getAuthCode(UserInfoUtils.getUserBean().getId(), Provider.readEncpass(PhoneApplication.mContext), new GameExchangeAuthCodeListener(this, dialog));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_game_gold);
		
		Intent intent = getIntent();
		userId = intent.getStringExtra("uid");
		gameId = intent.getStringExtra("gid");
		
		titleView = (TextView) findViewById(R.id.game_exchange_title);
		sectionView = (TextView) findViewById(R.id.game_exchange_section);
		goldListView = (ListView) findViewById(R.id.game_exchange_list);
		memoText = (TextView) findViewById(R.id.game_exchange_memo);
		balanceText = (TextView) findViewById(R.id.gold_balance);
		infoText = (TextView) findViewById(R.id.tv_recharge_info);
		loadingLayout = (RelativeLayout) findViewById(R.id.loading_view);
		rechargeLayout = (LinearLayout) findViewById(R.id.recharge_layout);

		initDefaultTitleBar(null, getResources().getDrawable(R.drawable.back_btn), null, null, "六币兑换游戏币", new GameExchangeMenuClickListener(this), null);
		
		final SlidingMenu slidingMenu = getSlidingMenu();
		setBehindContentView(R.layout.menu_frame);
		slidingMenu.setShadowWidth(20);
		slidingMenu.setShadowDrawable(R.drawable.menu_shadow);
		slidingMenu.setMode(SlidingMenu.LEFT);
		slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
		slidingMenu.setOnOpenedListener(new GameExchangeMenuOpenedListener(this));
		
		// A stored encpass is taken as a login; the user bean may still be null, in which case
		// user info is fetched first.
		if(!TextUtils.isEmpty(Provider.readEncpass(PhoneApplication.mContext))){
			showLoadingScreen(true);
			if(UserInfoUtils.getUserBean() != null){
				loadPayInfo();
			}else{
				LogUtils.e(TAG, "getUserInfo");
				loadUserInfo();
			}
		}else{
			// The login result comes back to onActivityResult under LOGIN_REQUESTCODE.
			Routers.routeActivityForResult( this,"cn.v6.live.android.intent.action.login",LOGIN_REQUESTCODE,null);
		}
	}
	
	final void loadUserInfo() {
		LogUtils.e(TAG, "getUserInfo");
		// Created lazily and then reused by every later reload, such as the one after returning
		// from recharge.
		if(userInfoEngine == null){
			userInfoEngine = new UserInfoEngine(new GameExchangeUserInfoCallback(this));
		}
		userInfoEngine.getUserInfo(Provider.readEncpass(PhoneApplication.mContext), "");
	}


	final void loadPayInfo(){
		// Message 1 is sent before the account check, so it goes out even when the activity then
		// finishes.
		handler.sendEmptyMessage(1);
		String encpass = Provider.readEncpass(PhoneApplication.mContext);
		String loginUid = UserInfoUtils.getUserBean().getId();
		// For example, a null or "" uid, or "123" with logged-in id "123", proceeds; "123" against
		// "456" shows a toast and finishes.
		if(TextUtils.isEmpty(userId) || userId.equals(loginUid)){
			payGameEngine = new PayGameEngine(new GamePayCallback(this, encpass, loginUid));
			payGameEngine.getGamePayInfo(encpass, loginUid, gameId);
			loadState = 1;
			// exchangeEngine exists only after this branch runs, and exchange() calls it without a
			// null check.
			exchangeEngine = new ExchangeCoin6ToGoldEngine(new GameExchangeCoinCallback(this));
		}else{
			Toast.makeText(this, "充值账号与登录游戏的账号不统一", Toast.LENGTH_SHORT).show();
			finish();
		}
	}

	public void showLoadingScreen(boolean isShow) {
		if(isShow){
			loadingLayout.setVisibility(View.VISIBLE);
		}else{
			loadingLayout.setVisibility(View.GONE);
		}
	}

	public String getErrorCodeString(int errCode) {
		// Code 1007 maps to the frequency-limit message, and every other code to the unknown-error
		// message.
		return errCode==1007 ? getString(R.string.game_error_FreqLimit) : getString(R.string.game_error_Unknown);
	}

	public void exchange(String goldId) {
		// The zone check applies only when zones exist; otherwise selectedZoneId is sent as it is,
		// even if null.
		if(sidList != null && !sidList.isEmpty() && TextUtils.isEmpty(selectedZoneId)){
			showToast("请先选择游戏分区");
		}else{
			showLoadingScreen(true);
			exchangeEngine.sendRequest(Provider.readEncpass(PhoneApplication.mContext), UserInfoUtils.getUserBean().getId(), gameId, selectedZoneId, goldId);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.game_exchange_section:
			// sectionPopup is non-null only after showGamePayInfo received a non-empty zone list.
			sectionPopup.showAsDropDown(sectionView, 0, 0);
			break;
		case R.id.recharge_layout:
			// The statistic module is recorded before the recharge screen opens, and the intent's
			// uid, possibly null, is passed on.
			StatisticValue.getInstance().setRechargePageModule(GameExchangeActivity.class.getSimpleName(),GameExchangeActivity.class.getSimpleName());
			Intent intent = new Intent();
			intent.setAction("cn.v6.live.android.intent.action.recharge");
			intent.putExtra("uid", userId);
			startActivityForResult(intent, RECHARGE_REQUESTCODE);
			break;

		default:
			break;
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// resultCode is ignored; login counts as successful only when both a user bean and a
		// stored encpass now exist.
		if(requestCode == LOGIN_REQUESTCODE){
			if(UserInfoUtils.getUserBean() != null && !TextUtils.isEmpty(Provider.readEncpass(PhoneApplication.mContext))){
				firstLoad = false;
				loadPayInfo();
			}else{
				finish();
			}
		}else if(requestCode == RECHARGE_REQUESTCODE){
			// Any return from recharge reloads user info, whatever the result code.
			firstLoad = false;
			loadUserInfo();
		}
	}
	
	/**
	 * 点击返回键，打开SlidingMenu
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Back opens the sliding menu and consumes the event; other keys get the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			showMenu();
			return true;
		}
		return super.onKeyUp(keyCode, event);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		intent.getStringExtra("");
		super.onNewIntent(intent);
	}

	@Override
	public void finish() {
		LogUtils.e("rechargeactivity", "finish");

		super.finish();
	}

}
