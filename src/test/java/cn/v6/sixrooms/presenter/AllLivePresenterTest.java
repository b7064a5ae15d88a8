package cn.v6.sixrooms.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import cn.v6.sixrooms.Answers;
import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.StandIns;
import cn.v6.sixrooms.bean.LiveItemBean;
import cn.v6.sixrooms.v6library.ContextHolder;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The hall's live lists: all live rooms with follow suggestions, and the followed anchors' rooms. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AllLivePresenterTest {
	static {
		StandIns.start();
	}

	Answers<AllLivePresenter.AllLiveViewable> view = Answers.of(AllLivePresenter.AllLiveViewable.class);
	AllLivePresenter presenter = new AllLivePresenter();
	String viewer, key;

	@Before
	public void setUp() {
		ContextHolder.initial(RuntimeEnvironment.getApplication());
		PhoneApplication.mContext = RuntimeEnvironment.getApplication();
		presenter.setLiveViewListener(view.callback);
		viewer = StandIns.api.createUser("hall_viewer", "secret1");
		key = StandIns.api.openSession(viewer);
	}

	static List<String> uids(Object list) {
		List<String> uids = new ArrayList<String>();
		for (Object item : (List<?>) list) {
			uids.add(((LiveItemBean) item).getUid());
		}
		return uids;
	}

	@Test
	public void hallShowsLiveRoomsAndFollowedRooms() {
		String followed = StandIns.api.createUser("hall_followed", "secret1");
		String other = StandIns.api.createUser("hall_other", "secret1");
		StandIns.api.goLive(followed);
		StandIns.api.goLive(other);
		StandIns.api.follow(viewer, followed);

		presenter.onRefresh(viewer, key, "");
		Object[] all = view.next("updateSuccsessUI");
		assertTrue(uids(all[0]).contains(followed) && uids(all[0]).contains(other));
		// follow suggestions are live anchors the viewer does not follow yet
		assertFalse(uids(all[1]).isEmpty() || uids(all[1]).contains(followed));

		presenter.onRefresh(viewer, key, "followList");
		assertEquals(List.of(followed), uids(view.next("updateSuccsessUI")[0]));
	}

	@Test
	public void listErrorsReachTheView() {
		presenter.onRefresh(viewer, "expired", "followList");
		assertEquals("203", view.first("handlerResultInfo"));
		StandIns.api.breakNext("coop-mobile-getLiveList.php", 503);
		presenter.onRefresh(viewer, key, "");
		view.next("failed");
		StandIns.api.breakNext("coop-mobile-getLiveList.php", 200);
		presenter.onRefresh(viewer, key, "");
		view.next("failed");
	}
}
