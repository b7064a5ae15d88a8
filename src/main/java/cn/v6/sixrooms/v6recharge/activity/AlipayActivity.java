package cn.v6.sixrooms.v6recharge.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;

import cn.v6.sixrooms.v6library.ContextHolder;
import cn.v6.sixrooms.v6library.base.BaseFragmentActivity;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.DialogUtils;
import cn.v6.sixrooms.v6library.utils.HandleErrorUtils;
import cn.v6.sixrooms.v6library.utils.ImprovedProgressDialog;
import cn.v6.sixrooms.v6library.utils.PackageInfoUtils;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;
import cn.v6.sixrooms.v6recharge.bean.OrderBean;
import cn.v6.sixrooms.v6recharge.engine.MakeOrderEngine;

/**
 * 支付宝充值：下单后交给支付宝完成支付；没有支付宝时提示，订单不会付款。
 * 启动参数：money 金额（元），coin6 得到的六币
 */
public class AlipayActivity extends BaseFragmentActivity implements MakeOrderEngine.CallBack {
	/**
	 * Package name used only to check whether the Alipay app is installed.
	 */
	private static final String ALIPAY_PACKAGE = "com.eg.android.AlipayGphone";
	/** 结果提示 */
	Dialog hintDialog;
	/** 下单时的进度框 */
	Dialog payDialog;
	private final Handler handler = new AlipayHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without a logged-in user there is no id to order with, so the page asks for login and
		// closes at once.
		if (UserInfoUtils.getUserBean() == null) {
			showLoginDialog();
			finish();
			return;
		}
		payDialog = new ImprovedProgressDialog(this, "正在生成订单…");
		payDialog.show();
		// money and coin6 come straight from the intent extras. The mobile and card fields are
		// empty for this pay type.
		new MakeOrderEngine(this).makeOrder("alipay", UserInfoUtils.getUserBean().getId(),
				Provider.readEncpass(ContextHolder.getContext()), getIntent().getStringExtra("money"),
				getIntent().getStringExtra("coin6"), "", "", "");
	}

	@Override
	public void handleResult(String returnCode, OrderBean orderBean) {
		handler.sendEmptyMessage(2);
		String hint;
		// Only "1" counts as success. orderBean is read only after this check, since other codes
		// bring a null bean.
		if (!"1".equals(returnCode)) {
			hint = "下单失败，请稍后再试";
		} else if (!PackageInfoUtils.isAppInstalled(this, ALIPAY_PACKAGE)) {
			hint = "您未安装支付宝，订单 " + orderBean.getOrderid() + " 未支付";
		} else {
			hint = "订单 " + orderBean.getOrderid() + " 未完成支付";
		}
		showHint(hint);
	}

	@Override
	public void error(int errorCode) {
		handler.sendEmptyMessage(2);
		showHint(HandleErrorUtils.getErrorMsg(errorCode));
	}

	private void showHint(String hint) {
		// No dialog is shown on a page that is already closing.
		if (isFinishing()) {
			return;
		}
		hintDialog = new DialogUtils(this).createDiaglog(hint);
		// Closing the hint, by any means, also closes this page.
		hintDialog.setOnDismissListener(new AlipayHintDismissListener(this));
		hintDialog.show();
	}

	@Override
	protected void onDestroy() {
		// Pending messages are dropped and open dialogs dismissed before the window goes away.
		handler.removeCallbacksAndMessages(null);
		if (payDialog != null && payDialog.isShowing()) {
			payDialog.dismiss();
		}
		if (hintDialog != null && hintDialog.isShowing()) {
			hintDialog.dismiss();
		}
		super.onDestroy();
	}
}
