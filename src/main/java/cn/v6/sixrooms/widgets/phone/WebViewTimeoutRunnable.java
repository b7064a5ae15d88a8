/*
 * Timeout poll for GiftWebview loading.
 */
package cn.v6.sixrooms.widgets.phone;

final class WebViewTimeoutRunnable implements Runnable {
    final GiftWebview webview;

    WebViewTimeoutRunnable(GiftWebview giftWebview) {
        this.webview = giftWebview;
    }

    public final void run() {
        this.webview.pollCount++;
        // Each run adds one to pollCount. Counting from 0, the tenth run reaches 10, cancels
        // loading and reports animTimeout, while earlier runs call pollTimeout again.
        if (this.webview.pollCount >= 10) {
            this.webview.cancelLoading();
            this.webview.animCallback.animTimeout();
            return;
        }
        GiftWebview.pollTimeout(this.webview);
    }
}
