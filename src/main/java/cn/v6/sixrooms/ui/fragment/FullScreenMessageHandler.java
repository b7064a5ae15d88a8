package cn.v6.sixrooms.ui.fragment;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import cn.v6.sixrooms.bean.FlyTextBean;
import cn.v6.sixrooms.bean.NoticeTmBean;
import cn.v6.sixrooms.bean.RoommsgBean;
import cn.v6.sixrooms.bean.SubLiveListBean;

import java.util.List;

/**
 * 全屏直播页的主线程Handler：socket线程与编码线程送来的数据在这里更新视图
 */
final class FullScreenMessageHandler extends Handler {
	/**
	 * Message codes. obj is a RoommsgBean for 1, the viewer count for 2, song lists for 3 and 4, a
	 * NoticeTmBean for 5, a FlyTextBean for 6 and a Bitmap for 7.
	 */
	static final int PUBLIC_MESSAGE = 1;
	static final int CHAT_NUM = 2;
	static final int SONG_MENU = 3;
	static final int SONG_QUEUE = 4;
	static final int LIVE_HOURS = 5;
	static final int SURPRISE = 6;
	static final int POSTER = 7;

	final LiveRoomOfFullScreenFragment fragment;

	FullScreenMessageHandler(LiveRoomOfFullScreenFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	@SuppressWarnings("unchecked")
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case PUBLIC_MESSAGE:
			// The message is added even while updates are skipped, so nothing is lost when the
			// list refreshes later.
			fragment.publicMsgList.add((RoommsgBean) msg.obj);
			// While the gift box asks to skip, the list is refreshed when it closes.
			if (fragment.mPublicChatPage != null && !fragment.mSkipChatListUpdate) {
				fragment.mPublicChatPage.notifyAdapter();
			}
			break;
		case CHAT_NUM:
			// obj is shown as the count followed by 人, for example 25 becomes "25人".
			fragment.mJoinSender.setText(msg.obj + "人");
			break;
		case SONG_MENU:
			if (fragment.liveSongDialog != null) {
				fragment.liveSongDialog.updataManageMenuList((List<SubLiveListBean>) msg.obj);
			}
			break;
		case SONG_QUEUE:
			if (fragment.liveSongDialog != null) {
				fragment.liveSongDialog.updataMenuList((List<SubLiveListBean>) msg.obj);
			}
			break;
		case LIVE_HOURS:
			fragment.LiveHours = (NoticeTmBean) msg.obj;
			fragment.mLiveHoursView.setText(fragment.LiveHours.getTime());
			// The text always updates, but the view is shown only while streaming.
			fragment.mLiveHoursView.setVisibility(fragment.isStreaming ? View.VISIBLE : View.GONE);
			break;
		case SURPRISE:
			fragment.surprise = (FlyTextBean) msg.obj;
			fragment.mSurpriseView.setText(fragment.surprise.from + "：" + fragment.surprise.content);
			fragment.mSurpriseView.setVisibility(fragment.isStreaming ? View.VISIBLE : View.GONE);
			break;
		case POSTER:
			fragment.mPosterPage.setPosterPic((Bitmap) msg.obj);
			break;
		default:
			break;
		}
	}
}
