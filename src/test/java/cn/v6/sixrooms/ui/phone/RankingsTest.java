package cn.v6.sixrooms.ui.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.StandIns;
import cn.v6.sixrooms.v6library.utils.HandleErrorUtils;

/** The rankings, opened from the hall's find tab. */
@RunWith(RobolectricTestRunner.class)
public class RankingsTest {
	static {
		// Runs once when the class loads, before any test method.
		StandIns.start();
	}

	/** Opens the find tab, taps the rankings entry and opens the boards screen it starts. */
	static RankingListActivity openBoards() {
		HallActivity hall = HallListsTest.openHall();
		hall.findViewById(R.id.menu_found_normal).performClick();
		// Lets the find tab lay out its entries before the rankings entry is clicked.
		shadowOf(Looper.getMainLooper()).idle();
		hall.findViewById(R.id.rl_discovery_charts).performClick();
		Intent next = shadowOf(hall).getNextStartedActivity();
		assertEquals(RankingListActivity.class.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(RankingListActivity.class, next).setup().get();
	}

	/** The texts of the list's row at position. */
	static List<String> row(ListView list, int position) {
		return HallListsTest.texts(list.getAdapter().getView(position, null, list));
	}

	@Test
	public void eachBoardShowsItsTopAndOpensItsFullList() {
		String fan = StandIns.api.createUser("rank_fan", "secret1");
		String star = StandIns.api.createUser("rank_star", "secret1");
		StandIns.api.makeAnchor(star);
		StandIns.api.addCoin6(fan, 100000000);
		// rank_fan spends on gift 103 for rank_star, making them the top spender and top star.
		StandIns.api.buyGift(fan, star, "103", 90000);
		StandIns.api.follow(fan, star);
		// a board lists the users with a score on it, and shows once it has more than three names
		StandIns.api.createUser("rank_nobody", "secret1");
		// Three more pairs with small spends, 1 to 3 of gift 101, so the boards have four names
		// each.
		for (int i = 1; i <= 3; i++) {
			String other = StandIns.api.createUser("rank_fan" + i, "secret1");
			String otherStar = StandIns.api.createUser("rank_star" + i, "secret1");
			StandIns.api.addCoin6(other, 10);
			StandIns.api.buyGift(other, otherStar, "101", i);
			StandIns.api.follow(other, otherStar);
		}
		RankingListActivity boards = openBoards();
		ListView list = (ListView) boards.findViewById(R.id.ranking_fragment_listview);
		// Four boards are expected once the request has answered; the adapter is null until then.
		StandIns.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 4);
		// the stars' board is first, the rich one second
		assertEquals("rank_star", row(list, 0).get(1));
		assertEquals("rank_fan", row(list, 1).get(1));
		assertEquals("排行榜", title(boards));

		// Position 1 is the rich board.
		list.performItemClick(null, 1, 1);
		Intent next = shadowOf(boards).getNextStartedActivity();
		assertEquals(HallRankingActivity.class.getName(), next.getComponent().getClassName());
		HallRankingActivity rich = Robolectric.buildActivity(HallRankingActivity.class, next).setup().get();
		ListView users = (ListView) rich.findViewById(R.id.ranking_info_fragment_listview);
		StandIns.await(() -> users.getAdapter() != null && users.getAdapter().getCount() > 1);
		// the first row is a spacer above the list of the four who spent
		assertTrue(row(users, 1).contains("rank_fan"));
		// The spacer row plus the four spenders: rank_fan, rank_fan1, rank_fan2 and rank_fan3.
		assertEquals(5, users.getAdapter().getCount());
		// Position 1 is the first real row, rank_fan.
		users.performItemClick(null, 1, 1);
		Intent personal = shadowOf(rich).getNextStartedActivity();
		assertEquals(PersonalActivity.class.getName(), personal.getComponent().getClassName());
		assertEquals(fan, personal.getStringExtra("uid"));

		// each page's title bar names it and takes the user back
		assertEquals("富豪榜", title(rich));
		rich.findViewById(R.id.titlebar_left_frame).performClick();
		assertTrue(rich.isFinishing());
		boards.findViewById(R.id.titlebar_left_frame).performClick();
		assertTrue(boards.isFinishing());
	}

	static String title(android.app.Activity screen) {
		return ((TextView) screen.findViewById(R.id.titlebar_title)).getText().toString();
	}

	@Test
	public void aFailedRequestSaysSoAndLeavesNoLoading() {
		// The boards request fails once, with 503.
		StandIns.api.breakNext("coop-mobile-top.php", 503);
		RankingListActivity boards = openBoards();
		StandIns.await(() -> HandleErrorUtils.getErrorMsg(1006).equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(View.GONE, boards.findViewById(R.id.loading_layout).getVisibility());
		assertEquals(View.VISIBLE, boards.findViewById(R.id.ranking_fragment_listview).getVisibility());
	}
}
