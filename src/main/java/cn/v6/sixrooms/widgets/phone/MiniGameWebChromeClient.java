/*
 * Sends page JavaScript alerts to MiniGameWebview.showAlert with the message text, then confirms
 * the result so the script resumes.
 */
package cn.v6.sixrooms.widgets.phone;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class MiniGameWebChromeClient extends WebChromeClient {
    final MiniGameWebview webview;

    private MiniGameWebChromeClient(MiniGameWebview minigamewebview)
    {
        super();
        webview = minigamewebview;
    }

    MiniGameWebChromeClient(MiniGameWebview minigamewebview, byte byte0)
    {
        this(minigamewebview);
    }

    public final boolean onJsAlert(WebView webview1, String s, String s1, JsResult jsresult)
    {
        MiniGameWebview.showAlert(webview, s1);
        jsresult.confirm();
        // Returning true tells the WebView the alert was handled, so it shows no default dialog.
        return true;
    }
}
