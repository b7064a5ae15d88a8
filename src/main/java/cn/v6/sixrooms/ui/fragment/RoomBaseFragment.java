package cn.v6.sixrooms.ui.fragment;

import android.support.v4.app.Fragment;

import cn.v6.sixrooms.bean.ErrorBean;
import cn.v6.sixrooms.bean.UserInfoBean;
import cn.v6.sixrooms.listener.OnChatMsgSocketCallBack;
import cn.v6.sixrooms.view.interfaces.IOnBackPressedListener;
import cn.v6.sixrooms.view.interfaces.IOnKeyDownListener;
import cn.v6.sixrooms.view.interfaces.IOnRestartListener;
import cn.v6.sixrooms.view.interfaces.IRoomChatSocketHandledListener;
import cn.v6.sixrooms.view.interfaces.IRoomResetDataListener;
import cn.v6.sixrooms.view.interfaces.OnRoomActivityResultListener;
import cn.v6.sixrooms.view.interfaces.RoomInputDialogListener;

/**
 * 房间页面fragment的父类：房间activity把聊天socket消息、输入框、返回键、按键、重启、
 * 切换房间和页面结果都交给当前的房间fragment处理
 */
public abstract class RoomBaseFragment extends Fragment implements OnChatMsgSocketCallBack,
		IRoomChatSocketHandledListener, RoomInputDialogListener, IOnRestartListener, IRoomResetDataListener,
		OnRoomActivityResultListener, IOnBackPressedListener, IOnKeyDownListener {

	/**
	 * 房间类型，3为横屏直播，4为竖屏直播，其他房间为0
	 */
	protected int mRoomType;

	/**
	 * 进入的房间是否记入观看历史；不记录的房间由子类返回false
	 */
	public boolean addHistory() {
		// By default every room is recorded. Subclasses return false to skip history.
		return true;
	}

	/**
	 * 房间activity收到的socket消息转给fragment处理
	 */
	public abstract void sendSocketMessage(Object obj, int what);

	/**
	 * 礼物盒是否正在显示
	 */
	public abstract boolean getGiftVisibility();

	public abstract void clearGiftList();

	public abstract void openGiftBox(String presentPos);

	/**
	 * 点击聊天中的用户名
	 */
	public abstract void setChatClickable(UserInfoBean userInfoBean);

	/**
	 * 私信未读数变化
	 */
	public abstract void onIMMsgNumChange(int msgNum);

	/**
	 * 房间拒绝的请求由房间activity提示
	 */
	@Override
	public void receiveError(ErrorBean errorBean) {
	}

	/**
	 * 切到与某用户的公聊；没有公聊输入的房间页不做处理
	 */
	public void showPublicChatView(UserInfoBean userInfoBean) {
	}

	/**
	 * 切到与某用户的私聊；没有私聊页的房间页不做处理
	 */
	public void showPrivateChatView(UserInfoBean userInfoBean) {
	}
}
