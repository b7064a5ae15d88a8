package cn.v6.sixrooms.engine.IM;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import cn.v6.sixrooms.Answers;
import cn.v6.sixrooms.StandIns;
import cn.v6.sixrooms.bean.im.IMFriendManageBean;
import cn.v6.sixrooms.bean.im.IMSearchResultBean;
import cn.v6.sixrooms.bean.im.IMSearchResultUserInfoBean;
import cn.v6.sixrooms.manager.IM.IMRequestManager;
import cn.v6.sixrooms.v6library.ContextHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** IM: finding users to chat with, and the friend request lists. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImEnginesTest {
	static {
		StandIns.start();
	}

	String uid, key;

	@Before
	public void setUp() {
		ContextHolder.initial(RuntimeEnvironment.getApplication());
		uid = StandIns.api.createUser("im_user", "secret1");
		key = StandIns.api.openSession(uid);
	}

	@Test
	public void searchFindsUsersByAliasAndByRoom() {
		String friend = StandIns.api.createUser("im_findme", "secret1");
		Answers<IMSearchEngine.CallBack> answers = Answers.of(IMSearchEngine.CallBack.class);
		// One search fills two lists: [0] holds the alias matches and [1] the room matches.
		new IMSearchEngine(answers.callback).getUserList(uid, key, "im_findme");
		Object[] found = answers.next("result");
		IMSearchResultUserInfoBean byAlias = ((IMSearchResultBean) found[0]).getList().get(0);
		assertEquals(friend, byAlias.getUid());
		assertEquals("im_findme", byAlias.getKey());
		// An alias search matches no room, so the room list is empty.
		assertEquals(0, ((IMSearchResultBean) found[1]).getList().size());

		// Searching with the friend's room id finds the friend in the room list, [1], instead.
		new IMSearchEngine(answers.callback).getUserList(uid, key, byAlias.getRid());
		assertEquals(friend, ((IMSearchResultBean) answers.next("result")[1]).getList().get(0).getUid());
	}

	@Test
	public void friendRequestsFillTheRequestList() {
		Answers<ImUndisposedFriendRequestionsEngine.CallBack> answers = Answers.of(ImUndisposedFriendRequestionsEngine.CallBack.class);
		new ImUndisposedFriendRequestionsEngine(answers.callback).getFriendRequestionInfo(uid, key, 200, 1);
		assertEquals("r", answers.<IMFriendManageBean>first("result").getAct());
		// A new user has no friends, so the manager's shared friend list stays empty after the
		// request list loads.
		assertEquals(0, IMRequestManager.getInstance().getFriendList().size());
	}

	@Test
	public void requestListErrorsTellWhichList() {
		Answers<ImUndisposedFriendRequestionsEngine.CallBack> answers = Answers.of(ImUndisposedFriendRequestionsEngine.CallBack.class);
		ImUndisposedFriendRequestionsEngine engine = new ImUndisposedFriendRequestionsEngine(answers.callback);
		engine.getBlackListInfo(uid, "expired", 200, 1);
		// Error answers carry a tag naming their list: the code sits at [0] and the tag at [2],
		// here "b".
		Object[] refused = answers.next("handleErrorInfo");
		assertEquals("203", refused[0]);
		assertEquals("b", refused[2]);
		// All three lists share this endpoint, so one breakNext hits whichever list asks next.
		StandIns.api.breakNext("user-im-list.php", 503);
		engine.getGroupRequestionInfo(uid, key, 200, 1);
		// For a failed request the tag sits at [1]; "rq" belongs to the group request list.
		Object[] failed = answers.next("error");
		assertEquals(1006, failed[0]);
		assertEquals("rq", failed[1]);
		StandIns.api.breakNext("user-im-list.php", 200);
		engine.getFriendRequestionInfo(uid, key, 200, 1);
		assertEquals(1007, answers.next("error")[0]);
	}
}
