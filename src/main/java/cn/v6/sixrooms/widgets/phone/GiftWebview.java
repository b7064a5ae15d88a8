package cn.v6.sixrooms.widgets.phone;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.bean.Gift;

import java.io.File;

/**
 * 用网页播放的礼物动画：透明网页显示礼物大图几秒后通知结束。页面开始加载起每秒检查一次，10 秒内
 * 没播完就取消并报超时。loadState：1 加载中，2 播放中，3 已取消。
 */
public class GiftWebview extends WebView {
	private static final long POLL_MILLIS = 1000;
	private static final int SHOW_MILLIS = 3000;

	AnimCallback animCallback;
	int loadState;
	int pollCount;
	/**
	 * A single runnable instance, so removeCallbacks can cancel the pending check.
	 */
	private final Runnable timeoutRunnable = new WebViewTimeoutRunnable(this);

	@SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
	public GiftWebview(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBackgroundColor(Color.TRANSPARENT);
		getSettings().setJavaScriptEnabled(true);
		addJavascriptInterface(new GiftAnimBridge(), "giftAnim");
		setWebViewClient(new GiftWebViewClient(this));
	}

	public void setCallback(AnimCallback animCallback) {
		this.animCallback = animCallback;
	}

	// 一秒后再检查一次是否超时
	static void pollTimeout(GiftWebview webview) {
		// Removed before posting, so at most one check is pending.
		webview.removeCallbacks(webview.timeoutRunnable);
		webview.postDelayed(webview.timeoutRunnable, POLL_MILLIS);
	}

	/**
	 * 播放一个礼物：页面显示礼物大图，SHOW_MILLIS 后通知结束
	 */
	public void showGift(Gift gift) {
		pollCount = 0;
		// Resets to 0. This clears a state 3 left by an earlier cancel, so the new page's end() is
		// delivered.
		loadState = 0;
		// A gift without a big picture gives an empty src.
		String img = gift.getBpic() != null ? gift.getBpic().getImg() : "";
		String html = "<html><body style='margin:0;background:transparent'>"
				+ "<img src='" + img + "' style='display:block;margin:auto;max-width:100%'/>"
				+ "<script>setTimeout(function(){giftAnim.end();}," + SHOW_MILLIS + ");</script>"
				+ "</body></html>";
		loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
	}

	void cancelLoading() {
		loadState = 3;
		removeCallbacks(timeoutRunnable);
		stopLoading();
		setVisibility(View.GONE);
	}

	private void finishAnimation() {
		// After a cancel, a late end() from the page is ignored and animEnd is not called.
		if (loadState == 3) {
			return;
		}
		removeCallbacks(timeoutRunnable);
		loadState = 0;
		setVisibility(View.GONE);
		if (animCallback != null) {
			animCallback.animEnd();
		}
	}

	/**
	 * 停止当前的礼物动画
	 */
	public void cleanLoadGiftAnimation() {
		cancelLoading();
		// The blank page replaces the gift page, and loadState stays 3.
		loadUrl("about:blank");
	}

	/**
	 * 房间关闭：停下并释放网页
	 */
	public void uploadService() {
		cancelLoading();
		removeJavascriptInterface("giftAnim");
		// The view must not be used after this.
		destroy();
	}

	/**
	 * 清掉网页缓存
	 */
	public static void clearWebViewCache() {
		Context context = PhoneApplication.mContext;
		context.deleteDatabase("webview.db");
		context.deleteDatabase("webviewCache.db");
		deleteRecursively(new File(context.getCacheDir(), "webviewCache"));
	}

	private static void deleteRecursively(File file) {
		// listFiles returns null for a plain file or a missing path. Children go first because
		// File.delete fails on a non-empty directory.
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				deleteRecursively(child);
			}
		}
		file.delete();
	}

	/**
	 * 页面脚本播完时调用
	 */
	private final class GiftAnimBridge {
		@JavascriptInterface
		public void end() {
			// JavaScript interface calls arrive on a background thread, so the work is posted to
			// the UI thread.
			post(new Runnable() {
				@Override
				public void run() {
					finishAnimation();
				}
			});
		}
	}

	public interface AnimCallback {
		void animStart();

		void animEnd();

		void animTimeout();
	}
}
