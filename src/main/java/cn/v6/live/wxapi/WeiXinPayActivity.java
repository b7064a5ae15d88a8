/*
 * Screen for recharging the account through WeChat. onCreate shows the account and balance,
 * fetches the WeChat price tiers and wires the title-bar buttons. The next button orders the
 * selected tier, and the returned order becomes a PayReq sent through WeiXinPayUtils. When the
 * user comes back, onResume reads the result left in WXPayEntryActivity.resultType, queries the
 * order status on success, and resets that field. The helper classes in this package read and
 * write the package-private fields directly, so this activity holds their shared state.
 */
package cn.v6.live.wxapi;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.v6.sixrooms.v6library.ContextHolder;
import cn.v6.sixrooms.v6library.base.BaseFragmentActivity;
import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.engine.UserInfoEngine;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.DialogUtils;
import cn.v6.sixrooms.v6library.utils.ImprovedProgressDialog;
import cn.v6.sixrooms.v6library.utils.LogUtils;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;
import cn.v6.sixrooms.R;
import cn.v6.sixrooms.v6recharge.adapter.PaySelectAdapter;
import cn.v6.sixrooms.v6recharge.bean.OrderBean;
import cn.v6.sixrooms.v6recharge.bean.WrapPaySelect;
import cn.v6.sixrooms.v6recharge.engine.MakeOrderEngine;
import cn.v6.sixrooms.v6recharge.engine.OrderStatusEngine;
import cn.v6.sixrooms.v6recharge.engine.PayInfoEngine;

import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayReq;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 微信支付充值界面
 */
public class WeiXinPayActivity extends BaseFragmentActivity implements View.OnClickListener{

	/**
	 * Root panel that slides in from the right when the screen opens.
	 */
	private RelativeLayout rechargeLayout;
	
	/** 进度条区域 */
	private View progressLayout;
	/** 服务协议 */
	private TextView agreeText;
	private TextView protocolText;
	/**
	 * Package-private so that PayClickListener and AgreementDialogListener can read and tick it;
	 * payment is blocked until it is checked.
	 */
	CheckBox agreeCheckBox;
	
	/** 账号: */
	private TextView accountText;
	/** 余额: */
	private TextView coin6Text;
	/** 充值档位选择 */
	private RelativeLayout alipayInfoLayout;
	/* 显示当前选择的充值档位 */
	TextView payInfoText;
	/** 加载提示 */
	private TextView loadingHintText;

	/** 请求数据的异步类 */
	UserInfoEngine userInfoEngine;
	/**
	 * Fetches the tier list once in onCreate; results arrive in PayInfoCallback.
	 */
	private PayInfoEngine payInfoEngine;
	/**
	 * Wraps the WeChat API object; it is built in onCreate, and callWinXinPay relies on it.
	 */
	private WeiXinPayUtils payUtils;
	private ImprovedProgressDialog progressDialog;
	/**
	 * Shared confirm-dialog helper, built in onCreate; PayClickListener also builds it if it is
	 * null.
	 */
	DialogUtils dialogUtils;

	/** 支付订单的异步类 */
	MakeOrderEngine makeOrderEngine;
	/** 获取结果异步类 */
	OrderStatusEngine orderStatusEngine;
	
	/**
	 * Null until PayInfoCallback stores it, and the tier picker will not open while it is null.
	 */
	WrapPaySelect.CommodityInfo wxPayInfo; 
	
	private PaySelectAdapter selectAdapter;
	
	/**
	 * Built on the first tier-field tap that finds tiers, and reused for every later tap.
	 */
	PopupWindow selectPopup;
	
	/** 支付的params */
	WrapPaySelect.CommodityItem selectedItem;
		
	/** 充值成功框 */
	Dialog successDialog;
	/** 充值失败框 */
	Dialog errorDialog;

	/** 订单id, 请求支付结果的时候需要该参数 */
	String orderId;
	/** 请求支付结果的计数器*/
	int pollCount = 0;
	
	/**
	 * Receives the delayed dismiss messages posted by MakeOrderCallback and UserInfoCallback.
	 */
	Handler handler = new DialogDismissHandler(this);
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, because requesting a window feature after content is
		// added throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.phone_activity_alipay);
		// 获取屏幕的宽度
		int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
		// 初始化 view
		progressLayout = findViewById(R.id.rl_progressBar);
		// An alpha of 51 out of 255 gives a dark layer at about 20 percent opacity over the form
		// while loading.
		progressLayout.setBackgroundColor(Color.argb(51, 0, 0, 0));
		loadingHintText = (TextView) findViewById(R.id.tv_loadingHint);
		accountText = (TextView) findViewById(R.id.tv_account);
		coin6Text = (TextView) findViewById(R.id.tv_coin6);
		alipayInfoLayout = (RelativeLayout) findViewById(R.id.rl_alipay_info);
		payInfoText = (TextView) findViewById(R.id.tv_alipay_text);
		rechargeLayout = (RelativeLayout)findViewById(R.id.mRechargeView);
		agreeCheckBox = (CheckBox) findViewById(R.id.recharge_checkbox);
		agreeText = (TextView) findViewById(R.id.tv_agree);
		protocolText = (TextView) findViewById(R.id.tv_protocol);

