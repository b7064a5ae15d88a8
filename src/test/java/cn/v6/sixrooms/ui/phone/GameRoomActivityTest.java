package cn.v6.sixrooms.ui.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.StandIns;
import cn.v6.sixrooms.ui.phone.game.GameAmusementParkView;
import cn.v6.sixrooms.ui.phone.game.GameBreakingEggView;
import cn.v6.sixrooms.ui.phone.game.GameCupid;
import cn.v6.sixrooms.ui.phone.game.GameLuckIndianaView;
import cn.v6.sixrooms.ui.phone.game.GameTakeYouFly;
import cn.v6.sixrooms.ui.phone.game.GameWhereIsTheEggView;
import cn.v6.sixrooms.ui.phone.game.XiYouGamePage;
import cn.v6.sixrooms.v6library.constants.CommonStrs;
import cn.v6.sixrooms.v6library.bean.UserBean;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

import com.google.gson.Gson;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The game center lists the room games; each opens its game room, and a breaking-egg stake is paid and awarded. */
@RunWith(RobolectricTestRunner.class)
public class GameRoomActivityTest {
	static {
		StandIns.start();
	}

	/**
	 * Set by openCenter and used to read the server balance.
	 */
	String uid;

	/** Signs a user with the given six-coins in, opens the game center and waits for its list (the server holds its rooms). */
	GameCenterActivity openCenter(String name, long coin6) {
		// The six-coins are set both on the server and in the user bean, so the shown balance and
		// the server balance start equal.
		uid = StandIns.api.createUser(name, "secret1");
		StandIns.api.addCoin6(uid, coin6);
		Provider.writeEncpass(RuntimeEnvironment.getApplication(), StandIns.api.openSession(uid));
		UserInfoUtils.setUserBean(new Gson().fromJson("{\"id\":\"" + uid + "\",\"alias\":\"" + name + "\",\"coin6\":\""
				+ coin6 + "\",\"coin6all\":\"" + coin6 + "\",\"wealth\":\"0\"}", UserBean.class));
		GameCenterActivity center = Robolectric.buildActivity(GameCenterActivity.class).setup().get();
		StandIns.await(() -> center.gameList.size() > 0);
		return center;
	}

	/** Taps the game's row in the center and opens the room it starts, once its room info is in. */
	static GameRoomActivity enter(GameCenterActivity center, int position) {
		center.gameAdapter.getView(position, null, null).findViewById(R.id.rl_lv_sticky_game_center_item).performClick();
		Intent next = shadowOf(center).getNextStartedActivity();
		assertEquals(GameRoomActivity.class.getName(), next.getComponent().getClassName());
		GameRoomActivity room = Robolectric.buildActivity(GameRoomActivity.class, next).setup().get();
		// Room info arrives asynchronously, and gamePage is read only after it is set.
		StandIns.await(() -> room.roomInfo != null);
		return room;
	}

