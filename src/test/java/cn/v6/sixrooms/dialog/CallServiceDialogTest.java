package cn.v6.sixrooms.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.StandIns;
import cn.v6.sixrooms.v6library.bean.UserBean;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

import com.google.gson.Gson;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The anchor's call-service dialog: a category must be chosen, "other" needs a text, and the report reaches the server. */
@RunWith(RobolectricTestRunner.class)
public class CallServiceDialogTest {
	static {
		// The servers must be up and the addresses set before any app class reads them.
		StandIns.start();
	}

	Activity activity;
	CallServiceDialog dialog;
	String uid;

	@Before
	public void setUp() {
		// A bare Activity is enough to host the dialog.
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		uid = StandIns.api.createUser("reporter", "secret1");
		Provider.writeEncpass(activity, StandIns.api.openSession(uid));
		UserInfoUtils.setUserBean(new Gson().fromJson("{\"id\":\"" + uid + "\",\"alias\":\"reporter\"}", UserBean.class));
		dialog = new CallServiceDialog(activity);
		dialog.show();
	}

	@Test
	public void aChosenCategoryIsReported() {
		dialog.findViewById(R.id.tv_option_two).performClick();
		dialog.findViewById(R.id.tv_option_submit).performClick();
		// The dialog closes as soon as it is submitted, before the server answers; the toast shows
		// the answer.
		assertFalse(dialog.isShowing());
		StandIns.await(() -> "已提交，我们会尽快处理".equals(ShadowToast.getTextOfLatestToast()));
		String category = ((TextView) dialog.findViewById(R.id.tv_option_two)).getText().toString();
		// A fixed category reports the user id, an empty text and the category as shown.
		assertEquals(Arrays.asList(uid, "", category), Arrays.asList(StandIns.api.lastReport()));
	}

	@Test
	public void submitNeedsACategoryAndOtherNeedsAText() {
		dialog.findViewById(R.id.tv_option_submit).performClick();
		assertEquals("请选择投诉类别", ShadowToast.getTextOfLatestToast());
		EditText content = (EditText) dialog.findViewById(R.id.et_call_service_content);
		// The text box stays disabled until option three, "other", is chosen.
		assertFalse(content.isEnabled());

		dialog.findViewById(R.id.tv_option_three).performClick();
		assertTrue(content.isEnabled());
		dialog.findViewById(R.id.tv_option_submit).performClick();
		assertEquals("请输入投诉内容", ShadowToast.getTextOfLatestToast());
		// A missing text keeps the dialog open.
		assertTrue(dialog.isShowing());

		// leaving "other" clears what was typed
		content.setText("推流断开");
		dialog.findViewById(R.id.tv_option_one).performClick();
		assertEquals("", content.getText().toString());
		assertFalse(content.isEnabled());
	}

	@Test
	public void anExpiredSessionIsToldToSignIn() {
		// The server does not know this session, so the reply asks the user to sign in.
		Provider.writeEncpass(activity, "expired");
		dialog.findViewById(R.id.tv_option_three).performClick();
		((EditText) dialog.findViewById(R.id.et_call_service_content)).setText("推流断开");
		dialog.findViewById(R.id.tv_option_submit).performClick();
		StandIns.await(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
		// Work still queued on the main looper runs here, before the test ends.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
