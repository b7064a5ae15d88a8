/*
 * WebView client for the mini-game view that keeps every navigated URL in the same WebView and
 * cancels the load whenever an SSL error is reported. The page-start, page-finish and error
 * callbacks only defer to the default behaviour.
 */
package cn.v6.sixrooms.widgets.phone;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class MiniGameWebViewClient extends WebViewClient
{
    final MiniGameWebview webview;

    MiniGameWebViewClient(MiniGameWebview minigamewebview)
    {
        super();
        webview = minigamewebview;
    }

    public final void onPageFinished(WebView webview1, String s)
    {
        super.onPageFinished(webview1, s);
    }

    public final void onPageStarted(WebView webview1, String s, Bitmap bitmap)
    {
        super.onPageStarted(webview1, s, bitmap);
    }

    public final void onReceivedError(WebView webview1, int i, String s, String s1)
    {
        super.onReceivedError(webview1, i, s, s1);
    }

    public final void onReceivedSslError(WebView webview1, SslErrorHandler sslerrorhandler, SslError sslerror)
    {
        // Cancelling stops the failing load rather than proceeding with it.
        sslerrorhandler.cancel();
    }

    public final boolean shouldOverrideUrlLoading(WebView webview1, String s)
    {
        // Loading here and returning true keeps the navigation inside this WebView instead of
        // handing it elsewhere.
        webview1.loadUrl(s);
        return true;
    }
}
