package cn.v6.sixrooms.ui.phone;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 确认密码有内容时显示清除图标，空了就隐藏
 */
final class ModifyPasswordConfirmPwdTextWatcher implements TextWatcher {
	final ModifyPasswordActivity activity;

	ModifyPasswordConfirmPwdTextWatcher(ModifyPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Runs on every change, including setText from code, so clearing the field from code also
		// hides the icon.
		if (s.length() != 0) {
			activity.showCleanNewSecondPwdView();
		} else {
			activity.hideCleanNewSecondPwdView();
		}
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