		dialogUtils = new DialogUtils(this);
		// 微信支付的初始化
		payUtils = new WeiXinPayUtils(this);
		// 显示账户信息:账号, 余额
		refreshAccountInfo();
		// The tier request is asynchronous. Until PayInfoCallback runs, selectedItem is null, and
		// tapping next with the box ticked does nothing.
		payInfoEngine = new PayInfoEngine(new PayInfoCallback(this));
		String encryptpass = Provider.readEncpass(ContextHolder.getContext());
		// A user bean must already be cached, because getUserBean() is dereferenced without a null
		// check.
		String uid = UserInfoUtils.getUserBean().getId();
		payInfoEngine.getPayInfo(encryptpass, uid);
		
		// The back icon finishes the screen through FinishClickListener, and the next icon starts
		// payment through PayClickListener.
		initDefaultTitleBar(null, getResources().getDrawable(R.drawable.default_titlebar_back_selector), null, getResources().getDrawable(R.drawable.titlebar_next_selector), "微信充值", new FinishClickListener(this), new PayClickListener(this));
		
		// Setting a listener makes the overlay clickable, so while it is visible it takes taps
		// away from the form. onClick has no branch for it.
		progressLayout.setOnClickListener(this);
		alipayInfoLayout.setOnClickListener(this);
		agreeText.setOnClickListener(this);
		protocolText.setOnClickListener(this);
		
