package cn.v6.sixrooms.ui.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.StandIns;
import cn.v6.sixrooms.v6library.utils.HandleErrorUtils;
import cn.v6.sixrooms.v6library.utils.SharedPreferencesUtils;
import cn.v6.sixrooms.widgets.phone.MsgVerifyDialog;

/** Six-beans to six-coins: after an SMS check, beans the user has are turned into coins on the server. */
@RunWith(RobolectricTestRunner.class)
public class ExchangeBean6ToCoin6ActivityTest {
	static {
		StandIns.start();
	}

	@Test
	public void beansAreExchangedFromTheHallAfterTheSmsCheck() {
		String uid = Screens.login("bean_owner", 0);
		StandIns.api.addBean6(uid, 1500);
		StandIns.api.bindMobile(uid, "13800000016");
		HallActivity hall = Screens.hall(R.id.menu_personal_normal);
		hall.findViewById(R.id.ll_bean6).performClick();
		ExchangeBean6ToCoin6Activity exchange = Screens.follow(hall, ExchangeBean6ToCoin6Activity.class);
		ListView tiers = awaitRules(exchange);
		View tier = tiers.getAdapter().getView(1, null, tiers);
		assertEquals("兑换1,000六币", text(tier, R.id.game_exchange_item_first_tv));
		assertEquals("需支付1,000六豆", text(tier, R.id.game_exchange_item_second_tv));

		// the first exchange asks for the code sent to the bound phone
		tier.findViewById(R.id.graywithbg_ll).performClick();
		StandIns.await(() -> ShadowDialog.getLatestDialog() instanceof MsgVerifyDialog
				&& ShadowDialog.getLatestDialog().isShowing());
		MsgVerifyDialog verify = (MsgVerifyDialog) ShadowDialog.getLatestDialog();
		String code = StandIns.api.lastAuthCode("13800000016");
		// a wrong code is refused and the check stays open for another try
		type(verify, "000000".equals(code) ? "111111" : "000000");
		Screens.clickInDialog("确定");
		StandIns.await(() -> Screens.dialogTexts().contains("验证码错误"));
		assertTrue(verify.isShowing());
		type(verify, code);
		Screens.click(verify.getWindow().getDecorView(), "确定");
		StandIns.await(() -> Screens.dialogTexts().contains("验证成功"));

		tier.findViewById(R.id.graywithbg_ll).performClick();
		StandIns.await(() -> Screens.dialogTexts().contains("兑换成功，得到1000六币"));
		assertEquals("六币：1000    六豆：500", text(exchange.getWindow().getDecorView(), R.id.exchange_bean_balance));

		// more beans than the user has: the server refuses and the balance stays
		View bigTier = tiers.getAdapter().getView(2, null, tiers);
		bigTier.findViewById(R.id.graywithbg_ll).performClick();
		StandIns.await(() -> Screens.dialogTexts().contains("六豆不足"));
		assertEquals("六币：1000    六豆：500", text(exchange.getWindow().getDecorView(), R.id.exchange_bean_balance));
	}

	@Test
	public void aCheckTheServerNoLongerKnowsIsAskedAgain() {
		String uid = Screens.login("stale_owner", 0);
		StandIns.api.bindMobile(uid, "13800000026");
		SharedPreferencesUtils.saveUserCoinV(RuntimeEnvironment.getApplication(), uid, "stale");
		ExchangeBean6ToCoin6Activity exchange = Robolectric.buildActivity(ExchangeBean6ToCoin6Activity.class).setup()
				.get();
		ListView tiers = awaitRules(exchange);
		tiers.getAdapter().getView(0, null, tiers).findViewById(R.id.graywithbg_ll).performClick();
		StandIns.await(() -> ShadowDialog.getLatestDialog() instanceof MsgVerifyDialog
				&& ShadowDialog.getLatestDialog().isShowing());
		assertEquals("", SharedPreferencesUtils.getUserCoinV(exchange, uid));
		// the code for the new check went to the bound phone
		assertTrue(StandIns.api.lastAuthCode("13800000026") != null);

		// after the countdown a new code is asked for; when that request fails the error is shown
		// and the code button can be tapped again
		MsgVerifyDialog verify = (MsgVerifyDialog) ShadowDialog.getLatestDialog();
		Screens.idle(60000);
		StandIns.api.breakNext("auth-getAuthCode.php", 503);
		Screens.click(verify.getWindow().getDecorView(), "重新获取");
		StandIns.await(() -> HandleErrorUtils.getErrorMsg(1006).equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(find(verify.getWindow().getDecorView(), Button.class).isEnabled());
	}

	static void type(Dialog dialog, String text) {
		((TextView) find(dialog.getWindow().getDecorView(), EditText.class)).setText(text);
	}

	static ListView awaitRules(ExchangeBean6ToCoin6Activity exchange) {
		Screens.awaitGone(exchange.findViewById(R.id.loading_view));
		ListView tiers = (ListView) exchange.findViewById(R.id.exchange_bean_list);
		assertEquals(3, tiers.getAdapter().getCount());
		return tiers;
	}

	static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	static View find(View view, Class<?> type) {
		if (type.isInstance(view)) {
			return view;
		}
		for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
			View found = find(((android.view.ViewGroup) view).getChildAt(i), type);
			if (found != null) {
				return found;
			}
		}
		return null;
	}
}
