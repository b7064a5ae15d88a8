package cn.v6.sixrooms.engine;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import cn.v6.sixrooms.Answers;
import cn.v6.sixrooms.StandIns;
import cn.v6.sixrooms.bean.EventBean;
import cn.v6.sixrooms.v6library.ContextHolder;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The hall's event list: activities, and from version 2.1 the anchors who are live. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventListEngineTest {
	static {
		StandIns.start();
	}

	/**
	 * One recorder serves every request in a test, so answers are read in the order they arrive.
	 */
	Answers<EventListEngine.CallBack> answers = Answers.of(EventListEngine.CallBack.class);

	@Before
	public void setUp() {
		ContextHolder.initial(RuntimeEnvironment.getApplication());
	}

	@Test
	public void liveAnchorsShowFromVersion21() {
		String anchor = StandIns.api.createUser("event_anchor", "secret1");
		StandIns.api.goLive(anchor);
		new EventListEngine(answers.callback).getEventList("", "", EventListEngine.LIVE_AV);
		// The first activity in the list has type "2".
		assertEquals("2", answers.<List<EventBean>>first("resultActivity").get(0).getType());
		List<EventBean> live = answers.first("resultLive");
		// The anchor who went live last comes at the end of the live list.
		assertEquals(anchor, live.get(live.size() - 1).getUid());

		// before 2.1 no live list follows the activities: the next answer is the next request's
		new EventListEngine(answers.callback).getEventList("", "", EventListEngine.COMMON_AV);
		// The two requests run back to back. If a live list followed the first one, next() would
		// meet resultLive and fail.
		answers.next("resultActivity");
		new EventListEngine(answers.callback).getEventList("", "", EventListEngine.COMMON_AV);
		answers.next("resultActivity");
	}

	@Test
	public void failedOrBadReplyIsAnError() {
		// breakNext affects one request only. A 503 gives error 1006, and a 200 with a body that
		// cannot be read gives 1007.
		StandIns.api.breakNext("coop-mobile-getEventList.php", 503);
		new EventListEngine(answers.callback).getEventList("", "", EventListEngine.LIVE_AV);
		assertEquals(1006, (int) answers.first("error"));
		StandIns.api.breakNext("coop-mobile-getEventList.php", 200);
		new EventListEngine(answers.callback).getEventList("", "", EventListEngine.LIVE_AV);
		assertEquals(1007, (int) answers.first("error"));
	}
}
