package cn.v6.sixrooms.presenter;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.engine.AddFollowEngine;
import cn.v6.sixrooms.engine.CancelFollowEngine;
import cn.v6.sixrooms.engine.IsFollowEngine;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.view.interfaces.FollowViewable;

import java.util.ArrayList;
import java.util.List;

/**
 * 房间内对主播的关注状态：查询、关注或取消关注，把结果分发给注册的界面；记下本次是否改变过关注
 */
public class FollowPresenter {

	private static volatile FollowPresenter instance;

	/**
	 * Dispatch follows registration order; the contains check in register keeps one entry per
	 * view.
	 */
	private final List<FollowViewable> viewables = new ArrayList<FollowViewable>();

	/**
	 * Last known state; followOrCancel picks add or cancel from it, so before any status reply the
	 * first call follows.
	 */
	boolean isFollowed;

	/** 在房间内关注或取消关注过 */
	boolean isChange;

	/**
	 * The engines live as long as this instance; after onDestroy the next getInstance builds new
	 * ones.
	 */
	private final IsFollowEngine isFollowEngine = new IsFollowEngine(new StatusCallBack());
	private final AddFollowEngine addFollowEngine = new AddFollowEngine(new ChangeCallBack());
	private final CancelFollowEngine cancelFollowEngine = new CancelFollowEngine(new ChangeCallBack());

	public static FollowPresenter getInstance() {
		if (instance == null) {
			synchronized (FollowPresenter.class) {
				if (instance == null) {
					instance = new FollowPresenter();
				}
			}
		}
		return instance;
	}

	public void register(FollowViewable viewable) {
		if (!viewables.contains(viewable)) {
			viewables.add(viewable);
		}
	}

	/** 查询uid是否关注了主播ruid */
	public void getFollowStatus(String ruid, String rid, String uid) {
		isFollowEngine.getFollowStatus(ruid, uid, Provider.readEncpass(PhoneApplication.mContext));
	}

	/** 已关注则取消，否则关注主播tuid */
	public void followOrCancel(String tuid, String uid, String encpass) {
		if (isFollowed) {
			cancelFollowEngine.cancelFollow(tuid, uid, encpass);
		} else {
			addFollowEngine.addFollow(tuid, uid, encpass);
		}
	}

	public boolean getIsChange() {
		return isChange;
	}

	/** 退出登录时清除关注状态 */
	public void clearFollowStatus() {
		// Only the follow flag resets; isChange keeps its value.
		isFollowed = false;
	}

	public void onDestroy() {
		viewables.clear();
		// Later getInstance calls build a fresh presenter; anyone still holding the old one keeps
		// using it.
		instance = null;
	}

	private List<FollowViewable> snapshot() {
		// A copy, so a view may register during dispatch without a
		// ConcurrentModificationException.
		return new ArrayList<FollowViewable>(viewables);
	}

	private final class StatusCallBack implements IsFollowEngine.CallBack {
		@Override
		public void result(boolean follow) {
			isFollowed = follow;
			for (FollowViewable viewable : snapshot()) {
				viewable.initFollow(follow);
			}
		}

		@Override
		public void handleErrorInfo(String flag, String content) {
			for (FollowViewable viewable : snapshot()) {
				// Errors leave the state unchanged, and views get the current value.
				viewable.updateFollowServerError(isFollowed, flag, content);
			}
		}

		@Override
		public void error(int errorCode) {
			for (FollowViewable viewable : snapshot()) {
				viewable.updateFollowNetError(isFollowed, errorCode);
			}
		}
	}

	/** 关注或取消关注成功时状态翻转 */
	private final class ChangeCallBack implements AddFollowEngine.CallBack, CancelFollowEngine.CallBack {
		@Override
		public void result(boolean success) {
			isFollowed = !isFollowed;
			// Marks that the follow changed during this room visit; read through getIsChange.
			isChange = true;
			for (FollowViewable viewable : snapshot()) {
				viewable.updateFollow(isFollowed);
			}
		}

		@Override
		public void handleErrorInfo(String flag, String content) {
			for (FollowViewable viewable : snapshot()) {
				viewable.updateFollowServerError(isFollowed, flag, content);
			}
		}

		@Override
		public void error(int errorCode) {
			for (FollowViewable viewable : snapshot()) {
				viewable.updateFollowNetError(isFollowed, errorCode);
			}
		}
	}
}
