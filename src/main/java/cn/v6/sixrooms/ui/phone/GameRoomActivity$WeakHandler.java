package cn.v6.sixrooms.ui.phone;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.bean.ErrorBean;
import cn.v6.sixrooms.bean.RoommsgBean;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Holds the activity weakly, so queued messages do not keep a closed activity in memory.
 */
public class GameRoomActivity$WeakHandler extends Handler{

	private final WeakReference<GameRoomActivity> activityRef;

	GameRoomActivity$WeakHandler(GameRoomActivity activity){
		activityRef = new WeakReference<GameRoomActivity>(activity);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		GameRoomActivity activity = activityRef.get();
		switch (msg.what) {
		case 1:
			RoommsgBean obj = (RoommsgBean) msg.obj;
			activity.pendingPublicMessages.add(obj);
			// Merges pending public messages at most once a second, and never while updates are
			// paused. Until then they wait for the next message.
			if(System.currentTimeMillis() - activity.lastNotifyTime >= 1000 && !activity.pauseNotifyListUpdate){
				activity.publicMessages.addAll(activity.pendingPublicMessages);
				// Trims oldest first down to 199. For example, 198 plus 5 pending makes 203, so
				// the 4 oldest are dropped.
				while(activity.publicMessages.size() >= 200){
					activity.publicMessages.remove(0);
				}
				activity.refreshPublicAdapter();
				activity.pendingPublicMessages.clear();
				activity.lastNotifyTime = System.currentTimeMillis();
			}
			break;
		case 2:
			RoommsgBean roommsgBean = (RoommsgBean) msg.obj;
			// The private list peaks at 200: when it is full, the oldest is removed before the new
			// message is added.
			if (activity.privateMessages.size() >= 200) {
				activity.privateMessages.remove(0);
			}
			activity.privateMessages.add(roommsgBean);
			activity.refreshPrivateAdapter();
			// 不在私聊页时显示红点
			if (activity.currentTab != 12) {
				activity.privateRedDot.setVisibility(View.VISIBLE);
			}
			break;
		case 3:
			if (UserInfoUtils.getUserBean() != null) {
				activity.redInfoEngine.getRedInfo(UserInfoUtils.getUserBean().getId(),
						Provider.readEncpass(PhoneApplication.mContext));
			}
			break;
		case 6:
			activity.isCanSpeak = true;
			break;
		case 10:
			GameRoomActivity.handleErrorBean(activity, (ErrorBean) msg.obj);
			break;
		case 11:
			activity.mFansPage.updateNowFans();
			break;
		case 15:
			if (activity.inputDialog != null && activity.inputDialog.isShowing()) {
				activity.inputDialog.updateState();
			}
			break;
		case 16:
			if (activity.inputDialog != null && activity.inputDialog.isShowing()) {
				activity.inputDialog.updateState();
			}
			break;
		case 17:
			if(activity.publicChatPage!=null){
				activity.publicChatPage.setSelection();
			}
			break;
		case 20:
			activity.inputTextView.performClick();
			break;
		case 42:
			// Drops the head of the gift queue and sends the next queued gift with what 0.
			if(activity.giftQueue.size() > 0){
				activity.giftQueue.remove(0);
			}
			if(activity.giftQueue.size()>0){
				Message message = Message.obtain();
				message.obj = activity.giftQueue.get(0);
				message.what = 0;
				sendMessage(message);
			}
			break;
		case 11111:
			List<RoommsgBean> list = (List<RoommsgBean>) msg.obj;
			activity.pendingPublicMessages.addAll(list);
			if(System.currentTimeMillis() - activity.lastNotifyTime >= 1000 && !activity.pauseNotifyListUpdate){
				activity.publicMessages.addAll(activity.pendingPublicMessages);
				while(activity.publicMessages.size() >= 200){
					activity.publicMessages.remove(0);
				}
				activity.refreshPublicAdapter();
				activity.pendingPublicMessages.clear();
				activity.lastNotifyTime = System.currentTimeMillis();
			}
			break;
		default:
			break;
		}
	}
}
