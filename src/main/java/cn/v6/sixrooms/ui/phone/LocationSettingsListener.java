/*
 * Dialog listener whose confirm button opens the system location-source settings screen from
 * HallActivity. Cancel does nothing, unlike LocationDialogListener, which may open the live room.
 */
package cn.v6.sixrooms.ui.phone;

import android.content.Intent;

import cn.v6.sixrooms.v6library.utils.DialogUtils.DialogListener;

final class LocationSettingsListener implements DialogListener {
    private final HallActivity hallActivity;

    LocationSettingsListener(HallActivity activity) {
        this.hallActivity = activity;
    }

    public void positive(int requestCodeIn) {
        Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
        this.hallActivity.startActivity(intent);
    }

    public void negative(int requestCodeIn) {
    }
}
