package cn.v6.sixrooms.presenter;

import cn.v6.sixrooms.bean.WrapRoomInfo;
import cn.v6.sixrooms.engine.RoomInfoEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * 当前所在房间的信息：缓存房间信息，把网络取到的信息和权限分发给房间内注册的界面
 */
public class InroomPresenter implements RoomInfoEngine.CallBack {

	private static volatile InroomPresenter instance;

	/**
	 * Dispatch follows registration order; the contains check keeps one entry per view.
	 */
	private final List<Inroomable> inroomables = new ArrayList<Inroomable>();

	private final RoomInfoEngine roomInfoEngine = new RoomInfoEngine(this);

	private WrapRoomInfo localRoomInfo;

	/**
	 * Holds one receiver only; a new registration replaces the previous one.
	 */
	private Socketable socketable;

	/** 房间内需要房间信息的界面 */
	public interface Inroomable {
		void setWrapRoomInfo(WrapRoomInfo wrapRoomInfo);

		void setPriv(String isUserSafe);

		void handlerError(String code, String message);

		void error(int errorCode);
	}

	/** 取到房间信息后建立聊天连接的界面 */
	public interface Socketable {
		void createSocket(WrapRoomInfo wrapRoomInfo);
	}

	public static InroomPresenter getInstance() {
		if (instance == null) {
			synchronized (InroomPresenter.class) {
				if (instance == null) {
					instance = new InroomPresenter();
				}
			}
		}
		return instance;
	}

	public void registerInroom(Inroomable inroomable) {
		if (!inroomables.contains(inroomable)) {
			inroomables.add(inroomable);
		}
	}

	public void unregisterInroom(Inroomable inroomable) {
		inroomables.remove(inroomable);
	}

	public void registerSocket(Socketable socketable) {
		this.socketable = socketable;
	}

	public void unregisterSocket() {
		socketable = null;
	}

	/** 播放器不在这里注册，没有要释放的 */
	public void unregisterPlayer() {
	}

	public void onDestroy() {
		// Drops all state; the next getInstance starts empty.
		inroomables.clear();
		socketable = null;
		localRoomInfo = null;
		instance = null;
	}

	public WrapRoomInfo getLocalRoomInfo() {
		return localRoomInfo;
	}

	public void setLocalRoomInfo(WrapRoomInfo localRoomInfo) {
		// Sets the cache without notifying registered views.
		this.localRoomInfo = localRoomInfo;
	}

	/**
	 * @param type "common"取完整房间信息，"priv"只取用户在房间的权限
	 * @param rid  房间号（房间信息按主播ruid取）
	 */
	public void getNetRoomInfo(String type, String rid, String encpass, String uid, String ruid) {
		roomInfoEngine.getRoomInfoByUid(type, uid, encpass, ruid);
	}

	private List<Inroomable> snapshot() {
		// A copy, so a view may unregister itself inside its callback.
		return new ArrayList<Inroomable>(inroomables);
	}

	@Override
	public void resultInfo(WrapRoomInfo roomInfo) {
		// Cached first, so views reading getLocalRoomInfo in their callback see the new info.
		localRoomInfo = roomInfo;
		for (Inroomable inroomable : snapshot()) {
			inroomable.setWrapRoomInfo(roomInfo);
		}
		// The socket is created only after every view has the info.
		if (socketable != null) {
			socketable.createSocket(roomInfo);
		}
	}

	@Override
	public void getPriv(String isUserSafe) {
		// Keeps the cached info in step with the priv reply; before the first room info there is
		// nothing to update.
		if (localRoomInfo != null) {
			localRoomInfo.setIsUserSafe(isUserSafe);
		}
		for (Inroomable inroomable : snapshot()) {
			inroomable.setPriv(isUserSafe);
		}
	}

	/** 拉流地址由播放器自己取，这里不用 */
	@Override
	public void rtmpURL(String rtmp) {
	}

	@Override
	public void getMicroIP_PORT(String ip, String port) {
	}

	@Override
	public void handleErrorInfo(String flag, String content) {
		for (Inroomable inroomable : snapshot()) {
			inroomable.handlerError(flag, content);
		}
	}

	@Override
	public void error(int errorCode) {
		for (Inroomable inroomable : snapshot()) {
			inroomable.error(errorCode);
		}
	}
}
