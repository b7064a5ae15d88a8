/*
 * Stand-in for com.ishumei.dfp.SMSDK of the device fingerprint SDK: makes a new 62-character
 * fingerprint id from the device's own values, the creation time (14 digits) followed by 48 hex
 * digits of a SHA-256 over the Android id, the build values and the package name.
 */
package com.ishumei.dfp;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SMSDK {

    public String NewGuid(Context context) {
        String androidId = null;
        try {
            androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            // no Android id on this device: the build values alone are hashed
        }
        String source = androidId + "|" + Build.MANUFACTURER + "|" + Build.BRAND + "|" + Build.MODEL + "|"
                + Build.DEVICE + "|" + Build.FINGERPRINT + "|" + context.getPackageName();
        StringBuilder id = new StringBuilder(new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date()));
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(source.getBytes("utf-8"));
            for (int i = 0; i < 24; i++) {
                id.append(String.format(Locale.US, "%02x", digest[i] & 0xff));
            }
        } catch (Exception e) {
            return "";
        }
        return id.toString();
    }
}
