/*
 * Stand-in for com.ishumei.dfp.SMDevice of the device fingerprint SDK. Init keeps the context and
 * options; getDeviceId asks the SDK's own store (com.ishumei.dfp.id.DeviceIdStore) once for the
 * stored or newly made fingerprint id and keeps it. Nothing is sent anywhere.
 */
package com.ishumei.dfp;

import android.content.Context;

import com.ishumei.dfp.id.DeviceIdStore;

public final class SMDevice {
    private static Context context;
    private static SMOption option;
    private static String deviceId;

    private SMDevice() {
    }

    public static synchronized void Init(Context ctx, SMOption smOption) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        option = smOption;
    }

    /** The fingerprint id with its one-digit source suffix, or "" before Init. */
    public static synchronized String getDeviceId() {
        if (deviceId == null || deviceId.length() == 0) {
            if (context == null) {
                return "";
            }
            String smid = DeviceIdStore.getFingerprintInfo(context).get("smid");
            deviceId = smid == null ? "" : smid;
        }
        return deviceId;
    }
}
