package cn.v6.sixrooms.presenter;

/**
 * 没有更多页时让界面显示已到底部
 */
final class ExchangeBean6ViewHolder implements Runnable {

	final LivelistLocationPresenter presenter;

	ExchangeBean6ViewHolder(LivelistLocationPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public final void run() {
		// Only marks the end; no items change here.
		presenter.viewable.setViewAtLast();
	}
}
