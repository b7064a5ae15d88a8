package cn.v6.sixrooms.ui.fragment;

/**
 * 全屏房间页：全屏时弹出的浮层显示或关闭时通知房间activity
 */
public abstract class FullScreenRoomFragment extends RoomBaseFragment {

	/**
	 * May be null. Callers check it before calling isShow.
	 */
	FullPopShowListener fullPopShowListener;

	public void setFullPopShowListener(FullPopShowListener listener) {
		fullPopShowListener = listener;
	}

	public interface FullPopShowListener {
		void isShow(boolean isShow);
	}
}
