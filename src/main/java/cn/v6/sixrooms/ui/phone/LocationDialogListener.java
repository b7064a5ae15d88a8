/*
 * Dialog listener for HallActivity. Confirm opens the system location-source settings screen.
 * Cancel opens the live room through openLiveRoom unless the type given at construction is "2". A
 * null type counts as not "2", because the method is called on the literal.
 */
package cn.v6.sixrooms.ui.phone;

import android.content.Intent;

import cn.v6.sixrooms.v6library.utils.DialogUtils.DialogListener;

final class LocationDialogListener implements DialogListener {
    private final HallActivity hallActivity;
    private final String type;

    LocationDialogListener(HallActivity activity, String type) {
        this.hallActivity = activity;
        this.type = type;
    }

    public void positive(int requestCodeIn) {
        Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
        this.hallActivity.startActivity(intent);
    }

    public void negative(int requestCodeIn) {
        if (!"2".equals(this.type)) {
            this.hallActivity.openLiveRoom();
        }
    }
}
