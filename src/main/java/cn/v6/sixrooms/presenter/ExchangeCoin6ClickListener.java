package cn.v6.sixrooms.presenter;

/**
 * 没有网络时通知界面失败（1017）
 */
final class ExchangeCoin6ClickListener implements Runnable {

	final LivelistLocationPresenter presenter;

	ExchangeCoin6ClickListener(LivelistLocationPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public final void run() {
		// Goes through the same failed() as request errors, with code 1017.
		presenter.viewable.failed(1017);
	}
}
