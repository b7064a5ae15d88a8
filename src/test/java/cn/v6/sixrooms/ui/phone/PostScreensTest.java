package cn.v6.sixrooms.ui.phone;

import static cn.v6.sixrooms.ui.phone.ScreenSteps.await;
import static cn.v6.sixrooms.ui.phone.ScreenSteps.dialog;
import static cn.v6.sixrooms.ui.phone.ScreenSteps.login;
import static cn.v6.sixrooms.ui.phone.ScreenSteps.tap;
import static cn.v6.sixrooms.ui.phone.ScreenSteps.tapText;
import static cn.v6.sixrooms.ui.phone.ScreenSteps.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import cn.v6.sixrooms.Answers;
import cn.v6.sixrooms.R;
import cn.v6.sixrooms.StandIns;
import cn.v6.sixrooms.bean.WeiboVideoBean;
import cn.v6.sixrooms.engine.UserSendMBlog;
import cn.v6.sixrooms.service.IMService;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.HandleErrorUtils;

/** Posts through their screens: the feed, writing a post, comments, forwards and deleting. */
@RunWith(RobolectricTestRunner.class)
public class PostScreensTest {
	static {
		StandIns.start();
	}

	/** The followed users' feed, as the hall's discovery tab opens it. */
	static ActivityController<PersonMsgActivity> feed() {
		// tuid "0" with all set opens the feed of followed users rather than one user's posts.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonMsgActivity.class)
				.putExtra("tuid", "0").putExtra("nickname", "关注动态").putExtra("all", true);
		return Robolectric.buildActivity(PersonMsgActivity.class, intent).setup();
	}

	static ListView list(Activity screen) {
		return (ListView) screen.findViewById(R.id.listView_dynamic_msg);
	}

