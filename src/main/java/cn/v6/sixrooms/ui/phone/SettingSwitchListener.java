/*
 * Saves each toggle of the settings switch under the "welcome_switch" key through
 * SharedPreferencesUtils, so the new state is written at once instead of when the screen is left.
 */
package cn.v6.sixrooms.ui.phone;

import android.widget.CompoundButton;

import cn.v6.sixrooms.v6library.utils.SharedPreferencesUtils;

	/**
	 * 开关
	 */
	final class SettingSwitchListener implements CompoundButton.OnCheckedChangeListener {
		final SettingActivity activity;
		SettingSwitchListener(SettingActivity activity) {
			this.activity = activity;
		}
		
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			SharedPreferencesUtils.saveSettings(activity, "welcome_switch", isChecked);
		}
	}
