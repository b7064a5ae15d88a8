package cn.v6.sixrooms.v6library.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.v6library.constants.CommonInts;
import cn.v6.sixrooms.v6library.event.EventManager;
import cn.v6.sixrooms.v6library.event.LogoutEvent;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.routers.Routers;

/**
 * Dialogs for the common error cases: login expired, login needed, mobile not bound; and the
 * text of the local error codes.
 */
public class HandleErrorUtils {
	/** 绑定手机页的请求码 */
	private static final int REQUEST_BIND_MOBILE = 1001;

	/**
	 * 本地错误码（网络、解析等）对应的提示
	 */
	public static String getErrorMsg(int flag) {
		// Unknown flags get the generic failure text.
		switch (flag) {
			case CommonInts.NET_CONNECT_ERROE:
				return "网络连接失败，请检查网络";
			case CommonInts.JSON_PARSE_ERROE:
				return "数据解析错误";
			case CommonInts.SERVICE_ERROR:
				return "系统繁忙，请稍后再试";
			default:
				return "操作失败，请稍后再试";
		}
	}

	/**
	 * 登录已失效：清除本地登录信息，通知 LogoutEvent，并提示重新登录
	 */
	public static void showLogoutDialog(Context context) {
		// Local login data is cleared and LogoutEvent is sent before the finishing check, so
		// logout happens even when no dialog can be shown.
		UserInfoUtils.clearUserBean();
		Provider.clearAll(context);
		EventManager.getDefault().nodifyObservers(new LogoutEvent(), "");
		// A dialog cannot be shown on a finishing activity's window; a context that is not an
		// Activity skips this check.
		if (context instanceof Activity && ((Activity) context).isFinishing()) {
			return;
		}
		new DialogUtils(context).createConfirmDialog(0, context.getString(R.string.dialog_default_title),
				"登录已失效，请重新登录", context.getString(R.string.cancel), context.getString(R.string.login),
				new LoginDialogListener(context)).show();
	}

	/**
	 * 需要登录时提示，确定后打开登录页
	 */
	public static void showLoginDialog(Activity activity) {
		if (activity.isFinishing()) {
			return;
		}
		new DialogUtils(activity).createConfirmDialog(0, activity.getString(R.string.dialog_default_title),
				activity.getString(R.string.needlogin), activity.getString(R.string.cancel),
				activity.getString(R.string.login), new LoginDialogListener(activity)).show();
	}

	/**
	 * 同 {@link #showLoginDialog(Activity)}，用 fragment 所在的界面
	 */
	public static void showLoginDialog(Fragment fragment) {
		// A detached fragment has no activity; then nothing is shown.
		if (fragment.getActivity() != null) {
			showLoginDialog(fragment.getActivity());
		}
	}

	/**
	 * 未绑定手机：显示服务器的说明，确定后打开绑定手机页（请求码 1001）
	 */
	public static void showNotBoundMobileDialog(String message, Activity activity) {
		if (activity.isFinishing()) {
			return;
		}
		// The dialog id 1001 doubles as the request code, because BindMobileDialogListener passes
		// id to routeActivityForResult. The caller's onActivityResult sees 1001.
		new DialogUtils(activity).createConfirmDialog(REQUEST_BIND_MOBILE,
				activity.getString(R.string.dialog_default_title), message, activity.getString(R.string.cancel),
				activity.getString(R.string.confirm), new BindMobileDialogListener(activity)).show();
	}

	private static final class LoginDialogListener implements DialogUtils.DialogListener {
		private final Context context;

		LoginDialogListener(Context context) {
			this.context = context;
		}

		@Override
		public void positive(int id) {
			// Opens the login page with the context the dialog was shown with; cancel does
			// nothing.
			Routers.routeActivity(context, Routers.Action.ACTION_LOGIN_ACTIVITY, null);
		}

		@Override
		public void negative(int id) {
		}
	}

	private static final class BindMobileDialogListener implements DialogUtils.DialogListener {
		private final Activity activity;

		BindMobileDialogListener(Activity activity) {
			this.activity = activity;
		}

		@Override
		public void positive(int id) {
			Bundle bundle = new Bundle();
			bundle.putString("from", "bundle");
			bundle.putString("phoneNumber", "");
			Routers.routeActivityForResult(activity, Routers.Action.ACTION_MSGVERIFY_ACTIVITY, id, bundle);
		}

		@Override
		public void negative(int id) {
		}
	}
}
