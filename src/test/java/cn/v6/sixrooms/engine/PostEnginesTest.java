package cn.v6.sixrooms.engine;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import cn.v6.sixrooms.Answers;
import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.StandIns;
import cn.v6.sixrooms.bean.MsgReplyBean;
import cn.v6.sixrooms.bean.WeiBoRootMsgBean;
import cn.v6.sixrooms.pojo.MBlogResult;
import cn.v6.sixrooms.v6library.ContextHolder;
import cn.v6.sixrooms.v6library.bean.UserBean;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

import com.google.gson.Gson;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Posts: send a post, read it in the feed, reply to it, read the replies, delete it (only its author may). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PostEnginesTest {
	static {
		StandIns.start();
	}

	/**
	 * This is a field, and JUnit makes a new instance per test, so each test gets its own Answers.
	 */
	Answers<UserSendMBlog.CallBack> send = Answers.of(UserSendMBlog.CallBack.class);
	String author, authorKey, reader, readerKey;

	@Before
	public void setUp() {
		ContextHolder.initial(RuntimeEnvironment.getApplication());
		// Both static contexts point at the Robolectric application.
		PhoneApplication.mContext = RuntimeEnvironment.getApplication();
		author = StandIns.api.createUser("post_author", "secret1");
		authorKey = StandIns.api.openSession(author);
		reader = StandIns.api.createUser("post_reader", "secret1");
		readerKey = StandIns.api.openSession(reader);
	}

	static void loggedIn(String uid) {
		// Only the id is set, and the user bean stands for whoever is logged in when the engines
		// run.
		UserInfoUtils.setUserBean(new Gson().fromJson("{\"id\":\"" + uid + "\"}", UserBean.class));
	}

	@Test
	public void postIsReadRepliedToAndDeletedByItsAuthor() {
		// The reader follows the author so that the post reaches the reader's feed.
		StandIns.api.follow(reader, author);
		new UserSendMBlog(send.callback).SendMBlog("first post", "", null, authorKey, author);
		// The server's post id, which every step below uses.
		String id = send.<MBlogResult>first("handleResult").getId();

		loggedIn(reader);
		Answers<WeiBoEngine.CallBack> feed = Answers.of(WeiBoEngine.CallBack.class);
		new WeiBoEngine(feed.callback).getDynamicMsg("1", 1, reader, readerKey);
		// The page count answers before the feed itself.
		feed.next("resultSumPage");
		assertEquals(id, feed.<WeiBoRootMsgBean>first("result").getContent().get(0).getId());
		Answers<MsgReplyAddEngine.CallBack> reply = Answers.of(MsgReplyAddEngine.CallBack.class);
		new MsgReplyAddEngine(reply.callback).addReplyMsg(id, "nice one", author, "0", "1", "", "", readerKey);
		MsgReplyBean added = reply.<List<MsgReplyBean>>first("result").get(0);
		assertEquals("nice one", added.getMsg());
		// The reply names the post's author by alias.
		assertEquals("post_author", added.getTalias());

		Answers<MsgReplyEngine.CallBack> replies = Answers.of(MsgReplyEngine.CallBack.class);
		new MsgReplyEngine(replies.callback).getReplyMsg(id, "1", authorKey);
		assertEquals("1", replies.first("resultsumPage"));
		assertEquals(reader, replies.<List<MsgReplyBean>>first("result").get(0).getUid());

		Answers<DeleteMsgEngine.CallBack> delete = Answers.of(DeleteMsgEngine.CallBack.class);
		// Still logged in as the reader, so this delete is refused with "402".
		new DeleteMsgEngine(delete.callback).delMsg(id, readerKey);
		assertEquals("402", delete.first("handlerResultInfo"));
		// Switched to the author before the author's own delete.
		loggedIn(author);
		new DeleteMsgEngine(delete.callback).delMsg(id, authorKey);
		delete.next("resultSuccess");
		new MsgReplyEngine(replies.callback).getReplyMsg(id, "1", authorKey);
		// Once the post is deleted, asking for its replies answers "402".
		assertEquals("402", replies.first("handleErrorInfo"));
		// an empty feed is told apart from a bad reply
		new WeiBoEngine(feed.callback).getDynamicMsg("1", 1, reader, readerKey);
		// The feed is empty now, and that answers 1111 rather than 1006 or 1007.
		assertEquals(1111, (int) feed.first("error"));
	}

	@Test
	public void sendingErrors() {
		// Whitespace-only text is refused with "402".
		new UserSendMBlog(send.callback).SendMBlog("   ", "", null, authorKey, author);
		assertEquals("402", send.first("handleErrorInfo"));
		// A 503 gives 1006, and a 200 spoiled by breakNext gives 1007.
		StandIns.api.breakNext("message-message_add.php", 503);
		new UserSendMBlog(send.callback).SendMBlog("post", "", null, authorKey, author);
		assertEquals(1006, (int) send.first("error"));
		StandIns.api.breakNext("message-message_add.php", 200);
		new UserSendMBlog(send.callback).SendMBlog("post", "", null, authorKey, author);
		assertEquals(1007, (int) send.first("error"));
	}
}
