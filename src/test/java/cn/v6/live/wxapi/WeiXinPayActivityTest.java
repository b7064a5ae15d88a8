package cn.v6.live.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.StandIns;
import cn.v6.sixrooms.ui.phone.Screens;
import cn.v6.sixrooms.v6library.ContextHolder;
import cn.v6.sixrooms.v6library.bean.UserBean;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

import com.google.gson.Gson;
import com.tencent.mm.sdk.modelbase.BaseResp;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** WeChat recharge: the tiers load, an order is made and handed to WeChat, and it is never paid. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WeiXinPayActivityTest {
	static {
		StandIns.start();
	}

	@Test
	public void orderIsMadeButNeverPaid() {
		Application app = RuntimeEnvironment.getApplication();
		ContextHolder.initial(app);
		String uid = StandIns.api.createUser("wx_payer", "secret1");
		Provider.writeEncpass(app, StandIns.api.openSession(uid));
		UserInfoUtils.setUserBean(new Gson().fromJson("{\"id\":\"" + uid + "\",\"alias\":\"wx_payer\",\"coin6\":\"0\"}",
				UserBean.class));
		ActivityController<WeiXinPayActivity> controller = Robolectric.buildActivity(WeiXinPayActivity.class).setup();
		WeiXinPayActivity activity = controller.get();
		StandIns.await(() -> activity.selectedItem != null);
		assertEquals("10元=1000六币", activity.payInfoText.getText().toString());
		// a finger on the tier shown opens the tier picker
		int[] at = new int[2];
		activity.payInfoText.getLocationInWindow(at);
		View screen = activity.getWindow().getDecorView();
		long t = SystemClock.uptimeMillis();
		screen.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + 5, at[1] + 5, 0));
		screen.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, at[0] + 5, at[1] + 5, 0));
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.selectPopup != null && activity.selectPopup.isShowing());
		activity.selectPopup.dismiss();

		// the agreement, then the title bar's pay button
		Screens.click(screen, "我已阅读并同意");
		assertTrue(activity.agreeCheckBox.isChecked());
		activity.getTitleBarRightFrame().performClick();
		StandIns.await(() -> activity.orderId != null);

		// even when told the payment went through, the app asks the server, which never has it paid
		WXPayEntryActivity.resultType = BaseResp.ErrCode.ERR_OK;
		controller.pause().resume();
		StandIns.await(() -> {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
			return activity.pollCount == 5 && activity.findViewById(R.id.rl_progressBar).getVisibility() != View.VISIBLE;
		});
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		// the balance is fetched again only for a paid order
		assertNull(activity.userInfoEngine);
		// an order the server refuses (the session has lapsed) takes the overlay down again
		Provider.writeEncpass(app, "lapsed");
		activity.getTitleBarRightFrame().performClick();
		StandIns.await(() -> activity.findViewById(R.id.rl_progressBar).getVisibility() != View.VISIBLE);
		activity.findViewById(R.id.titlebar_left_frame).performClick();
		assertTrue(activity.isFinishing());
	}
}
