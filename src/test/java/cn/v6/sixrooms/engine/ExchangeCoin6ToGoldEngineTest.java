package cn.v6.sixrooms.engine;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import cn.v6.sixrooms.Answers;
import cn.v6.sixrooms.StandIns;
import cn.v6.sixrooms.v6library.ContextHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Buying game gold with six-coins: paid from the balance, refused when it runs short. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExchangeCoin6ToGoldEngineTest {
	static {
		StandIns.start();
	}

	Answers<ExchangeCoin6ToGoldEngine.CallBack> answers = Answers.of(ExchangeCoin6ToGoldEngine.CallBack.class);
	String uid, key;

	@Before
	public void setUp() {
		ContextHolder.initial(RuntimeEnvironment.getApplication());
		uid = StandIns.api.createUser("gold_buyer", "secret1");
		key = StandIns.api.openSession(uid);
		// The balance starts at 1000 six-coins.
		StandIns.api.addCoin6(uid, 1000);
	}

	@Test
	public void goldIsPaidFromTheBalance() {
		new ExchangeCoin6ToGoldEngine(answers.callback).sendRequest(key, uid, "1", "1", "60");
		answers.next("result");
		new ExchangeCoin6ToGoldEngine(answers.callback).sendRequest(key, uid, "1", "1", "60");
		// The second purchase of 60 would go past the balance and is refused with code 105. A
		// purchase of 40 still fits.
		assertEquals("105", answers.first("handleErrorInfo"));
		new ExchangeCoin6ToGoldEngine(answers.callback).sendRequest(key, uid, "1", "1", "40");
		answers.next("result");
	}

	@Test
	public void failedOrBadReplyIsAnError() {
		// PADAPI is the request path that breakNext breaks.
		StandIns.api.breakNext(ExchangeCoin6ToGoldEngine.PADAPI, 503);
		new ExchangeCoin6ToGoldEngine(answers.callback).sendRequest(key, uid, "1", "1", "1");
		assertEquals(1006, (int) answers.first("error"));
		StandIns.api.breakNext(ExchangeCoin6ToGoldEngine.PADAPI, 200);
		new ExchangeCoin6ToGoldEngine(answers.callback).sendRequest(key, uid, "1", "1", "1");
		assertEquals(1007, (int) answers.first("error"));
	}
}
