/*
 * WebViewClient that links page-load events to the withdrawals activity's views. Loading shows on
 * page start and hides on finish, a load error reveals errorView, and in-page navigation reveals
 * backView.
 */
package cn.v6.sixrooms.ui.phone;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Class name: 去哪提现网页视图浏览器监听器<br>
 */
final class WithdrawalsWebViewClient extends WebViewClient {

	/**
	 * WithdrawalsActivity
	 */
	WithdrawalsWebViewClient(WithdrawalsActivity withdrawalsActivity) {
		this.activity=withdrawalsActivity;
	}
	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		if(activity. backView.getVisibility()==View.GONE){
			activity. backView.setVisibility(View.VISIBLE);
		}
		// Returning false lets this WebView load the URL itself instead of passing it elsewhere.
		return false;
	}

	@Override
	public final void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		activity. loadingView.setVisibility(View.GONE);
	};

	@Override
	public final void onPageStarted(WebView view, String url, Bitmap favicon) {
		activity. loadingView.setVisibility(View.VISIBLE);
		super.onPageStarted(view, url, favicon);
	};

	@Override
	public final void onReceivedError(WebView view, int errorCode,
			String description, String failingUrl) {
		// Nothing in this client hides errorView again, even when a later page finishes.
		activity. errorView.setVisibility(View.VISIBLE);
		super.onReceivedError(view, errorCode, description, failingUrl);
	};
	
	private final WithdrawalsActivity activity; 

}
