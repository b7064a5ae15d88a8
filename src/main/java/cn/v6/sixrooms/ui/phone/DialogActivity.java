package cn.v6.sixrooms.ui.phone;

import android.app.Dialog;
import android.os.Bundle;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.v6library.base.BaseFragmentActivity;
import cn.v6.sixrooms.v6library.utils.DialogUtils;

/**
 * 只显示一个提示框的页面：提示内容为启动参数 msg，确认后关闭（在被关闭的页面之外也能提示）
 */
public class DialogActivity extends BaseFragmentActivity {
	private Dialog dialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		dialog = new DialogUtils(this).createConfirmDialogs(0, getString(R.string.alert),
				getIntent().getStringExtra("msg"), getString(R.string.confirm), new DialogFinishListener(this));
		// Not cancelable, so back and outside taps leave it up and only the confirm button closes
		// it.
		dialog.setCancelable(false);
		dialog.show();
	}

	@Override
	protected void onDestroy() {
		// A dialog still showing when the activity is destroyed would leak its window, so it is
		// dismissed first.
		if (dialog.isShowing()) {
			dialog.dismiss();
		}
		super.onDestroy();
	}
}
