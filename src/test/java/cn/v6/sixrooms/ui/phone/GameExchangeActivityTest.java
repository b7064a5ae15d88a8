package cn.v6.sixrooms.ui.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.StandIns;
import cn.v6.sixrooms.v6recharge.activity.PayCardActivity;

/** Six-coins to a game's gold: paid from the balance on the server, in the game zone chosen. */
@RunWith(RobolectricTestRunner.class)
public class GameExchangeActivityTest {
	static {
		StandIns.start();
	}

	@Test
	public void goldIsBoughtInTheChosenZoneFromTheBalance() {
		// The user has 600 coins. Tier 0 costs 100, leaving 500. Tier 2 is then beyond the
		// balance.
		String uid = Screens.login("gold_player", 600);
		GameExchangeActivity exchange = open(uid);
		ListView golds = (ListView) exchange.findViewById(R.id.game_exchange_list);
		assertEquals(3, golds.getAdapter().getCount());
		View ten = golds.getAdapter().getView(0, null, golds);
		assertEquals("兑换10金币", text(ten, R.id.game_exchange_item_first_tv));
		assertEquals("需100六币", text(ten, R.id.game_exchange_item_second_tv));
		assertEquals("600", text(exchange.getWindow().getDecorView(), R.id.gold_balance));

		// a zone must be chosen first
		ten.findViewById(R.id.graywithbg_ll).performClick();
		// Without a zone nothing is sent, and only the toast appears.
		assertEquals("请先选择游戏分区", ShadowToast.getTextOfLatestToast());
		exchange.findViewById(R.id.game_exchange_section).performClick();
		((ListView) exchange.sectionPopup.getContentView()).performItemClick(null, 0, 0);
		assertEquals("选择游戏分区： 一区", text(exchange.getWindow().getDecorView(), R.id.game_exchange_section));

		ten.findViewById(R.id.graywithbg_ll).performClick();
		StandIns.await(() -> Screens.dialogTexts().contains("兑换成功"));
		// The balance changes only after the server answers, so wait for 500.
		StandIns.await(() -> "500".equals(text(exchange.getWindow().getDecorView(), R.id.gold_balance)));

		// beyond the balance the server refuses and nothing is spent
		golds.getAdapter().getView(2, null, golds).findViewById(R.id.graywithbg_ll).performClick();
		StandIns.await(() -> Screens.dialogTexts().contains("六币余额不足"));
		exchange.findViewById(R.id.recharge_layout).performClick();
		Screens.follow(exchange, PayCardActivity.class);
		// After the refusal and the trip to PayCardActivity, the balance is still 500.
		assertEquals("500", text(exchange.getWindow().getDecorView(), R.id.gold_balance));
	}

	@Test
	public void anotherAccountThanTheGamesIsNotCharged() {
		Screens.login("gold_other", 600);
		// The game account uid "1" is not the signed-in user's, so setup shows the toast and
		// finishes before any charge.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameExchangeActivity.class).putExtra("uid", "1")
				.putExtra("gid", "1");
		GameExchangeActivity exchange = Robolectric.buildActivity(GameExchangeActivity.class, intent).setup().get();
		assertEquals("充值账号与登录游戏的账号不统一", ShadowToast.getTextOfLatestToast());
		assertTrue(exchange.isFinishing());
	}

	static GameExchangeActivity open(String uid) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameExchangeActivity.class).putExtra("uid", uid)
				.putExtra("gid", "1");
		GameExchangeActivity exchange = Robolectric.buildActivity(GameExchangeActivity.class, intent).setup().get();
		// Tiers and balance are read only after the loading view is gone.
		Screens.awaitGone(exchange.findViewById(R.id.loading_view));
		return exchange;
	}

	static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}
}
