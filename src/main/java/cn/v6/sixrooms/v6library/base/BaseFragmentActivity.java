package cn.v6.sixrooms.v6library.base;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.v6.sixrooms.v6library.Manage;
import cn.v6.sixrooms.v6library.event.ActivityOnRestartEvent;
import cn.v6.sixrooms.v6library.event.AppBackgroundEvent;
import cn.v6.sixrooms.v6library.event.EventManager;
import cn.v6.sixrooms.v6library.event.LogoutEvent;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.routers.Routers;
import cn.v6.sixrooms.v6library.utils.DialogUtils;
import cn.v6.sixrooms.v6library.utils.GlobleValue;
import cn.v6.sixrooms.v6library.utils.HandleErrorUtils;
import cn.v6.sixrooms.v6library.utils.ToastUtils;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

/**
 * Base of the app's screens: keeps them in {@link Manage}, tells the app's trips to the
 * background and back through {@link EventManager}, and holds the default title bar, toasts,
 * the handling of server error codes and logout.
 */
public class BaseFragmentActivity extends FragmentActivity {
	/** 服务器错误码：登录失效 */
	private static final String CODE_LOGIN_INVALID = "203";
	/** 服务器错误码：未绑定手机 */
	private static final String CODE_MOBILE_NOT_BOUND = "406";
	/** 绑定手机页的请求码 */
	private static final int REQUEST_BIND_MOBILE = 1001;

	/** 已启动（可见）的界面数，为 0 时应用在后台 */
	private static int startedCount;
	/** 应用转到过后台、尚未回到前台 */
	private static boolean wentBackground;

	public BaseFragmentActivity mActivity;
	private final Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mActivity = this;
		// Registered here and removed in onDestroy, so Manage only holds screens that are not yet
		// destroyed.
		Manage.getInstance().addActivity(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		// The count is static, shared by all screens. A 0→1 step means some screen of the app
		// became visible again.
		startedCount++;
		// 从后台回到前台时检查并通知
		if (startedCount == 1 && wentBackground) {
			wentBackground = false;
			handler.post(new ForegroundChecker(this));
		}
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// This fires on every restart, including moving back between screens inside the app, not
		// only on a return from the background.
		EventManager.getDefault().nodifyObservers(new ActivityOnRestartEvent(), "");
	}

	@Override
	protected void onStop() {
		super.onStop();
		startedCount--;
		// 最后一个可见界面停止，应用转到后台
		if (startedCount == 0 && GlobleValue.status) {
			GlobleValue.status = false;
			wentBackground = true;
			EventManager.getDefault().nodifyObservers(new AppBackgroundEvent(), "");
		}
	}

	@Override
	protected void onDestroy() {
		// Pending ForegroundChecker posts are removed so they do not run after the screen is gone.
		handler.removeCallbacksAndMessages(null);
		Manage.getInstance().removeActivity(this);
		super.onDestroy();
	}

	/* ********* 标题栏 ********* */

	/**
	 * The title bar views in the current content.
	 */
	private TitleBar titleBar() {
		// The decor view covers the whole window, so any layout with the title bar ids is found.
		// The lookup is repeated on every call.
		return new TitleBar(getWindow().getDecorView());
	}

	/**
	 * 初始化默认标题栏；左侧没有监听时点击关闭界面
	 */
	public void initDefaultTitleBar(String leftText, Drawable leftDrawable, String rightText,
			Drawable rightDrawable, String title, View.OnClickListener leftListener,
			View.OnClickListener rightListener) {
		// A null left listener is replaced by FinishClickListener, so the left button closes the
		// screen by default.
		titleBar().init(leftText, leftDrawable, rightText, rightDrawable, title, null,
				leftListener == null ? new FinishClickListener(this) : leftListener, rightListener, null);
	}

	public void setTitleText(String title) {
		titleBar().setTitle(title);
	}

	/**
	 * 即时聊天标题
	 *
	 * @param downTextSize 第二行文字大小（sp）
	 */
	public void setTitleForIMChart(String title, String plus, String down, int downTextSize) {
		titleBar().setIMChatTitle(title, plus, down, downTextSize);
	}