	@Test
	public void breakingAnEggTakesTheStakeAndShowsTheAward() {
		GameCenterActivity center = openCenter("egg_gamer", 1000);
		GameRoomActivity room = enter(center, 0);
		// Position 0 of the center is the breaking-egg game (see the order asserted in
		// everyGameOfTheCenterOpensItsRoom).
		GameBreakingEggView egg = (GameBreakingEggView) room.gamePage;
		TextView coin6 = (TextView) egg.findViewById(R.id.game_breating_wealth);
		TextView result = (TextView) egg.findViewById(R.id.game_breating_fangkuanghittext);
		assertEquals("1000", coin6.getText().toString());
		// in the chat room once its welcome is shown
		StandIns.await(() -> {
			// Delivery is posted on the main looper, so each poll advances it by 100 ms.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			return !room.publicMessages.isEmpty();
		});

		// The stake is 100 and awards are 0, 100 or 200, so each round moves the balance by award
		// − 100. For example, 1000 becomes 900 on 0 and 1100 on 200.
		long balance = 1000;
		// Starting at 100 makes the loop run at least once. It stops at the first award other than
		// 100, or after 10 rounds.
		long award = 100;
		// an award of 100 gives the stake back: break again until the balance moves
		for (int round = 0; round < 10 && award == 100; round++) {
			if (round > 0) {
				// the first tap after a result clears it
				egg.findViewById(R.id.left_btn).performClick();
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
				// Clearing the result lets the next wait see only the new round's number.
				result.setText("");
			}
			egg.findViewById(R.id.left_btn).performClick();
			StandIns.await(() -> {
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
				return result.getText().length() > 0;
			});
			award = Long.parseLong(result.getText().toString());
			assertTrue(Arrays.asList(0L, 100L, 200L).contains(award));
			balance += award - 100;
			// The server's balance must match after every round, not just at the end.
			assertEquals(balance, StandIns.api.coin6(uid));
		}
		String shown = String.valueOf(balance);
		// the chat server tells the room of the new balance
		StandIns.await(() -> coin6.getText().toString().equals(shown));
		// If all ten rounds returned the stake, the balance is still 1000 and the test fails here.
		assertFalse(shown.equals("1000"));
		System.out.println("Breaking egg: award " + award + ", balance shown " + coin6.getText());
	}

	@Test
	public void breakingAnEggWithoutSixCoinsOffersARecharge() {
		GameCenterActivity center = openCenter("poor_gamer", 0);
		GameRoomActivity room = enter(center, 0);
		// Two seconds of main-looper time pass before the tap.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		room.gamePage.findViewById(R.id.left_btn).performClick();
		StandIns.await(() -> {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
		});
		assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("六币不足."));
		// A failed stake charges nothing and leaves the room open.
		assertEquals(0, StandIns.api.coin6(uid));
		assertFalse(room.isFinishing());
	}

	@Test
	public void everyGameOfTheCenterOpensItsRoom() {
		GameCenterActivity center = openCenter("all_gamer", 1000);
		List<Class<?>> pages = new ArrayList<Class<?>>();
		for (int i = 0; i < center.gameList.size(); i++) {
			GameRoomActivity room = enter(center, i);
			// Each room opened must be the room of its center entry.
			assertEquals(center.gameList.get(i).getRuid(), room.roomInfo.getRoominfoBean().getId());
			assertFalse(room.isFinishing());
			pages.add(room.gamePage.getClass());
		}
		assertEquals(Arrays.asList(GameBreakingEggView.class, GameWhereIsTheEggView.class, GameAmusementParkView.class,
				GameTakeYouFly.class, GameCupid.class, GameLuckIndianaView.class), pages);

		// the center lists no XiYou room: it opens as a game entry with its stakes would open it
		StandIns.api.addRoom(CommonStrs.UID_GAME_CHINESE_ODYSSEY, CommonStrs.RID_GAME_CHINESE_ODYSSEY, "XiYou");
		// Each of the four stake names is given the value "1", and the map is passed as the
		// "stakes" extra.
		HashMap<String, String> stakes = new HashMap<String, String>();
		for (String stake : new String[] { "plane", "crown", "cigarette", "kiss" }) {
			stakes.put(stake, "1");
		}
		Intent xiyou = new Intent(center, GameRoomActivity.class).putExtra("rid", CommonStrs.RID_GAME_CHINESE_ODYSSEY)
				.putExtra("ruid", CommonStrs.UID_GAME_CHINESE_ODYSSEY).putExtra("stakes", stakes);
		GameRoomActivity room = Robolectric.buildActivity(GameRoomActivity.class, xiyou).setup().get();
		StandIns.await(() -> room.roomInfo != null);
		assertTrue(room.gamePage instanceof XiYouGamePage);
	}

	/**
	 * Unlike AppStartTest.collect, empty and hidden texts are kept as well.
	 */
	static List<String> texts(View view) {
		List<String> texts = new ArrayList<String>();
		if (view instanceof TextView) {
			texts.add(((TextView) view).getText().toString());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
			}
		}
		return texts;
	}
}
