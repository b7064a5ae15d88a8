package cn.v6.sixrooms.engine;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import cn.v6.sixrooms.Answers;
import cn.v6.sixrooms.StandIns;
import cn.v6.sixrooms.bean.RepertoryGiftListBean;
import cn.v6.sixrooms.v6library.ContextHolder;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The gift repertory: the day's gift cards are gained once and then show in the repertory. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RepertoryGiftEnginesTest {
	static {
		StandIns.start();
	}

	Answers<RepertoryGiftListEngine.CallBack> list = Answers.of(RepertoryGiftListEngine.CallBack.class);
	String uid, key;

	@Before
	public void setUp() {
		ContextHolder.initial(RuntimeEnvironment.getApplication());
		uid = StandIns.api.createUser("gift_user", "secret1");
		key = StandIns.api.openSession(uid);
	}

	@Test
	public void gainingCardsEmptiesTheDaysCards() {
		new RepertoryGiftListEngine(list.callback).getGiftList(uid, key);
		List<RepertoryGiftListBean> before = list.first("resultGiftList");
		assertEquals("257", before.get(0).getGiftid());
		assertEquals(5, before.get(0).getNum());

		Answers<GainRepertoryGiftEngine.CallBack> gain = Answers.of(GainRepertoryGiftEngine.CallBack.class);
		new GainRepertoryGiftEngine(gain.callback).gainRepertoryGift(uid, key, "1");
		gain.next("start");
		assertEquals("5", gain.first("result"));
		new GainRepertoryGiftEngine(gain.callback).gainRepertoryGift(uid, key, "1");
		gain.next("start");
		assertEquals("403", gain.first("handleErrorInfo"));

		new RepertoryGiftListEngine(list.callback).getGiftList(uid, key);
		assertEquals(0, list.<List<RepertoryGiftListBean>>first("resultGiftList").get(0).getNum());
	}

	@Test
	public void giftListErrors() {
		new RepertoryGiftListEngine(list.callback).getGiftList(uid, "expired");
		assertEquals("203", list.first("handleErrorInfo"));
		StandIns.api.breakNext("user-reLvCard.php", 503);
		new RepertoryGiftListEngine(list.callback).getGiftList(uid, key);
		assertEquals(1006, (int) list.first("error"));
		StandIns.api.breakNext("user-reLvCard.php", 200);
		new RepertoryGiftListEngine(list.callback).getGiftList(uid, key);
		assertEquals(1007, (int) list.first("error"));
	}
}
