package cn.v6.sixrooms.engine;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import cn.v6.sixrooms.Answers;
import cn.v6.sixrooms.StandIns;
import cn.v6.sixrooms.pojo.SearchResult;
import cn.v6.sixrooms.v6library.ContextHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Searching anchors by name or room number. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchEngineTest {
	static {
		StandIns.start();
	}

	Answers<SearchEngine.CallBack> answers = Answers.of(SearchEngine.CallBack.class);

	@Before
	public void setUp() {
		ContextHolder.initial(RuntimeEnvironment.getApplication());
	}

	@Test
	public void findsLiveAnchorByName() {
		String anchor = StandIns.api.createUser("searchme_anchor", "secret1");
		StandIns.api.createUser("someone_else", "secret1");
		StandIns.api.goLive(anchor);
		new SearchEngine(answers.callback).getUserList("searchme", "1", "0", "", "");
		SearchResult result = answers.first("result");
		assertEquals(1, result.getItemTotal());
		assertEquals(anchor, result.getData().get(0).getUid());
		assertEquals(1, result.getData().get(0).getIsLive());
	}

	@Test
	public void failedOrBadReplyIsAnError() {
		StandIns.api.breakNext("coop-mobile-searchAnchor.php", 503);
		new SearchEngine(answers.callback).getUserList("x", "1", "0", "", "");
		assertEquals(1006, (int) answers.first("error"));
		StandIns.api.breakNext("coop-mobile-searchAnchor.php", 200);
		new SearchEngine(answers.callback).getUserList("x", "1", "0", "", "");
		assertEquals(1007, (int) answers.first("error"));
	}
}
