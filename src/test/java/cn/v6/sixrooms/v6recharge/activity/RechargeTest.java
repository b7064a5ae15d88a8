package cn.v6.sixrooms.v6recharge.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.v6.sixrooms.Answers;
import cn.v6.sixrooms.R;
import cn.v6.sixrooms.StandIns;
import cn.v6.sixrooms.ui.phone.HallActivity;
import cn.v6.sixrooms.ui.phone.Screens;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6recharge.engine.OrderStatusEngine;

/** Recharge by card, Alipay and phone bill: the order is made on the server and is never paid. */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {
	static {
		StandIns.start();
	}

	@Test
	public void cardRechargeFromTheHallShowsTheAccountAndTheCardAmounts() {
		// The user starts with 250 coins, and the balance line must show exactly that figure.
		Screens.login("card_payer", 250);
		HallActivity hall = Screens.hall(R.id.menu_personal_normal);
		hall.findViewById(R.id.ll_coin6).performClick();
		PayCardActivity pay = Screens.follow(hall, PayCardActivity.class);
		assertEquals("充值账号：card_payer", text(pay, R.id.tv_account));
		assertEquals("当前余额：250六币", text(pay, R.id.tv_coin6));
		StandIns.await(() -> "移动充值卡50元".equals(pay.payInfoText.getText().toString()));

		pay.findViewById(R.id.rl_pay_supply).performClick();
		// Position 1 of the supplier list is 联通. Picking it resets the amount to that supplier's
		// first card, 50.
		pick(pay.paySupplyPopup.getContentView(), 1);
		assertEquals("联通充值卡", pay.paySupplyContentText.getText().toString());
		assertEquals("联通充值卡50元", pay.payInfoText.getText().toString());
		pay.findViewById(R.id.rl_pay_info_select).performClick();
		// Position 1 of the amount list is the 100-yuan card. It must become both the selected
		// bean and the shown text.
		pick(pay.payInfoPopup.getContentView(), 1);
		assertEquals("联通充值卡100元", pay.selectedPayInfoBean.getName());
		assertEquals("联通充值卡100元", pay.payInfoText.getText().toString());
		pay.findViewById(R.id.titlebar_left_frame).performClick();
		assertTrue(pay.isFinishing());
	}

	@Test
	public void alipayOrderIsMadeButNeverPaid() {
		String uid = Screens.login("ali_payer", 0);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlipayActivity.class).putExtra("money", "10")
				.putExtra("coin6", "1000");
		AlipayActivity pay = Robolectric.buildActivity(AlipayActivity.class, intent).setup().get();
		StandIns.await(() -> pay.hintDialog != null);
		String hint = Screens.dialogTexts().get(0);
		// The order id is the second space-separated word of the hint, and the status check below
		// reads it from there.
		assertTrue(hint, hint.matches("您未安装支付宝，订单 o\\d+ 未支付"));
		// Status 0 means the server made the order and it is unpaid.
		assertEquals("0", orderStatus(uid, hint.split(" ")[1]));
		Screens.clickInDialog("确定");
		Screens.idle(0);
		assertTrue(pay.isFinishing());

		// no amount: the server makes no order
		intent.putExtra("money", "0");
		AlipayActivity refused = Robolectric.buildActivity(AlipayActivity.class, intent).setup().get();
		StandIns.await(() -> refused.hintDialog != null);
		assertEquals("下单失败，请稍后再试", Screens.dialogTexts().get(0));
	}

	@Test
	public void phoneBillOrderNeedsANumberAndAnAmountAndIsNeverPaid() {
		String uid = Screens.login("bill_payer", 0);
		MobilePayActivity pay = Robolectric.buildActivity(MobilePayActivity.class).setup().get();
		pay.inputView.setText("12345");
		// The number is checked before the amount, so 12345 fails the phone format first.
		Screens.click(pay.getWindow().getDecorView(), "充值");
		assertEquals("手机号格式错误", ShadowToast.getTextOfLatestToast());
		pay.inputView.setText("13800138000");
		Screens.click(pay.getWindow().getDecorView(), "充值");
		assertEquals(pay.getString(R.string.str_pay_select_money), ShadowToast.getTextOfLatestToast());
		// With no amount chosen, no order dialog may be created.
		assertEquals(null, pay.payDialog);

		// The amount field is the third child of the phone field's parent.
		EditText money = (EditText) ((ViewGroup) pay.inputView.getParent()).getChildAt(2);
		money.setText("50");
		Screens.click(pay.getWindow().getDecorView(), "充值");
		StandIns.await(() -> pay.payDialog != null);
		String hint = Screens.dialogTexts().get(0);
		assertTrue(hint, hint.matches("订单o\\d+已提交，请按短信提示完成支付"));
		// The order id lies after the two leading characters 订单 and before 已, hence substring(2,
		// indexOf('已')).
		assertEquals("0", orderStatus(uid, hint.substring(2, hint.indexOf('已'))));
		// After 3000 ms of idling, the dialog must have closed on its own.
		Screens.idle(3000);
		assertTrue(!pay.payDialog.isShowing());
	}

	/** Whether the server has the order paid ("1") or not ("0"), as the app asks it. */
	static String orderStatus(String uid, String orderId) {
		Answers<OrderStatusEngine.CallBack> answers = Answers.of(OrderStatusEngine.CallBack.class);
		new OrderStatusEngine(answers.callback).orderStatus(orderId,
				Provider.readEncpass(RuntimeEnvironment.getApplication()), uid);
		// Reads the result field of the first answer the status engine gives.
		return answers.first("result");
	}

	static void pick(android.view.View popup, int position) {
		ListView list = (ListView) popup.findViewById(R.id.mListView);
		// Clicks by position with a null view, as the shop tests do.
		list.performItemClick(null, position, position);
	}

	static String text(PayCardActivity pay, int id) {
		return ((android.widget.TextView) pay.findViewById(id)).getText().toString();
	}
}
