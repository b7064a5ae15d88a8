package cn.v6.sixrooms.presenter;

/**
 * 把服务端的错误码和提示交给界面
 */
final class LocationErrorInfoRunnable implements Runnable {

	final LivelistLocationPresenter presenter;
	final String result;
	final String message;

	LocationErrorInfoRunnable(LivelistLocationPresenter presenter, String result, String message) {
		this.presenter = presenter;
		this.result = result;
		this.message = message;
	}

	@Override
	public final void run() {
		presenter.viewable.handlerResultInfo(result, message);
	}
}
