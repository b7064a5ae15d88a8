package cn.v6.sixrooms.ui.IM;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.StandIns;
import cn.v6.sixrooms.socket.chat.ChatSocketService;
import cn.v6.sixrooms.ui.phone.MBlogPicActivity;

/** A chat with a friend: text and pictures sent, replies shown, refusals reported. */
@RunWith(RobolectricTestRunner.class)
public class IMChatActivityTest extends IMScreens {

	/**
	 * Opens a chat as the friend list would: the same id goes in as a long "uid" and as a string
	 * "rid", with the alias from user().
	 */
	static IMChatActivity openChat(String uid) {
		return openChat(new Intent().putExtra("uid", Long.parseLong(uid)).putExtra("alias", alias(uid)).putExtra("rid", uid));
	}

	/** the chat screen, once its delayed set-up ran */
	static IMChatActivity openChat(Intent intent) {
		// Shows the chat screen once its delayed set-up has run.
		IMChatActivity chat = Robolectric.buildActivity(IMChatActivity.class, intent).setup().get();
		// The chat finishes setting up in work posted with a delay, so the main looper's clock is
		// moved on 500 ms to run it before any view is read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		return chat;
	}

	/**
	 * The chat's rows, joined as one string, for "contains" checks while messages arrive.
	 */
	static String shown(IMChatActivity chat) {
		return rows((ListView) chat.findViewById(R.id.list)).toString();
	}

	@Test
	public void textIsSentAndRepliesShow() throws Exception {
		String me = logIn("me");
		String friend = user("friend");
		StandIns.sockets.makeFriends(me, friend);
		ChatSocketService link = link(friend);
		send(link, "msg_sendmsg", me, "earlier");
		IMChatActivity chat = openChat(friend);
		StandIns.await(() -> shown(chat).contains("earlier"));
		// "tm" is divided by 1000 to get the milliseconds Date takes, e.g. a tm of 5000000 gives
		// 5000 ms.
		long sentAt = Long.parseLong(StandIns.sockets.messagesOf(me, friend).get(0).getString("tm")) / 1000;
		// A row reads as the time, as HH:mm, then the text.
		assertEquals(new SimpleDateFormat("HH:mm").format(new Date(sentAt)) + " earlier", rows((ListView) chat.findViewById(R.id.list)).get(0));

		((EditText) chat.findViewById(R.id.im_chat_text)).setText("hi there");
		tap(chat.findViewById(R.id.im_chat_send));
		// The message is sent off the main thread, so the test polls the server's record rather
		// than asserting at once.
		StandIns.await(() -> StandIns.sockets.messagesOf(me, friend).size() == 2);
		assertEquals("hi there", StandIns.sockets.messagesOf(me, friend).get(1).getString("msg"));
		// The send status changes only after the server's answer, so it is awaited. 3 is the
		// status that every finished send in these tests waits for.
		StandIns.await(() -> chat.messageItems.get(chat.messageItems.size() - 1).getSendStatus() == 3);

		send(link, "msg_sendmsg", me, "back to you");
		StandIns.await(() -> shown(chat).contains("back to you"));
		// Three rows: the earlier message, the one sent, and the reply.
		assertEquals(3, chat.messageItems.size());
	}

	@Test
	public void blankTextIsNotSent() {
		String me = logIn("me");
		String friend = user("friend");
		StandIns.sockets.makeFriends(me, friend);
		IMChatActivity chat = openChat(friend);
		((EditText) chat.findViewById(R.id.im_chat_text)).setText("   ");
		tap(chat.findViewById(R.id.im_chat_send));
		// Runs any work the tap posted, so a send that was wrongly queued would show before the
		// counts are checked.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(0, chat.messageItems.size());
		assertEquals(0, StandIns.sockets.messagesOf(me, friend).size());
	}

