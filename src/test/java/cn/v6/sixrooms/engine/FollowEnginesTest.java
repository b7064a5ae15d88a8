package cn.v6.sixrooms.engine;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import cn.v6.sixrooms.Answers;
import cn.v6.sixrooms.StandIns;
import cn.v6.sixrooms.bean.FollowUsersBean;
import cn.v6.sixrooms.bean.MineFansesBean;
import cn.v6.sixrooms.v6library.ContextHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Following: the follow list, special follows and an anchor's fans, as the server holds them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FollowEnginesTest {
	static {
		// Runs once, when the class loads, before any test instance or @Before.
		StandIns.start();
	}

	String fan, key, anchorA, anchorB;

	@Before
	public void setUp() {
		ContextHolder.initial(RuntimeEnvironment.getApplication());
		fan = StandIns.api.createUser("follow_fan", "secret1");
		key = StandIns.api.openSession(fan);
		anchorA = StandIns.api.createUser("follow_a", "secret1");
		anchorB = StandIns.api.createUser("follow_b", "secret1");
		// Followed in this order; the list test expects anchorA at index 0 and anchorB at index 1.
		StandIns.api.follow(fan, anchorA);
		StandIns.api.follow(fan, anchorB);
	}

	FollowUsersBean followList(Answers<FollowListEngine.CallBack> answers) {
		new FollowListEngine(answers.callback).getFollowUsers(key, fan, "1", "", "");
		return answers.first("result");
	}

	@Test
	public void followListShowsFollowedAnchorsAndSpecialFollows() {
		Answers<FollowListEngine.CallBack> list = Answers.of(FollowListEngine.CallBack.class);
		FollowUsersBean before = followList(list);
		assertEquals(2, before.getInfo().size());
		assertEquals(anchorA, before.getInfo().get(0).getUid());
		assertEquals("follow_b", before.getInfo().get(1).getUsername());
		// No special follow yet, so "0"; after the "add" below, the same row reads "1".
		assertEquals("0", before.getInfo().get(1).getIsSpecial());

		Answers<FocusFollowEngine.CallBack> focus = Answers.of(FocusFollowEngine.CallBack.class);
		new FocusFollowEngine(focus.callback).focusFollow(key, fan, "add", anchorB);
		// The add's answer is taken before the list is read again.
		focus.next("result");
		assertEquals("1", followList(list).getInfo().get(1).getIsSpecial());
	}

	@Test
	public void anchorSeesFansInFanList() {
		Answers<MineFansListEngine.CallBack> fans = Answers.of(MineFansListEngine.CallBack.class);
		new MineFansListEngine(fans.callback).getFansUsers(StandIns.api.openSession(anchorA), anchorA, "1", "");
		MineFansesBean bean = fans.first("result");
		assertEquals(1, bean.getInfo().size());
		assertEquals("follow_fan", bean.getInfo().get(0).getUname());
	}

	@Test
	public void followListErrors() {
		Answers<FollowListEngine.CallBack> list = Answers.of(FollowListEngine.CallBack.class);
		new FollowListEngine(list.callback).getFollowUsers("expired", fan, "1", "", "");
		assertEquals("203", list.first("handleErrorInfo"));
		// A 503 from this endpoint surfaces as error 1006, and a 200 spoiled by breakNext surfaces
		// as 1007.
		StandIns.api.breakNext("user-favorite.php", 503);
		new FollowListEngine(list.callback).getFollowUsers(key, fan, "1", "", "");
		assertEquals(1006, (int) list.first("error"));
		StandIns.api.breakNext("user-favorite.php", 200);
		new FollowListEngine(list.callback).getFollowUsers(key, fan, "1", "", "");
		assertEquals(1007, (int) list.first("error"));
	}
}
