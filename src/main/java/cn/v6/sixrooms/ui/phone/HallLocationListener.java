/*
 * Receives Android location updates for HallActivity and acts on the first non-null fix. It copies
 * longitude and latitude into the activity's fields and requests the mobile gift privilege with
 * both values as strings. It then logs the fix and unregisters itself from the activity's
 * locationManager. Status and provider callbacks only log.
 */
package cn.v6.sixrooms.ui.phone;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import cn.v6.sixrooms.v6library.utils.LogUtils;

final class HallLocationListener implements LocationListener {
    final HallActivity activity;
    
    HallLocationListener(HallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStatusChanged(String paramString, int paramInt, Bundle paramBundle) {
        LogUtils.e(HallActivity.TAG, "onStatusChanged");
    }
    
    @Override
    public final void onProviderEnabled(String paramString) {
        LogUtils.e(HallActivity.TAG, "onProviderEnabled====" + paramString);
    }
    
    @Override
    public final void onProviderDisabled(String paramString) {
        LogUtils.e(HallActivity.TAG, "onProviderDisabled:===" + paramString);
    }
    
    @Override
    public final void onLocationChanged(Location paramLocation) {
        // Called when the location has changed.
        if(paramLocation!=null){
            this.activity.longitude = paramLocation.getLongitude();
            this.activity.latitude = paramLocation.getLatitude();
            // The coordinates are sent as the string form of the doubles, so a longitude of 116.4
            // is sent as "116.4".
            activity.requestMobileGiftPrivilege(this.activity.longitude + "", this.activity.latitude + "");
            LogUtils.i(HallActivity.TAG, "Location changed : Lat: "
                    + paramLocation.getLatitude() + " Lng: "
                    + paramLocation.getLongitude());
            // Unregistering after the first fix means later movement does not refresh the stored
            // coordinates unless updates are requested again.
            this.activity.locationManager.removeUpdates(this);
        }
       }
}
