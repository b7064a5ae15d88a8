/*
 * Click listener that opens the system wireless settings screen by starting an Intent with
 * Settings.ACTION_WIRELESS_SETTINGS from the withdrawals activity given at construction.
 */
package cn.v6.sixrooms.ui.phone;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

/**
 * Class name: 点击打开无线设置界面监听器<br>
 */
final class WirelessSettingsClickListener implements View.OnClickListener {

	/**
	 * WithdrawalsActivity
	 */
	WirelessSettingsClickListener(WithdrawalsActivity withdrawalsActivity) {
		this.activity=withdrawalsActivity;
	}
	
	@Override
	public final void onClick(View v) {
		Intent wirelessSettingsIntent = new Intent(
                Settings.ACTION_WIRELESS_SETTINGS);
        activity.startActivity(wirelessSettingsIntent);
	}
	
	private final WithdrawalsActivity activity; 
}
