package cn.v6.sixrooms.presenter;

/**
 * 开始加载新地区时让界面显示刷新中
 */
final class LocationRefreshStartRunnable implements Runnable {

	final LivelistLocationPresenter presenter;

	LocationRefreshStartRunnable(LivelistLocationPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public final void run() {
		presenter.viewable.setViewOnRefresh();
	}
}