	/**
	 * Only the latest toast is compared, so a toast replaced by a later one before a check is
	 * missed.
	 */
	static void awaitToast(String text) {
		await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void postWrittenFromTheHallShowsInTheFeed() {
		login("poster");
		StandIns.runService(IMService.class);
		HallActivity hall = Robolectric.buildActivity(HallActivity.class).setup().get();
		tap(hall.findViewById(R.id.menu_found_normal));
		// news_view exists only after the discovery tab has loaded.
		await(() -> hall.findViewById(R.id.news_view) != null);
		tap(hall.findViewById(R.id.news_view));
		ActivityController<PersonMsgActivity> feed = Robolectric
				.buildActivity(PersonMsgActivity.class, shadowOf(hall).getNextStartedActivity()).setup();
		// Waits for the first load to end before writing, so the reload after posting is the one
		// checked.
		awaitToast("已加载到最后一页");
		tap(feed.get().getTitleBarRightFrame());
		SendMBlogActivity send = Robolectric
				.buildActivity(SendMBlogActivity.class, shadowOf(feed.get()).getNextStartedActivity()).setup().get();
		((EditText) send.findViewById(R.id.et_mblog_input)).setText("hello world");
		tap(send.getTitleBarRightFrame());
		await(send::isFinishing);
		assertEquals("发布成功！", ShadowToast.getTextOfLatestToast());
		// Pausing and resuming makes the feed load again, which brings in the new post.
		feed.pause().resume();
		await(() -> texts(list(feed.get())).contains("hello world"));
		System.out.println("The feed shows: " + texts(list(feed.get())));
	}

	@Test
	public void commentForwardAndDeleteFromTheFeed() {
		String uid = login("commenter");
		Answers<UserSendMBlog.CallBack> sent = Answers.of(UserSendMBlog.CallBack.class);
		// Posts directly with the saved session rather than through the post screen.
		new UserSendMBlog(sent.callback).SendMBlog("first post", "", null,
				Provider.readEncpass(RuntimeEnvironment.getApplication()), uid);
		sent.next("handleResult");
		ActivityController<PersonMsgActivity> feed = feed();
		ListView list = list(feed.get());
		await(() -> list.getAdapter().getCount() == 1);

		// a comment: the reply screen lists it, and the feed counts it on return
		tap(list.getAdapter().getView(0, null, list).findViewById(R.id.msg_comment_frame));
		Intent toReply = shadowOf(feed.get()).getNextStartedActivity();
		ReplyActivity reply = Robolectric.buildActivity(ReplyActivity.class, toReply).setup().get();
		tap(reply.findViewById(R.id.btn_send));
		assertEquals("不能发送空消息", ShadowToast.getTextOfLatestToast());
		((EditText) reply.findViewById(R.id.et_input_message)).setText("thanks");
		tap(reply.findViewById(R.id.btn_send));
		await(() -> texts(reply.findViewById(R.id.comment_list)).contains("thanks"));
		reply.onBackPressed();
		// Kept so the wait below can tell when the row's item has been replaced by a freshly read
		// one.
		Object before = list.getAdapter().getItem(0);
		shadowOf(feed.get()).receiveResult(toReply, shadowOf(reply).getResultCode(), null);
		// Only the replaced item carries the new comment count.
		await(() -> list.getAdapter().getItem(0) != before);
		assertEquals("1", ((android.widget.TextView) list.getAdapter().getView(0, null, list)
				.findViewById(R.id.tv_msg_comment)).getText().toString());

		// a forward with no words of its own goes to the top of the feed
		tap(list.getAdapter().getView(0, null, list).findViewById(R.id.msg_retransmit_frame));
		Intent toForward = shadowOf(feed.get()).getNextStartedActivity();
		RetransmitActivitiy forward = Robolectric.buildActivity(RetransmitActivitiy.class, toForward).setup().get();
		tap(forward.getTitleBarRightFrame());
		await(forward::isFinishing);
		shadowOf(feed.get()).receiveResult(toForward, shadowOf(forward).getResultCode(), shadowOf(forward).getResultIntent());
		// The forward is inserted at the top, so the original post moves to position 1.
		assertEquals(2, list.getAdapter().getCount());
		assertTrue(texts(list.getAdapter().getView(0, null, list)).contains("转发动态"));

		// the forwarded post is read again (its counts), then the forward is deleted after a confirmation
		Object forwarded = list.getAdapter().getItem(1);
		// The original post's row is read again after the forward.
		await(() -> list.getAdapter().getItem(1) != forwarded);
		tap(list.getAdapter().getView(0, null, list).findViewById(R.id.msg_operation));
		tapText(dialog(), "删除");
		tapText(dialog(), "确定");
		awaitToast(feed.get().getString(R.string.state_blog_deleted));
		assertEquals(1, list.getAdapter().getCount());
		// Index 2 of the row's texts is the post's words in this layout.
		assertEquals("first post", texts(list.getAdapter().getView(0, null, list)).get(2));
	}

	@Test
	public void theFeedHasThePostsOfTheFollowedNewestFirst() {
		String star = StandIns.api.createUser("feed_star", "secret1");
		String stranger = StandIns.api.createUser("feed_stranger", "secret1");
		String me = login("feed_fan");
		StandIns.api.follow(me, star);
		Answers<UserSendMBlog.CallBack> sent = Answers.of(UserSendMBlog.CallBack.class);
		// Posts are sent in order, each with that user's own session. The feed holds the fan's own
		// post and the followed star's post but not the stranger's, and the fan's post, sent last,
		// comes first.
		for (String uid : new String[] { star, stranger, me }) {
			new UserSendMBlog(sent.callback).SendMBlog("post of " + uid, "", null, StandIns.api.openSession(uid), uid);
			sent.next("handleResult");
		}
		ListView list = list(feed().get());
		await(() -> list.getAdapter().getCount() == 2);
		assertTrue(texts(list.getAdapter().getView(0, null, list)).contains("post of " + me));
		assertTrue(texts(list.getAdapter().getView(1, null, list)).contains("post of " + star));
	}

	@Test
	public void sendingNeedsWordsAndAFailedRequestKeepsTheDraft() {
		login("drafter");
		ActivityController<SendMBlogActivity> screen = Robolectric.buildActivity(SendMBlogActivity.class).setup();
		SendMBlogActivity send = screen.get();
		tap(send.getTitleBarRightFrame());
		assertEquals("请输入至少一个字！", ShadowToast.getTextOfLatestToast());

		((EditText) send.findViewById(R.id.et_mblog_input)).setText("draft text");
		// Only the next request to this path fails with 503; later requests succeed.
		StandIns.api.breakNext("message-message_add.php", 503);
		tap(send.getTitleBarRightFrame());
		awaitToast(HandleErrorUtils.getErrorMsg(1006));
		// A failed send keeps the screen open with the text still in it.
		assertFalse(send.isFinishing());

		send.onBackPressed();
		tapText(dialog(), "保存草稿");
		assertTrue(send.isFinishing());
		// A new post screen starts with the saved draft.
		SendMBlogActivity again = Robolectric.buildActivity(SendMBlogActivity.class).setup().get();
		assertEquals("draft text", ((EditText) again.findViewById(R.id.et_mblog_input)).getText().toString());
	}

	@Test
	public void videoOfAPostPlaysAfterItsAddressIsAskedAgain() {
		// the player asks the stand-in for the video's address; the first answer fails
		String mp4 = StandIns.api.getBaseUrl() + "/upload/file/77.mp4";
		// ShadowMediaPlayer needs media info for a data source before it can play it. 60000 ms is
		// the "01:00" shown below.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(mp4), new ShadowMediaPlayer.MediaInfo(60000, 0));
		// The first address request fails, so playback depends on the address being asked for
		// again.
		StandIns.api.breakNext("v27Json.php", 503);
		WeiboVideoBean video = new WeiboVideoBean();
		video.setUrl(StandIns.api.getBaseUrl() + "/weibo/video.php?vid=77&act=play");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), WeiboVideoActivity.class).putExtra("video", video);
		WeiboVideoActivity player = Robolectric.buildActivity(WeiboVideoActivity.class, intent).setup().get();
		await(() -> player.findViewById(R.id.loading_view).getVisibility() == View.GONE);
		assertEquals("01:00", ((TextView) player.findViewById(R.id.weibo_video_duration)).getText().toString());
		View play = player.findViewById(R.id.weibo_video_play);
		// Selected means playing, and a tap pauses.
		assertTrue(play.isSelected());
		tap(play);
		assertFalse(play.isSelected());
		tap(player.findViewById(R.id.weibo_video_close));
		assertTrue(player.isFinishing());
	}
}
