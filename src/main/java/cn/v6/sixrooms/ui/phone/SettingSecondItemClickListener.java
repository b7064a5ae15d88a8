/*
 * Calls SettingActivity.openVisibilitySetting on click, ignoring taps that FastDoubleClickUtil
 * reports as rapid repeats so it runs once per quick double tap.
 */
package cn.v6.sixrooms.ui.phone;

import android.view.View;

import cn.v6.sixrooms.v6library.utils.FastDoubleClickUtil;

	/**
	 * 个人设置
	 */
	final class SettingSecondItemClickListener implements View.OnClickListener {
		final SettingActivity activity;
		SettingSecondItemClickListener(SettingActivity activity) {
			this.activity = activity;
		}
		
		@Override
		public void onClick(View v) {
			if (!FastDoubleClickUtil.isFastDoubleClick()) {
				activity.openVisibilitySetting();
			}
		}
	}
