package cn.v6.sixrooms.ui.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.StandIns;
import cn.v6.sixrooms.ui.IM.IMSearchActivity;
import cn.v6.sixrooms.v6library.utils.HandleErrorUtils;

/** Searching anchors from the hall's search bar. */
@RunWith(RobolectricTestRunner.class)
public class SearchAnchorsTest {
	static {
		StandIns.start();
	}

	/** Taps the hall's search bar and opens the search screen it starts. */
	static IMSearchActivity openSearch() {
		HallActivity hall = HallListsTest.openHall();
		hall.findViewById(R.id.ll_searchAll).performClick();
		Intent next = shadowOf(hall).getNextStartedActivity();
		assertEquals(IMSearchActivity.class.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(IMSearchActivity.class, next).setup().get();
	}

	static void search(IMSearchActivity screen, String keyword) {
		EditText box = (EditText) screen.findViewById(R.id.search_editText_content);
		box.setText(keyword);
		box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
	}

	@Test
	public void findsAnAnchorByNameAndOpensTheirPage() {
		String anchor = StandIns.api.createUser("findme_singer", "secret1");
		StandIns.api.goLive(anchor);
		IMSearchActivity screen = openSearch();
		search(screen, "findme");
		ListView list = (ListView) screen.findViewById(R.id.search_listView);
		StandIns.await(() -> HallListsTest.texts(list).contains("findme_singer"));
		list.performItemClick(list.getChildAt(0), 0, 0);
		Intent personal = shadowOf(screen).getNextStartedActivity();
		assertEquals(PersonalActivity.class.getName(), personal.getComponent().getClassName());
		assertEquals(anchor, personal.getStringExtra("uid"));
	}

	@Test
	public void anEmptyKeywordIsRefusedAndAFailedSearchSaysSo() {
		IMSearchActivity screen = openSearch();
		search(screen, "");
		assertEquals(screen.getString(R.string.empty_search_content), ShadowToast.getTextOfLatestToast());
		StandIns.api.breakNext("coop-mobile-imSearch.php", 503);
		search(screen, "anyone");
		StandIns.await(() -> HandleErrorUtils.getErrorMsg(1006).equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(((ListView) screen.findViewById(R.id.search_listView)).getAdapter().isEmpty());
	}
}