		// Slides the panel in from one screen width to the right, over 250 ms. For example, on a
		// 1080-pixel-wide screen it starts 1080 pixels right of its place.
		TranslateAnimation animation = new TranslateAnimation(screenWidth, 0, 0, 0);
		animation.setDuration(250);
		animation.setInterpolator(new AccelerateInterpolator());
		rechargeLayout.startAnimation(animation);
	}

	/** 刷新账户信息 */
	final void refreshAccountInfo() {
		String alias = UserInfoUtils.getUserBean().getAlias();
		String userName = getString(R.string.str_recharge_account) + alias;
		SpannableStringBuilder nameBuilder = new SpannableStringBuilder(userName);
		ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.red_pay_text));
		// The red span starts at the first match of the alias in the combined text and runs to its
		// end. For example, with an 8-character prefix and alias "abc", indexOf returns 8 and
		// characters 8 to 11 are coloured.
		nameBuilder.setSpan(colorSpan, userName.indexOf(alias), userName.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
		
		// 显示账号和余额
		accountText.setText(nameBuilder);

		String coin6 = UserInfoUtils.getUserBean().getCoin6();
		String coin6Str = getString(R.string.str_recharge_coin6) + coin6 +  getString(R.string.user_coin6);
		SpannableStringBuilder coin6Builder = new SpannableStringBuilder(coin6Str);
		ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(getResources().getColor(R.color.red_pay_text));
		// The span runs from the balance digits through the unit suffix to the end of the string,
		// so both the digits and the unit are red.
		coin6Builder.setSpan(colorSpan2, coin6Str.indexOf(coin6), coin6Str.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
		
		coin6Text.setText(coin6Builder);
	}

	/**
	 * The overlay stays up until hideLoading runs or the back key is pressed; there is no timeout.
	 */
	void showLoading(String hint) {
		loadingHintText.setText(hint);
		progressLayout.setVisibility(View.VISIBLE);
	}

	Dialog createDialog(View contentView) {
		Dialog dialog = new Dialog(WeiXinPayActivity.this, R.style.Theme_dialog);
		// The dialog is non-cancelable, so back does not close it; the success and error dialogs
		// close only through the delayed handler messages.
		dialog.setCancelable(false);
		dialog.setContentView(contentView);
		return dialog;
	}

	/** 向微信发送支付请求 */
	protected void callWinXinPay(OrderBean orderBean) {
		// orderId is saved for the status query that onResume sends once WeChat returns.
		orderId = orderBean.getOrderid();
		String msg = orderBean.getMsg();
		try {
			// The order message must be a JSON object whose seven fields map one to one onto the
			// PayReq. Any missing key throws JSONException and goes to the catch block.
			JSONObject json = new JSONObject(msg);
			final PayReq req = new PayReq();
			req.appId = json.getString("appid");
			req.partnerId = json.getString("partnerid");
			req.prepayId = json.getString("prepayid");
			req.packageValue = json.getString("package");
			req.nonceStr = json.getString("noncestr");
			req.timeStamp = json.getString("timestamp");
			req.sign = json.getString("paysign");
			payUtils.pay(req);
		} catch (JSONException e) {
			e.printStackTrace();
			if (progressDialog != null && progressDialog.isShowing()) {
				hideLoading();
			}
			showToast("呼叫微信失败, 请重试.");
		}
	}

	/** 显示充值失败界面 */
	protected void showErrorDialog() {
		// A fresh helper is built on each call, so the shared dialogUtils field is left untouched.
		DialogUtils dialogUtils = new DialogUtils(this);
		dialogUtils.createConfirmDialogs(
		25, "提示", "充值失败", "确定", new ErrorDialogListener(this)).show();
	}

	/** 重新请求用户信息, 成功后刷新账户显示 */
	void requestUserInfo() {
		LogUtils.i("WeiXinPayActivity", "开始请求用户信息");
		// The engine and its callback are built on first use and reused after that.
		if (userInfoEngine == null) {
			userInfoEngine = new UserInfoEngine(new UserInfoCallback(this));
		}
		userInfoEngine.getUserInfo(Provider.readEncpass(ContextHolder.getContext()), "");
	}

	/** 显示充值到账延迟的成功提示 */
	void showDelayedSuccessDialog() {
		LogUtils.i("WeiXinPayActivity", "显示充值成功对话框");
		// Unlike successDialog, this dialog is not kept in a field, so no handler message closes
		// it.
		new DialogUtils(this).createDiaglog(getString(R.string.str_pay_delayed_success)).show();
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == R.id.rl_alipay_info) {
			// The popup is built only after the tiers have arrived and the list is non-empty. Its
			// width matches the tier field so the list lines up with it.
			if (selectPopup == null && wxPayInfo != null && wxPayInfo.getPayrate().size() > 0) {
				final List<WrapPaySelect.CommodityItem> items = wxPayInfo.getPayrate();
				final View ll = View.inflate(WeiXinPayActivity.this, R.layout.phone_pay_select_list, null);
				// The final true makes the popup focusable, so it takes touch and key events while
				// it is open.
				selectPopup = new PopupWindow(ll, alipayInfoLayout.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
				selectPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			
				final ListView listview = (ListView) ll.findViewById(R.id.mListView);
				selectAdapter = new PaySelectAdapter(WeiXinPayActivity.this, items);
				// 设置adapter
				listview.setAdapter(selectAdapter);
				// 设置点击的事件
				listview.setOnItemClickListener(new PaySelectClickListener(this, items));
			}
			if(selectPopup!=null){
				// A y offset of minus the field height puts the list's top level with the field's
				// top, covering the field. For example, a 120-pixel field gives an offset of -120.
				selectPopup.showAsDropDown(alipayInfoLayout, 0, -alipayInfoLayout.getHeight());
			}	
		} else if (id == R.id.tv_agree) {
			// Tapping the agreement text toggles the box, the same as tapping the box itself.
			agreeCheckBox.setChecked(agreeCheckBox.isChecked() ? false : true);
		} else if (id == R.id.tv_protocol) {
			mActivity.startEventActivity(UrlStrs.URL_RECHARGE_PROTOCOL,"recharge");
		}
	}

	@Override
	protected void onResume() {
		// WXPayEntryActivity.resultType carries the WeChat result into this screen, and it is
		// reset below so each result is handled only once.
		switch (WXPayEntryActivity.resultType) {
			case BaseResp.ErrCode.ERR_OK:
				// 重新获取用户信息需要是orderstatus接口请求到确认以后去请求用getuserinfo接口
				// 获取到用户信息以后, 表明支付成功了
				showLoading("查询充值结果...");
				// The status engine is built on the first success and reused. The query uses the
				// orderId saved by callWinXinPay.
				if (orderStatusEngine == null) {
				    orderStatusEngine = new OrderStatusEngine(new OrderStatusCallback(WeiXinPayActivity.this));
				}
				String uid = UserInfoUtils.getUserBean().getId();
				String encryptpass = Provider.readEncpass(ContextHolder.getContext());
				orderStatusEngine.orderStatus(orderId, encryptpass, uid);
				break;
			case BaseResp.ErrCode.ERR_COMM:
				hideLoading();
				showErrorDialog();
				break;
			// A user cancel only hides the overlay, with no dialog.
			case BaseResp.ErrCode.ERR_USER_CANCEL:
				hideLoading();
				break;
			default:
				hideLoading();
				break;
		}
		// Resetting resultType stops a later resume, such as coming back from the agreement page,
		// from handling the same result again.
		WXPayEntryActivity.resultType = 1;
		super.onResume();
	}

	final void hideLoading() {
		// Hides only the overlay; the dialogs are closed separately.
		progressLayout.setVisibility(View.GONE);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The first back press removes the overlay, giving up the wait without cancelling any
			// request in flight; a second back press finishes the screen. Returning true stops the
			// default back handling.
			if (progressLayout.isShown()) {
				hideLoading();
			}else{
				finish();
			}
			return true;
		}
		return super.onKeyUp(keyCode, event);
	}

}
