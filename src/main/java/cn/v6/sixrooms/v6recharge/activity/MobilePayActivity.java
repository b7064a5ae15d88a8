package cn.v6.sixrooms.v6recharge.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.v6library.ContextHolder;
import cn.v6.sixrooms.v6library.base.BaseFragmentActivity;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.DialogUtils;
import cn.v6.sixrooms.v6library.utils.ImprovedProgressDialog;
import cn.v6.sixrooms.v6library.utils.MobilePhoneUtils;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;
import cn.v6.sixrooms.v6recharge.engine.MakeOrderEngine;

/**
 * 手机话费充值：输入手机号和金额下单，下单成功后由运营商短信扣费（本机没有计费通道，订单保持未支付）
 */
public class MobilePayActivity extends BaseFragmentActivity {

	Resources resources;
	InputMethodManager inputMethodManager;
	/** 手机号输入框 */
	EditText inputView;
	private EditText moneyView;
	private Button payButton;
	/** 下单中 */
	Dialog loadingDialog;
	/** 充值失败提示，1 秒后关闭（消息 1） */
	Dialog hintDialog;
	/** 订单已提交的提示，3 秒后关闭（消息 2） */
	Dialog payDialog;
	/**
	 * onDestroy removes every pending message so none reaches a destroyed page.
	 */
	private final Handler handler = new MobilePayHandler(this);
	private MakeOrderEngine makeOrderEngine;
	private boolean ordering;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView, or the framework throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		resources = getResources();
		inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		Button back = new Button(this);
		back.setText("返回");
		back.setOnClickListener(new FinishClickListener(this));
		inputView = new EditText(this);
		inputView.setHint(R.string.phone_number_empty);
		inputView.setInputType(InputType.TYPE_CLASS_PHONE);
		moneyView = new EditText(this);
		moneyView.setHint(R.string.str_pay_select_money);
		moneyView.setInputType(InputType.TYPE_CLASS_NUMBER);
		payButton = new Button(this);
		payButton.setText(R.string.cdialog_btn_recharge);
		payButton.setOnClickListener(new MakeOrderClickListener(this));
		root.addView(back);
		root.addView(inputView);
		root.addView(moneyView);
		root.addView(payButton);
		setContentView(root);
		loadingDialog = new ImprovedProgressDialog(this, "正在下单...");
		// Order results arrive through MobilePayOrderCallback, not through this activity.
		makeOrderEngine = new MakeOrderEngine(new MobilePayOrderCallback(this));
		inputView.requestFocus();
		// 界面显示后再弹出键盘（消息 0）
		handler.sendEmptyMessageDelayed(0, 300);
	}

	/** 检查手机号和金额后下单 */
	void makeOrder() {
		// ordering blocks repeated taps until the order ends. Only handleOrderError clears it.
		if (ordering) {
			return;
		}
		String mobile = inputView.getText().toString().trim();
		String money = moneyView.getText().toString().trim();
		// The phone number is checked first, then the amount, which must be digits only and above
		// 0. For example, "50" passes, while "0", "5.5" and "" fail.
		if (!MobilePhoneUtils.isPhoneNumber(mobile)) {
			showToast(resources.getString(R.string.phone_number_error));
			return;
		}
		if (TextUtils.isEmpty(money) || !TextUtils.isDigitsOnly(money) || Integer.parseInt(money) <= 0) {
			showToast(resources.getString(R.string.str_pay_select_money));
			return;
		}
		ordering = true;
		payButton.setEnabled(false);
		loadingDialog.show();
		// Mobile recharge sends the amount and phone number. coin6 and the card fields stay empty.
		makeOrderEngine.makeOrder("mobilepay", UserInfoUtils.getUserBean().getId(),
				Provider.readEncpass(ContextHolder.getContext()), money, "", mobile, "", "");
	}

	/** 下单结束（失败或已交给扣费），可以再下单 */
	void handleOrderError() {
		// Despite its name, this also runs on success, to unlock the button.
		ordering = false;
		payButton.setEnabled(true);
	}

	/** 订单已生成：等运营商短信扣费 */
	void startPay(String orderId) {
		loadingDialog.dismiss();
		// Success reopens ordering too, so a new order can be placed while the notice is shown.
		handleOrderError();
		payDialog = new DialogUtils(this).createDiaglog("订单" + orderId + "已提交，请按短信提示完成支付");
		payDialog.show();
		// The notice closes after 3 s through message 2.
		handler.sendEmptyMessageDelayed(2, 3000);
	}

	void showErrorDialog() {
		if (loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
		handleOrderError();
		hintDialog = new DialogUtils(this).createDiaglog("充值失败");
		hintDialog.show();
		handler.sendEmptyMessageDelayed(1, 1000);
	}

	@Override
	protected void onDestroy() {
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
}
