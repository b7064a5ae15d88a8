package cn.v6.sixrooms.ui.phone;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.v6library.base.BaseFragmentActivity;
import cn.v6.sixrooms.v6library.net.NetworkState;

/**
 * 提现等网页。启动参数：eventurl 网址，title 标题（默认"去哪提现"）
 */
public class WithdrawalsActivity extends BaseFragmentActivity implements View.OnClickListener {
	/** 网页里跳转后出现，点击后退 */
	View backView;
	View loadingView;
	View errorView;
	private WebView webView;
	private String url;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_withdrawals);
		Bundle extras = getIntent().getExtras();
		String title = null;
		// With no extras, url stays null and the title falls back to the default.
		if (extras != null) {
			url = extras.getString("eventurl");
			title = extras.getString("title");
		}
		initDefaultTitleBar("返回", null, "关闭", null, TextUtils.isEmpty(title) ? "去哪提现" : title, this,
				new WithdrawalsCloseListener(this));
		// The title bar's left item is the back control; this activity is its click listener.
		backView = getTitleBarLeftView();
		backView.setVisibility(View.GONE);
		webView = (WebView) findViewById(R.id.withdrawals_webview);
		loadingView = findViewById(R.id.loading_view);
		errorView = findViewById(R.id.un_network_layout);
		findViewById(R.id.withdrawals_retry).setOnClickListener(new WithdrawalsRetryListener(this));
		findViewById(R.id.withdrawals_wireless).setOnClickListener(new WirelessSettingsClickListener(this));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new WithdrawalsWebViewClient(this));
		setWebViews();
	}

	private View getTitleBarLeftView() {
		return findViewById(R.id.titlebar_left);
	}

	/**
	 * 有网时加载网页，没网时显示出错页
	 */
	void setWebViews() {
		// With no network, the page is not touched. The retry button can call this again.
		if (!NetworkState.checkNet(this)) {
			errorView.setVisibility(View.VISIBLE);
			return;
		}
		errorView.setVisibility(View.GONE);
		// With a null url, nothing is loaded even with network.
		if (url != null) {
			webView.loadUrl(url);
		}
	}

	/** 后退 */
	@Override
	public void onClick(View v) {
		// This goes back through the web history first and closes the page only at the first page.
		if (webView.canGoBack()) {
			webView.goBack();
		} else {
			finish();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// At the first page, the key falls through to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		// Loading is stopped before destroy, and both happen before super.
		webView.stopLoading();
		webView.destroy();
		super.onDestroy();
	}
}
