package cn.v6.sixrooms.widgets.phone;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.Toast;

/**
 * 房间小游戏的网页：启用脚本，页内链接在本控件中打开，页面的 alert 以 Toast 显示。
 */
public class MiniGameWebview extends WebView {

	@SuppressLint("SetJavaScriptEnabled")
	public MiniGameWebview(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The game pages run on JavaScript.
		getSettings().setJavaScriptEnabled(true);
		setWebViewClient(new MiniGameWebViewClient(this));
		setWebChromeClient(new MiniGameWebChromeClient(this, (byte) 0));
	}

	// 页面的 alert 消息
	static void showAlert(MiniGameWebview webview, String message) {
		// Shown as a short Toast, so a long alert message may be cut off by the time limit.
		Toast.makeText(webview.getContext(), message, Toast.LENGTH_SHORT).show();
	}
}
