package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.v6library.utils.ToastUtils;

/**
 * 在主线程提示采集、编码或鉴权错误
 */
final class ShowErrorTask implements Runnable {
	final FragmentPublish publish;
	/**
	 * String resource id of the message to toast.
	 */
	final int resid;

	ShowErrorTask(FragmentPublish publish, int resid) {
		this.publish = publish;
		this.resid = resid;
	}

	@Override
	public final void run() {
		// Runs on the main thread, where toasts are shown.
		ToastUtils.showToast(resid);
	}
}
