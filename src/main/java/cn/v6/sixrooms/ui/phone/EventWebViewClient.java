/*
 * Adds view handling on top of EventWebClientBase: a loading view is shown while a page loads, and
 * an error view when loading fails.
 */
package cn.v6.sixrooms.ui.phone;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;

final class EventWebViewClient extends EventWebClientBase {
	final EventActivity activity;
	EventWebViewClient(EventActivity event) {
		super(event);
		activity = event;
	}

	@Override
	public final void onPageFinished(WebView webView, String url) {
		super.onPageFinished(webView, url);
		activity.loadingView.setVisibility(View.GONE);
	}

	@Override
	public final void onPageStarted(WebView webView, String url, Bitmap bitmap) {
		// The loading view is shown before the base call here, and hidden after the base handles
		// onPageFinished.
		activity.loadingView.setVisibility(View.VISIBLE);
		super.onPageStarted(webView, url, bitmap);
	}

	@Override
	public final void onReceivedError(WebView webview, int errorcode,String description, String failingUrl) {
		// Nothing in this class hides the error view again, including onPageFinished.
		activity.errorView.setVisibility(View.VISIBLE);
		super.onReceivedError(webview, errorcode, description, failingUrl);
	}
}
