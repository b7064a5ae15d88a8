package cn.v6.sixrooms.ui.phone;

import java.util.List;

import cn.v6.sixrooms.bean.AuthKeyBean;
import cn.v6.sixrooms.bean.BecomeGodBean;
import cn.v6.sixrooms.bean.BroadcastBean;
import cn.v6.sixrooms.bean.ChatPermissionBean;
import cn.v6.sixrooms.bean.CustomExceptionBean;
import cn.v6.sixrooms.bean.ErrorBean;
import cn.v6.sixrooms.bean.FlyTextBean;
import cn.v6.sixrooms.bean.Gift;
import cn.v6.sixrooms.bean.GiftListBean;
import cn.v6.sixrooms.bean.InitHeadLineBean;
import cn.v6.sixrooms.bean.LiveStateBean;
import cn.v6.sixrooms.bean.MiniGameBean;
import cn.v6.sixrooms.bean.NoticeTmBean;
import cn.v6.sixrooms.bean.OnHeadlineBeans;
import cn.v6.sixrooms.bean.PublicNoticeBean;
import cn.v6.sixrooms.bean.RoommsgBean;
import cn.v6.sixrooms.bean.SmallFlyTextBean;
import cn.v6.sixrooms.bean.SofaBean;
import cn.v6.sixrooms.bean.SubLiveListBean;
import cn.v6.sixrooms.bean.SuperFireworksBean;
import cn.v6.sixrooms.bean.UpdateCoinWealthBean;
import cn.v6.sixrooms.bean.UpdateGiftNumBean;
import cn.v6.sixrooms.bean.WelcomeBean;
import cn.v6.sixrooms.bean.WrapUserInfo;
import cn.v6.sixrooms.listener.OnChatMsgSocketCallBack;

/**
 * 房间聊天 socket 的回调：把每条消息交给房间的各聊天界面，房间级的消息再交给房间页的 processXxx；
 * 房间页处理时出的异常交给服务器。
 */
final class RoomActivityHolder implements OnChatMsgSocketCallBack {
	/**
	 * Callbacks reach the room page only through this field. The holder keeps no state of its own.
	 */
	final BaseRoomActivity activity;

	RoomActivityHolder(BaseRoomActivity activity) {
		this.activity = activity;
	}

	/**
	 * The list is read fresh for each message, so a change to activity.chatMsgListeners applies
	 * from the next message on.
	 */
	private List<OnChatMsgSocketCallBack> listeners() {
		return activity.chatMsgListeners;
	}

	/** 房间页处理消息出错时上报，消息本身照常交给其他界面 */
	private void reportError(Exception e, String tag, Object data) {
		// String.valueOf turns a null payload into "null", so reporting never fails on a missing
		// bean.
		activity.sendCrashErrorInfo(new CustomExceptionBean(e, tag, String.valueOf(data)));
	}

	@Override
	public void receiveGiftList(GiftListBean giftList) {
		// This is a pure fan-out: the room page itself does not see gift lists.
		for (OnChatMsgSocketCallBack listener : listeners()) {
			listener.receiveGiftList(giftList);
		}
	}

	@Override
	public void notifyPublicDataSetChanged(RoommsgBean roommsgBean, boolean showAnim) {
		for (OnChatMsgSocketCallBack listener : listeners()) {
			listener.notifyPublicDataSetChanged(roommsgBean, showAnim);
		}
	}

	@Override
	public void notifyPrivateDataSetChanged(RoommsgBean roommsgBean) {
		for (OnChatMsgSocketCallBack listener : listeners()) {
			listener.notifyPrivateDataSetChanged(roommsgBean);
		}
	}

	@Override
	public void receiveAllChatList(WrapUserInfo allChatList) {
		for (OnChatMsgSocketCallBack listener : listeners()) {
			listener.receiveAllChatList(allChatList);
		}
	}

	@Override
	public void receiveChatList(String num) {
		for (OnChatMsgSocketCallBack listener : listeners()) {
			listener.receiveChatList(num);
		}
	}

	@Override
	public void receiveFansTm(String fansTm) {
		// The room page goes first. If it throws, the error is reported and the listeners still
		// get the message.
		try {
			activity.processFansTmChange(fansTm);
		} catch (Exception e) {
			reportError(e, "processFansTmChange", fansTm);
		}
		for (OnChatMsgSocketCallBack listener : listeners()) {
			listener.receiveFansTm(fansTm);
		}
	}

	@Override
	public void liveStateReceive(LiveStateBean liveStateBean) {
		for (OnChatMsgSocketCallBack listener : listeners()) {
			listener.liveStateReceive(liveStateBean);
		}
	}

	@Override
	public void receiveChatPermission(ChatPermissionBean chatPermissionBean) {
		for (OnChatMsgSocketCallBack listener : listeners()) {
			listener.receiveChatPermission(chatPermissionBean);
		}
	}

	@Override
	public void receiveSpeakState(AuthKeyBean authKeyBean, boolean isBroadcast) {
		try {
			activity.processSpeakStateChange(authKeyBean, isBroadcast);
		} catch (Exception e) {
			reportError(e, "processSpeakStateChange", authKeyBean);
		}
		for (OnChatMsgSocketCallBack listener : listeners()) {
			listener.receiveSpeakState(authKeyBean, isBroadcast);
		}
	}

	@Override
	public void reconnectChatSocket() {
		// This call is not guarded: if it throws, no listener hears of the reconnect.
		activity.processChatSocketReconnect();
		for (OnChatMsgSocketCallBack listener : listeners()) {
			listener.reconnectChatSocket();
		}
	}

