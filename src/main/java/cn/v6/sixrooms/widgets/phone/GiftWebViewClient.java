/*
 * Tracks GiftWebview's load state. A page start sets loadState to 1 and starts timeout polling, a
 * finish sets it to 2 and starts the animation, and load or SSL errors cancel loading.
 */
package cn.v6.sixrooms.widgets.phone;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class GiftWebViewClient extends WebViewClient {
    final GiftWebview webview;

    GiftWebViewClient(GiftWebview giftWebview) {
        this.webview = giftWebview;
    }

    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        this.webview.cancelLoading();
    }

    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        super.onReceivedSslError(view, handler, error);
        this.webview.cancelLoading();
    }

    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Every link loads in this same WebView; returning true tells WebView that the app handled
        // the URL.
        view.loadUrl(url);
        return true;
    }

    public final void onPageFinished(WebView view, String url) {
        // A loadState of 3 is left unchanged, and no animation starts.
        if (this.webview.loadState != 3) {
            this.webview.loadState = 2;
            this.webview.animCallback.animStart();
        }
        super.onPageFinished(view, url);
    }

    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        this.webview.loadState = 1;
        GiftWebview.pollTimeout(this.webview);
        super.onPageStarted(view, url, favicon);
    }
}
