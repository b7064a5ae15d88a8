/*
 * Stand-in for com.sensetime.stmobilebeauty.utils.STLicenseUtils, the licence check of the camera
 * beauty SDK. The check stays in force: no licence can be validated here, so it refuses.
 */
package com.sensetime.stmobilebeauty.utils;

import android.content.Context;

public final class STLicenseUtils {
    private STLicenseUtils() {
    }

    public static boolean checkLicense(Context context) {
        // Always refuses, unlike the SDK, which accepts a valid licence.
        return false;
    }
}
