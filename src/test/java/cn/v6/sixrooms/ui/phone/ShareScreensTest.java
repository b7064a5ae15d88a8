package cn.v6.sixrooms.ui.phone;

import static cn.v6.sixrooms.ui.phone.ScreenSteps.await;
import static cn.v6.sixrooms.ui.phone.ScreenSteps.login;
import static cn.v6.sixrooms.ui.phone.ScreenSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.nostra13.universalimageloader.core.ImageLoader;

import cn.v6.sixrooms.Answers;
import cn.v6.sixrooms.R;
import cn.v6.sixrooms.StandIns;
import cn.v6.sixrooms.bean.ShareMsgBean;
import cn.v6.sixrooms.engine.MBlogSendPicEngine;
import cn.v6.sixrooms.v6library.provider.Provider;

/**
 * Sharing to QQ, WeChat and Weibo: none of the three apps is on the device (the SDK stand-ins answer
 * "not installed" or, where the SDK hands the share on anyway, "cancelled"), and the screens say so.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareScreensTest {
	static {
		StandIns.start();
	}

	@Test
	public void eventPageSaysWhichAppIsMissing() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), EventActivity.class)
				.putExtra("eventurl", StandIns.api.getBaseUrl() + "/event/rank.html").putExtra("IS_NEED_SEND", true);
		EventActivity event = Robolectric.buildActivity(EventActivity.class, intent).setup().get();
		assertEquals("分享", event.getTitleBarRight().getText().toString());
		// The tap goes to the frame around the title-bar text. The test expects that tap to show
		// the share panel.
		tap(event.getTitleBarRightFrame());
		View page = event.findViewById(R.id.share_bg_rl);
		assertEquals(View.VISIBLE, page.getVisibility());
		tap(event.findViewById(R.id.wx_friend_tv));
		assertEquals("您未安装微信", ShadowToast.getTextOfLatestToast());
		tap(event.findViewById(R.id.qzone_tv));
		assertEquals("您未安装QQ", ShadowToast.getTextOfLatestToast());
		tap(event.findViewById(R.id.weibo_tv));
		assertEquals("您未安装微博", ShadowToast.getTextOfLatestToast());
		// None of the three taps may start another activity. Each one only shows its "not
		// installed" toast.
		assertNull(shadowOf(event).getNextStartedActivity());
		// Tapping the panel's own background is what hides it again.
		tap(page);
		assertEquals(View.GONE, page.getVisibility());
	}

	@Test
	public void weiboShareIsAnsweredAsCancelled() {
		ShareMsgBean share = new ShareMsgBean();
		share.setTitle("六间房活动");
		share.setContent("活动链接");
		share.setTargetUrl(StandIns.api.getBaseUrl() + "/event/rank.html");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), WeiboShareActivity.class)
				.putExtra("shareMsgBean", share);
		WeiboShareActivity weibo = Robolectric.buildActivity(WeiboShareActivity.class, intent).setup().get();
		// Runs the main looper's queued work so that the share answer and its toast have arrived
		// before they are checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("您取消了分享", ShadowToast.getTextOfLatestToast());
		assertTrue(weibo.isFinishing());
	}

	@Test
	public void sharingAPhotoToQQIsCancelledAndWeChatSendsNothing() throws Exception {
		String uid = login("sharer");
		File sea = PhotoScreensTest.pictureFile("DCIM/sea.jpg");
		Answers<MBlogSendPicEngine.CallBack> upload = Answers.of(MBlogSendPicEngine.CallBack.class);
		// Uploads one photo for the logged-in user first, which is why the grid below must hold
		// exactly one item.
		new MBlogSendPicEngine(upload.callback).sendMBlogPic(null, sea.getAbsolutePath(),
				Provider.readEncpass(RuntimeEnvironment.getApplication()));
		// Waits for the upload's resultInfo answer. Only then is the photo page opened, so the
		// grid cannot load before the photo exists.
		upload.next("resultInfo");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MBlogPicActivity.class).putExtra("rid", uid)
				.putExtra("alias", "sharer");
		MBlogPicActivity photos = Robolectric.buildActivity(MBlogPicActivity.class, intent).setup().get();
		GridView grid = (GridView) photos.findViewById(R.id.grid_pics);
		await(() -> grid.getAdapter().getCount() == 1);
		ScreenSteps.tapItem(grid, 0);
		assertTrue(photos.popupWindow.isShowing());
		String url = photos.currentPic.getUrl();
		// Sharing starts only once the picture is in the image loader's disk cache. Both the cache
		// entry and its file must be there.
		await(() -> ImageLoader.getInstance().getDiskCache().get(url) != null
				&& ImageLoader.getInstance().getDiskCache().get(url).exists());
		tap(photos.pageView.findViewById(R.id.iv_more));
		assertEquals(View.VISIBLE, photos.pageView.findViewById(R.id.sr_page_share_bg_rl).getVisibility());
		tap(photos.pageView.findViewById(R.id.sr_page_share_weixin_tv));
		// Robolectric clears toasts between tests, so null here means the WeChat tap showed no
		// toast at all.
		assertNull(ShadowToast.getTextOfLatestToast());
		tap(photos.pageView.findViewById(R.id.sr_page_share_qq_tv));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("您取消了分享", ShadowToast.getTextOfLatestToast());
	}
}