	/**
	 * 更换右侧按钮的文字和图片，保留其监听
	 */
	public void setTitleBarRight(String text, Drawable drawable) {
		TitleBar bar = titleBar();
		if (bar.right != null) {
			bar.right.setText(text);
			bar.right.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
			// INVISIBLE keeps the button's space in the bar. The existing click listener is left
			// as it was.
			bar.right.setVisibility(text != null || drawable != null ? View.VISIBLE : View.INVISIBLE);
		}
	}

	/**
	 * This and the getters below return null when the layout has no such view.
	 */
	public TextView getTitleBarRight() {
		return titleBar().right;
	}

	public View getTitleBarRightFrame() {
		return titleBar().rightFrame;
	}

	public ImageView getTitlePic() {
		return titleBar().titlePic;
	}

	public TextView getTitlePlus() {
		return titleBar().titlePlus;
	}

	public TextView getTitleDown() {
		return titleBar().titleDown;
	}

	/* ********* 提示 ********* */

	public void showToast(String msg) {
		ToastUtils.showToast(msg);
	}

	/**
	 * 按本地错误码（网络、解析等）提示
	 */
	public void showErrorToast(int flag) {
		ToastUtils.showToast(HandleErrorUtils.getErrorMsg(flag));
	}

	/**
	 * 处理服务器返回的错误：登录失效时注销并提示登录，未绑定手机时打开绑定页（请求码 1001），其余显示错误内容
	 */
	public void handleErrorResult(String code, String msg, Activity activity) {
		// A null or finishing activity gets no dialog or page.
		if (activity == null || activity.isFinishing()) {
			return;
		}
		// "203" shows the logout dialog. "406" opens the bind page, whose result comes back with
		// request code 1001.
		if (CODE_LOGIN_INVALID.equals(code)) {
			HandleErrorUtils.showLogoutDialog(activity);
		} else if (CODE_MOBILE_NOT_BOUND.equals(code)) {
			Bundle bundle = new Bundle();
			bundle.putString("from", "bundle");
			bundle.putString("phoneNumber", "");
			Routers.routeActivityForResult(activity, Routers.Action.ACTION_MSGVERIFY_ACTIVITY, REQUEST_BIND_MOBILE, bundle);
		} else if (!TextUtils.isEmpty(msg)) {
			Dialog dialog = new DialogUtils(activity).createDiaglog(msg);
			dialog.show();
		} else {
			// When the code is unknown and there is no message text, the generic message for 0 is
			// shown.
			showToast(HandleErrorUtils.getErrorMsg(0));
		}
	}

	/**
	 * IM 接口返回的错误，处理同 {@link #handleErrorResult}
	 */
	public void handleIMErrorResult(String code, String msg, Activity activity) {
		handleErrorResult(code, msg, activity);
	}

	/**
	 * IM socket 返回的应答，code 为 "001"（成功）时不提示
	 *
	 * @param typeId 请求的命令编号
	 * @param t 请求的命令名
	 */
	public void handleIMSocketErrorResult(int typeId, String t, String code, String content) {
		// Errors are shown on this activity. "001" is the success code and shows nothing.
		if (!"001".equals(code)) {
			handleErrorResult(code, content, this);
		}
	}

	public void showLoginDialog() {
		HandleErrorUtils.showLoginDialog(this);
	}

	/**
	 * 打开活动（网页）页面
	 */
	public void startEventActivity(String eventUrl, String eventUrlFrom) {
		Bundle bundle = new Bundle();
		bundle.putString("eventurl", eventUrl);
		bundle.putString("eventUrlFrom", eventUrlFrom);
		Routers.routeActivity(this, Routers.Action.ACTION_EVENT_ACTIVITY, bundle);
	}

	/**
	 * 本地注销：清除用户信息与登录凭证，并通知 LogoutEvent
	 */
	public void logout() {
		// User data and the stored login are cleared before LogoutEvent, so observers already see
		// the logged-out state.
		UserInfoUtils.clearUserBean();
		Provider.clearAll(this);
		EventManager.getDefault().nodifyObservers(new LogoutEvent(), "");
	}
}
