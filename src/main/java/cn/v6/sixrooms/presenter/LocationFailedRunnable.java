package cn.v6.sixrooms.presenter;

/**
 * 请求失败或回复无法解析时通知界面
 */
final class LocationFailedRunnable implements Runnable {

	final LivelistLocationPresenter presenter;

	LocationFailedRunnable(LivelistLocationPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public final void run() {
		presenter.viewable.failed(1006);
	}
}
