package cn.v6.sixrooms.listener;

import java.util.List;

import cn.v6.sixrooms.bean.AuthKeyBean;
import cn.v6.sixrooms.bean.ChatPermissionBean;
import cn.v6.sixrooms.bean.ErrorBean;
import cn.v6.sixrooms.bean.FlyTextBean;
import cn.v6.sixrooms.bean.Gift;
import cn.v6.sixrooms.bean.GiftListBean;
import cn.v6.sixrooms.bean.InitHeadLineBean;
import cn.v6.sixrooms.bean.LiveStateBean;
import cn.v6.sixrooms.bean.MiniGameBean;
import cn.v6.sixrooms.bean.NoticeTmBean;
import cn.v6.sixrooms.bean.OnHeadlineBeans;
import cn.v6.sixrooms.bean.RoommsgBean;
import cn.v6.sixrooms.bean.SmallFlyTextBean;
import cn.v6.sixrooms.bean.SofaBean;
import cn.v6.sixrooms.bean.SubLiveListBean;
import cn.v6.sixrooms.bean.UpdateCoinWealthBean;
import cn.v6.sixrooms.bean.UpdateGiftNumBean;
import cn.v6.sixrooms.bean.WrapUserInfo;

/**
 * 房间聊天 socket 收到消息后的回调
 */
public interface OnChatMsgSocketCallBack {
	void receiveGiftList(GiftListBean giftList);

	void notifyPublicDataSetChanged(RoommsgBean roommsgBean, boolean showAnim);

	void notifyPrivateDataSetChanged(RoommsgBean roommsgBean);

	void receiveAllChatList(WrapUserInfo allChatList);

	void receiveChatList(String num);

	void receiveFansTm(String fansTm);

	void liveStateReceive(LiveStateBean liveStateBean);

	void receiveChatPermission(ChatPermissionBean chatPermissionBean);

	void receiveSpeakState(AuthKeyBean authKeyBean, boolean isBroadcast);

	void reconnectChatSocket();

	void updateCoinWealth(UpdateCoinWealthBean bean);

	void updateGiftNum(UpdateGiftNumBean bean);

	void showSongMenuList(List<SubLiveListBean> list);

	void showSongQueueList(List<SubLiveListBean> list);

	void showSongUpdataList(List<SubLiveListBean> list);

	void endHeadLineMessage(OnHeadlineBeans onHeadlineBeans);

	void updateHeadLineMsg(InitHeadLineBean initHeadLineBean);

	void receiveGift(Gift gift);

	void receiveNoticeTm(NoticeTmBean noticeTmBean);

	/**
	 * Red packets arrive as a RoommsgBean with the same showAnim flag as public chat.
	 */
	void receiveRed(RoommsgBean roommsgBean, boolean showAnim);

	void receiveFlyText(FlyTextBean flyTextBean);

	void receiveSmallFlyText(SmallFlyTextBean smallFlyTextBean);

	void miniGameStart(MiniGameBean bean);

	void miniGameEnd(MiniGameBean bean);

	/**
	 * Only the update type string is passed, with no bean.
	 */
	void miniGameUpdate(String updateType);

	void receiveSofaUpdated(SofaBean sofaBean);

	/** 房间拒绝了一个请求（如六币不足时送礼），flag 为错误码 */
	void receiveError(ErrorBean errorBean);
}
