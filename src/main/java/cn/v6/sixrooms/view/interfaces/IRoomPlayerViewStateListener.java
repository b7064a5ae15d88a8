package cn.v6.sixrooms.view.interfaces;

/**
 * 房间播放器状态
 */
public interface IRoomPlayerViewStateListener {
	/**
	 * Three states, one callback each. None of them carries data.
	 */
	void playerviewLoading();

	void playerviewPlaying();

	void playerviewFinished();
}