	@Test
	public void messageToSomeoneWhoBlockedMeIsRefused() throws Exception {
		String me = logIn("me");
		String other = user("other");
		// The other user blocks me. The chat opens only after the server has recorded it, so the
		// refusal comes from the server.
		send(link(other), "im_baduser", me, "");
		StandIns.await(() -> StandIns.sockets.blacklistOf(other).contains(me));
		IMChatActivity chat = openChat(other);
		((EditText) chat.findViewById(R.id.im_chat_text)).setText("hello?");
		tap(chat.findViewById(R.id.im_chat_send));
		StandIns.await(() -> ShadowDialog.getLatestDialog() != null
				&& texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("对方拒绝接收你的消息"));
		// Nothing may reach the server after the refusal.
		assertEquals(0, StandIns.sockets.messagesOf(me, other).size());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE) // the photo is a real JPEG
	public void photoFromTheCameraIsUploadedAndSent() throws Exception {
		String me = logIn("me");
		String friend = user("friend");
		StandIns.sockets.makeFriends(me, friend);
		IMChatActivity chat = openChat(friend);
		// The camera button is tapped only after this one.
		tap(chat.findViewById(R.id.im_hint_right_layout));
		tap(chat.findViewById(R.id.camera_btn));
		Intent camera = shadowOf(chat).getNextStartedActivityForResult().intent;
		assertEquals("android.media.action.IMAGE_CAPTURE", camera.getAction());
		// 40 by 30 pixels. The width read back from the server shows that the uploaded bytes are
		// this photo.
		Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
		// A camera given no output file returns its picture in the "data" extra, so the result
		// carries the bitmap there.
		shadowOf(chat).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", photo));
		StandIns.await(() -> chat.messageItems.size() == 1 && chat.messageItems.get(0).getSendStatus() == 3);
		String url = StandIns.sockets.messagesOf(me, friend).get(0).getString("pic");
		// The message carries the address the picture was uploaded to, not the local file.
		assertTrue(url.startsWith(StandIns.api.getBaseUrl() + "/upload/file/"));
		assertEquals(url, chat.messageItems.get(0).getPic());
		// the stand-in serves the uploaded photo back at its address
		assertEquals(40, javax.imageio.ImageIO.read(new java.net.URL(url)).getWidth());
	}

	/** the recorder is a device (a native library): the test starts where it hands over its file */
	@Test
	public void recordedVoiceIsUploadedAndSent() throws Exception {
		String me = logIn("me");
		String friend = user("friend");
		StandIns.sockets.makeFriends(me, friend);
		IMChatActivity chat = openChat(friend);
		File voice = new File(chat.getCacheDir(), "voice.flv");
		// A few bytes are enough: they are compared byte for byte with what the server serves
		// back.
		Files.write(voice.toPath(), new byte[] { 'F', 'L', 'V', 1, 4, 0, 0, 0, 9 });
		// Set before the message is posted, so the handler finds the file and length when it runs.
		chat.audioPath = voice.getPath();
		chat.recordSeconds = 3;
		chat.uiHandler.sendEmptyMessage(3);
		StandIns.await(() -> chat.messageItems.size() == 1 && chat.messageItems.get(0).getSendStatus() == 3);
		JSONObject sent = StandIns.sockets.messagesOf(me, friend).get(0);
		// The server names the upload with .amr, whatever the local file is called.
		assertTrue(sent.getString("voice").endsWith(".amr"));
		assertEquals(3, sent.getInt("second"));
		assertArrayEquals(Files.readAllBytes(voice.toPath()), new java.net.URL(sent.getString("voice")).openStream().readAllBytes());
		// a voice is no picture: the user's photos list none
		MBlogPicActivity photos = Robolectric.buildActivity(MBlogPicActivity.class, new Intent().putExtra("rid", me)).setup().get();
		// The count is read only after loading ends; before that, zero would hold anyway.
		StandIns.await(() -> photos.findViewById(R.id.view_loading).getVisibility() == View.GONE);
		assertEquals(0, ((GridView) photos.findViewById(R.id.grid_pics)).getAdapter().getCount());
	}
}
