package cn.v6.sixrooms.listener;

/**
 * 聊天列表滚动至底部的监听
 */
public interface OnScrollToBottomListener {
	/** 开始滚动至底部 */
	void onPrepare();

	/** 已滚动至底部 */
	void onFinish();

	/** @param state 滚动至底部按钮的可见性 (View.VISIBLE / View.GONE) */
	void scrollBarState(int state);
}
