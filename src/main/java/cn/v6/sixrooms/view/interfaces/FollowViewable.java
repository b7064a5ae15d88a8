package cn.v6.sixrooms.view.interfaces;

/**
 * 关注状态的界面
 */
public interface FollowViewable {
	/**
	 * initFollow sets the first state. The other three report the outcome of a change.
	 */
	void initFollow(boolean isFollowed);

	void updateFollow(boolean isFollowed);

	void updateFollowNetError(boolean isFollowed, int errorCode);

	void updateFollowServerError(boolean isFollowed, String errorId, String errorContent);
}
