/*
 * Hands a finished SmilyScaledImageLoadTask's URI, bitmap and view to its listener's
 * onLoadingComplete when run.
 */
package cn.v6.sixrooms.utils;

final class LoadCompleteTask implements Runnable {
	private final SmilyScaledImageLoadTask request;
	LoadCompleteTask(SmilyScaledImageLoadTask request) {
		this.request = request;
	}

	@Override
	public final void run() {
		request.listener.onLoadingComplete(request.imageUri, request.bitmap, request.view);
	}

}
