package cn.v6.sixrooms.ui.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.StandIns;
import cn.v6.sixrooms.service.IMService;
import cn.v6.sixrooms.v6library.bean.UserBean;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Going live from the hall: the beauty SDK's licence check refuses here, so the live room closes before publishing. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomActivityTest {
	static {
		StandIns.start();
	}

	@Test
	public void anAnchorGoingLiveIsStoppedByTheBeautyLicence() {
		String uid = StandIns.api.createUser("anchor_one", "secret1");
		StandIns.api.makeAnchor(uid);
		Context app = RuntimeEnvironment.getApplication();
		Provider.writeEncpass(app, StandIns.api.openSession(uid));
		UserInfoUtils.setUserBean(new Gson().fromJson("{\"id\":\"" + uid + "\",\"rid\":\"" + uid
				+ "\",\"alias\":\"anchor_one\",\"coin6\":\"0\",\"coin6all\":\"0\",\"wealth\":\"0\",\"livetype\":\"0\"}",
				UserBean.class));
		shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
				.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		StandIns.runService(IMService.class);
		HallActivity hall = Robolectric.buildActivity(HallActivity.class).setup().get();
		hall.findViewById(R.id.menu_start_broadcast).performClick();
		Intent next = shadowOf(hall).getNextStartedActivity();
		assertEquals(LiveRoomActivity.class.getName(), next.getComponent().getClassName());
		LiveRoomActivity live = Robolectric.buildActivity(LiveRoomActivity.class, next).setup().get();
		assertEquals("You should be authorized first!", ShadowToast.getTextOfLatestToast());
		assertTrue(live.isFinishing());
		// no publisher (camera, encoders, push) is set up
		assertNull(live.getIPublish());
		assertNull(live.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_publish));
		// back in the hall, the button opens the live room again
		hall.findViewById(R.id.menu_start_broadcast).performClick();
		assertEquals(LiveRoomActivity.class.getName(), shadowOf(hall).getNextStartedActivity().getComponent().getClassName());
	}
}
