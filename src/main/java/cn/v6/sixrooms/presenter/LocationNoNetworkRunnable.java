package cn.v6.sixrooms.presenter;

/**
 * 没有网络时通知界面失败（1017）
 */
final class LocationNoNetworkRunnable implements Runnable {

	final LivelistLocationPresenter presenter;

	LocationNoNetworkRunnable(LivelistLocationPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public final void run() {
		presenter.viewable.failed(1017);
	}
}
