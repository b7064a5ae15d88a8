package cn.v6.sixrooms.presenter;

/**
 * 没有更多页时让界面显示已到底部
 */
final class LocationLastPageRunnable implements Runnable {

	final LivelistLocationPresenter presenter;

	LocationLastPageRunnable(LivelistLocationPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public final void run() {
		presenter.viewable.setViewAtLast();
	}
}
