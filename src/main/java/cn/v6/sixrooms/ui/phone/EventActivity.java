package cn.v6.sixrooms.ui.phone;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import java.util.HashMap;
import java.util.Map;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.v6library.base.BaseFragmentActivity;
import cn.v6.sixrooms.v6library.utils.KeyboardListener;
import cn.v6.sixrooms.v6library.net.NetworkState;
import cn.v6.sixrooms.widgets.phone.EventSharePage;

/**
 * 活动网页。启动参数：eventurl 网址，IS_NEED_SEND 为 true 时可分享
 */
public class EventActivity extends BaseFragmentActivity {
	/** 网页里启动游戏的状态：0 正在取参数，1 可以再点 */
	final Map<String, Integer> gameClickStates = new HashMap<String, Integer>();
	/**
	 * Stays null when the intent has no extras, and then no page is loaded.
	 */
	String eventUrl;
	RelativeLayout userManagerView;
	WebView mWebView;
	View loadingView;
	View errorView;
	RelativeLayout sharePageRl;
	EventSharePage sharePage;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_event);
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			eventUrl = extras.getString("eventurl");
		}
		// A missing extras bundle or flag means no sharing, and the right title button then closes
		// the page instead.
		boolean canShare = extras != null && extras.getBoolean("IS_NEED_SEND", false);
		if (canShare) {
			initDefaultTitleBar(null, getResources().getDrawable(R.drawable.default_titlebar_back_selector),
					"分享", null, "", new EventBackClickListener(this),
					new EventSharePageClickListener(this));
		} else {
			initDefaultTitleBar(null, getResources().getDrawable(R.drawable.default_titlebar_back_selector),
					"关闭", null, "", new EventBackClickListener(this),
					new EventFinishClickListener(this));
		}
		userManagerView = (RelativeLayout) findViewById(R.id.event_root);
		mWebView = (WebView) findViewById(R.id.event_webview);
		loadingView = findViewById(R.id.loading_view);
		errorView = findViewById(R.id.un_network_layout);
		sharePageRl = (RelativeLayout) findViewById(R.id.share_page_rl);
		errorView.setOnClickListener(new EventWirelessClickListener(this));
		new KeyboardListener(userManagerView, new EventKeyboardListener(this));

		WebSettings settings = mWebView.getSettings();
		settings.setJavaScriptEnabled(true);
		mWebView.setWebViewClient(new EventWebViewClient(this));
		// With no network only the error view is shown and nothing loads; a null eventurl also
		// loads nothing.
		if (!NetworkState.checkNet(this)) {
			errorView.setVisibility(View.VISIBLE);
		} else if (eventUrl != null) {
			mWebView.loadUrl(eventUrl);
		}
	}

	/**
	 * 网页能后退就后退，否则关闭
	 */
	static void goBack(EventActivity activity) {
		// Static so the back button listener and the back key share one rule.
		if (activity.mWebView.canGoBack()) {
			activity.mWebView.goBack();
		} else {
			activity.finish();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back walks the page history before closing, and the key is consumed either way.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			goBack(this);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		// Loading is stopped before destroy so no pending load reaches a destroyed WebView.
		mWebView.stopLoading();
		mWebView.destroy();
		super.onDestroy();
	}
}