	@Override
	public void updateCoinWealth(UpdateCoinWealthBean bean) {
		for (OnChatMsgSocketCallBack listener : listeners()) {
			listener.updateCoinWealth(bean);
		}
	}

	@Override
	public void updateGiftNum(UpdateGiftNumBean bean) {
		try {
			activity.processGiftNumUpdate(bean);
		} catch (Exception e) {
			reportError(e, "processGiftNumUpdate", bean);
		}
		for (OnChatMsgSocketCallBack listener : listeners()) {
			listener.updateGiftNum(bean);
		}
	}

	@Override
	public void showSongMenuList(List<SubLiveListBean> list) {
		try {
			activity.processSongMenuList(list);
		} catch (Exception e) {
			reportError(e, "processSongMenuList", list);
		}
		for (OnChatMsgSocketCallBack listener : listeners()) {
			listener.showSongMenuList(list);
		}
	}

	@Override
	public void showSongQueueList(List<SubLiveListBean> list) {
		for (OnChatMsgSocketCallBack listener : listeners()) {
			listener.showSongQueueList(list);
		}
	}

	@Override
	public void showSongUpdataList(List<SubLiveListBean> list) {
		for (OnChatMsgSocketCallBack listener : listeners()) {
			listener.showSongUpdataList(list);
		}
	}

	@Override
	public void endHeadLineMessage(OnHeadlineBeans onHeadlineBeans) {
		for (OnChatMsgSocketCallBack listener : listeners()) {
			listener.endHeadLineMessage(onHeadlineBeans);
		}
	}

	@Override
	public void updateHeadLineMsg(InitHeadLineBean initHeadLineBean) {
		// This runs on the UI thread through HeadLineNotifier, which gets this holder. Nothing is
		// passed to the listeners here.
		activity.runOnUiThread(new HeadLineNotifier(this, initHeadLineBean));
	}

	@Override
	public void receiveGift(Gift gift) {
		try {
			activity.processSocketGift(gift);
		} catch (Exception e) {
			reportError(e, "processSocketGift", gift);
		}
		for (OnChatMsgSocketCallBack listener : listeners()) {
			listener.receiveGift(gift);
		}
	}

	@Override
	public void receiveNoticeTm(NoticeTmBean noticeTmBean) {
		for (OnChatMsgSocketCallBack listener : listeners()) {
			listener.receiveNoticeTm(noticeTmBean);
		}
	}

	@Override
	public void receiveRed(RoommsgBean roommsgBean, boolean showAnim) {
		try {
			// The room page gets the negation of showAnim, while the listeners get it unchanged.
			activity.processSocketRed(roommsgBean, !showAnim);
		} catch (Exception e) {
			reportError(e, "processSocketRed", roommsgBean);
		}
		for (OnChatMsgSocketCallBack listener : listeners()) {
			listener.receiveRed(roommsgBean, showAnim);
		}
	}

	@Override
	public void receiveFlyText(FlyTextBean flyTextBean) {
		try {
			activity.processSocketFlyText(flyTextBean);
		} catch (Exception e) {
			reportError(e, "processSocketFlyText", flyTextBean);
		}
		for (OnChatMsgSocketCallBack listener : listeners()) {
			listener.receiveFlyText(flyTextBean);
		}
	}

	@Override
	public void receiveSmallFlyText(SmallFlyTextBean smallFlyTextBean) {
		try {
			activity.processSocketSmallFlyText(smallFlyTextBean);
		} catch (Exception e) {
			reportError(e, "processSocketSmallFlyText", smallFlyTextBean);
		}
		for (OnChatMsgSocketCallBack listener : listeners()) {
			listener.receiveSmallFlyText(smallFlyTextBean);
		}
	}

	@Override
	public void miniGameStart(MiniGameBean bean) {
		for (OnChatMsgSocketCallBack listener : listeners()) {
			listener.miniGameStart(bean);
		}
	}

	@Override
	public void miniGameEnd(MiniGameBean bean) {
		for (OnChatMsgSocketCallBack listener : listeners()) {
			listener.miniGameEnd(bean);
		}
	}

	@Override
	public void miniGameUpdate(String updateType) {
		for (OnChatMsgSocketCallBack listener : listeners()) {
			listener.miniGameUpdate(updateType);
		}
	}

	@Override
	public void receiveSofaUpdated(SofaBean sofaBean) {
		for (OnChatMsgSocketCallBack listener : listeners()) {
			listener.receiveSofaUpdated(sofaBean);
		}
	}

	/* 房间级的消息，交到主线程由房间页处理 */

	public void receiveWelcome(WelcomeBean bean) {
		// runOnUiThread runs at once when already on the UI thread and posts otherwise. The
		// listeners are not looped over for these messages.
		activity.runOnUiThread(new WelcomeNotifier(this, bean));
	}

	public void receiveBecomeGod(BecomeGodBean bean) {
		activity.runOnUiThread(new BecomeGodNotifier(this, bean));
	}

	public void receiveBroadcast(BroadcastBean bean) {
		activity.runOnUiThread(new BroadcastNotifier(this, bean));
	}

	public void receivePublicNotice(PublicNoticeBean bean) {
		activity.runOnUiThread(new PublicNoticeNotifier(this, bean));
	}

	public void receiveSuperFireworks(SuperFireworksBean bean) {
		activity.runOnUiThread(new SuperFireworksNotifier(this, bean));
	}

	@Override
	public void receiveError(ErrorBean bean) {
		// Errors go only to the room page on the UI thread, not to the listeners.
		activity.runOnUiThread(new RoomErrorRunnable(this, bean));
	}
}
