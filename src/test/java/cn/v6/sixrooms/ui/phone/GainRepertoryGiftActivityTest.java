package cn.v6.sixrooms.ui.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.StandIns;
import cn.v6.sixrooms.service.IMService;
import cn.v6.sixrooms.v6library.bean.UserBean;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.AppInfoUtils;
import cn.v6.sixrooms.v6library.utils.SharedPreferencesUtils;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

import com.google.gson.Gson;

/** The day's repertory gifts, opened from the hall's personal page: each is gained once. */
@RunWith(RobolectricTestRunner.class)
public class GainRepertoryGiftActivityTest {
	static {
		StandIns.start();
	}

	@Test
	public void theDaysGiftsAreGainedOnce() {
		String uid = StandIns.api.createUser("gainer", "secret1");
		// The user is signed in by hand: session encpass, id, and the user bean the screens read.
		Provider.writeEncpass(RuntimeEnvironment.getApplication(), StandIns.api.openSession(uid));
		Provider.writeId(RuntimeEnvironment.getApplication(), uid);
		UserInfoUtils.setUserBean(new Gson().fromJson("{\"id\":\"" + uid + "\",\"alias\":\"gainer\"}", UserBean.class));
		SharedPreferencesUtils.putOnDefault(RuntimeEnvironment.getApplication(), 0, "app_versioncode",
				AppInfoUtils.getAppCodeI());
		StandIns.runService(IMService.class);
		HallActivity hall = Robolectric.buildActivity(HallActivity.class).setup().get();
		hall.findViewById(R.id.menu_personal_normal).performClick();
		// The personal page's views are found only after the tab switch has run on the main
		// looper.
		shadowOf(Looper.getMainLooper()).idle();
		hall.findViewById(R.id.ll_receive_gifts).performClick();
		Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(GainRepertoryGiftActivity.class.getName(), next.getComponent().getClassName());

		GainRepertoryGiftActivity gain = Robolectric.buildActivity(GainRepertoryGiftActivity.class, next).setup().get();
		// Let a second of main-looper time pass before the list is read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		ListView list = (ListView) gain.findViewById(R.id.gift_list);
		// The day offers two gifts: row 0 and row 1.
		StandIns.await(() -> list.getAdapter().getCount() == 2);
		View sticks = list.getAdapter().getView(0, null, list);
		// Row 0 shows a count of 5 worth 5 six-coins.
		assertEquals("5个  (价值5六币)", RoomActivityTest.allText(sticks.findViewById(R.id.gift_repertory_list_item_content)));

		sticks.findViewById(R.id.gift_repertory_list_item_right).performClick();
		StandIns.await(() -> ShadowDialog.getLatestDialog() != null
				&& RoomActivityTest.allText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("领取了5"));
		// A second tap on the same row is refused for the day, and the dialog's text changes.
		sticks.findViewById(R.id.gift_repertory_list_item_right).performClick();
		StandIns.await(() -> RoomActivityTest.allText(ShadowDialog.getLatestDialog().getWindow().getDecorView())
				.contains("今天已领完"));

		View stars = list.getAdapter().getView(1, null, list);
		stars.findViewById(R.id.gift_repertory_list_item_right).performClick();
		StandIns.await(() -> RoomActivityTest.allText(ShadowDialog.getLatestDialog().getWindow().getDecorView())
				.contains("颗星"));
		// The row is rebuilt from the adapter, so it shows the state after gaining: disabled and
		// marked as gained.
		View gained = list.getAdapter().getView(1, null, list).findViewById(R.id.gift_repertory_list_item_right);
		assertFalse(gained.isEnabled());
		assertTrue(RoomActivityTest.allText(gained).contains("已经领取"));
	}
}
