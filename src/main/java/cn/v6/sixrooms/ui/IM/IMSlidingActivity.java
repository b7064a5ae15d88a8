package cn.v6.sixrooms.ui.IM;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.v6library.constants.CommonStrs;
import cn.v6.sixrooms.v6library.utils.DialogUtils;

import com.slidingmenu.lib.app.SlidingActivity;

/**
 * IM 各界面的基类：带侧滑菜单。IM 接口或 IM socket 报登录失效时注销，提示后回到大厅
 * （{@link cn.v6.sixrooms.v6library.Manage#finishSubActivitys} 以本类关闭全部 IM 界面）。
 */
public class IMSlidingActivity extends SlidingActivity {

	/**
	 * IM 的错误：登录失效时注销，提示框确定或关闭后回到大厅；其余同基类
	 */
	@Override
	public void handleIMErrorResult(String code, String msg, Activity activity) {
		// Only a need-login code on a live activity takes the logout path. Any other code, a null
		// activity or one already finishing goes to the base handling.
		if (!CommonStrs.FLAG_TYPE_NEED_LOGIN.equals(code) || activity == null || activity.isFinishing()) {
			super.handleIMErrorResult(code, msg, activity);
			return;
		}
		// Logout runs before the dialog is built, so the session is cleared even if the user never
		// answers the prompt.
		logout();
		String content = TextUtils.isEmpty(msg) ? "登录已失效，请重新登录" : msg;
		Dialog dialog = new DialogUtils(activity).createConfirmDialogs(9999, getString(R.string.dialog_default_title),
				content, getString(R.string.confirm), new SlidingHallDialogListener(this, activity));
		dialog.setOnDismissListener(new SlidingHallDismissListener(this, activity));
		dialog.show();
	}

	/**
	 * IM socket 的应答，typeID "001" 为成功不提示；错误处理同 {@link #handleIMErrorResult}
	 */
	@Override
	public void handleIMSocketErrorResult(int typeId, String t, String code, String content) {
		if (!"001".equals(code)) {
			handleIMErrorResult(code, content, this);
		}
	}
}
