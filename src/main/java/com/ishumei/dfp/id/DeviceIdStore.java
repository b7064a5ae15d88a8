package com.ishumei.dfp.id;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;

import com.common.log.Logger;
import com.ishumei.dfp.SMSDK;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

public class DeviceIdStore {
    private static String cachedId = "";

    // Stores seq + 1 in the system settings (before API 23) and in shared preferences
    public static void saveSeq(Context paramContext, String paramString) {
        try {
            String str = String.valueOf(Integer.parseInt(paramString) + 1);
            if (Build.VERSION.SDK_INT < 23) {
                try {
                    Settings.System.putString(paramContext.getContentResolver(), "com.shumei.seq", str);
                } catch (Exception localException1) {
                    Logger.error("UUIDUtils", "settings set id error" + localException1);
                }
            }
            int mode = Build.VERSION.SDK_INT < 23 ? 2 : 0;
            try {
                SharedPreferences.Editor localEditor = paramContext.getSharedPreferences("com.shumei", mode).edit();
                localEditor.putString("seq", str);
                if (!localEditor.commit()) {
                    throw new IOException("write to shared preference return not zero");
                }
            } catch (Exception localException2) {
                Logger.debugError("UUIDUtils", "sharedPreferences set id error", localException2);
            }
        } catch (Exception localException) {
        }
    }

    private static String readSettingSeq(Context paramContext) {
        String str = null;
        try {
            str = Settings.System.getString(paramContext.getContentResolver(), "com.shumei.seq");
        } catch (Exception localException) {
            Logger.error("UUIDUtils", "settings get Id error" + localException);
        }
        return str;
    }

    private static String readSharedPrefSeq(Context paramContext) {
        int mode = Build.VERSION.SDK_INT < 23 ? 3 : 0;
        String str;
        try {
            str = paramContext.getSharedPreferences("com.shumei", mode).getString("seq", null);
        } catch (Exception localException) {
            Logger.error("UUIDUtils", "sharedPreferences get id error" + localException);
            str = null;
        }
        return str;
    }

    // Reads the seq from the system settings, then from shared preferences; "0" when none is found
    public static String getSeq(Context paramContext) {
        String str;
        try {
            str = readSettingSeq(paramContext);
            if (!DeviceUtils.isNullOrEmpty(str)) {
                Logger.debug("UUIDUtils", "get seq from setting " + str);
            } else {
                Logger.debug("UUIDUtils", "not found seq in setting");
                str = readSharedPrefSeq(paramContext);
                if (!DeviceUtils.isNullOrEmpty(str)) {
                    Logger.debug("UUIDUtils", "get seq from shared preference " + str);
                } else {
                    Logger.debug("UUIDUtils", "not found seq in sp");
                    str = "0";
                }
            }
        } catch (Exception localException) {
            str = "0";
        }
        return str;
    }

    // Returns 0 on success, -1 on failure or from API 23 on
    private static int writeSettingId(Context paramContext, String paramString) {
        int i = -1;
        if (Build.VERSION.SDK_INT < 23) {
            i = 0;
            try {
                Settings.System.putString(paramContext.getContentResolver(), "com.shumei.deviceid", paramString);
            } catch (Exception localException) {
                Logger.error("UUIDUtils", "settings set id error" + localException);
                i = -1;
            }
        }
        return i;
    }

    private static String readSettingId(Context paramContext) {
        String str = null;
        try {
            str = Settings.System.getString(paramContext.getContentResolver(), "com.shumei.deviceid");
        } catch (Exception localException) {
            Logger.error("UUIDUtils", "settings get Id error" + localException);
        }
        return str;
    }

    private static int writeSharedPrefId(Context paramContext, String paramString) {
        int j = 0;
        int i;
        if (Build.VERSION.SDK_INT < 23) {
            i = 2;
        } else {
            i = 0;
        }
        try {
            SharedPreferences.Editor localEditor = paramContext.getSharedPreferences("com.shumei", i).edit();
            localEditor.putString("deviceid", paramString);
            if (!localEditor.commit()) {
                throw new IOException("write to shared preference return not zero");
            }
        } catch (Exception localException) {
            Logger.debugError("UUIDUtils", "sharedPreferences set id error", localException);
            j = -1;
        }
        return j;
    }

    private static String readSharedPrefId(Context paramContext) {
        int mode = Build.VERSION.SDK_INT < 23 ? 3 : 0;
        String str;
        try {
            str = paramContext.getSharedPreferences("com.shumei", mode).getString("deviceid", null);
        } catch (Exception localException) {
            Logger.error("UUIDUtils", "sharedPreferences get id error" + localException);
            str = null;
        }
        return str;
    }

    // Returns "/" if writable, else the first writable, non-linked directory up to two levels below it,
    // skipping entries under the given path prefix
    private static File findWritableDir(String paramString) throws IOException {
        File localFile = new File("/");
        if (!localFile.canWrite()) {
            File[] localObject = localFile.listFiles();
            int k = localObject.length;
            for (int i = 0; i < k; i++) {
                localFile = localObject[i];
                if ((DeviceUtils.isNullOrEmpty(paramString) || !localFile.getAbsolutePath().startsWith(paramString))
                        && !isSymbolicLink(localFile)) {
                    if (localFile.isDirectory() && localFile.canWrite()) {
                        return localFile;
                    }
                    File[] localChildren = localFile.listFiles();
                    if (localChildren != null) {
                        int m = localChildren.length;
                        for (int j = 0; j < m; j++) {
                            localFile = localChildren[j];
                            if (localFile.isDirectory() && localFile.canWrite() && !isSymbolicLink(localFile)) {
                                return localFile;
                            }
                        }
                    }
                }
            }
            throw new IOException("not found writeable dir");
        }
        return localFile;
    }

    private static int writeInnerStore(String paramString1, String paramString2) {
        int i = 0;
        try {
            byte[] arrayOfByte = paramString2.getBytes("utf-8");
            File localDir = findWritableDir(paramString1);
            File localFile = new File(localDir, "shumei.txt");
            writeFile(localFile, arrayOfByte);
            Logger.info("UUIDUtils", "inter write fpid " + paramString2 + " to " + localFile.getAbsolutePath());
        } catch (Exception localException) {
            i = -1;
            Logger.error("UUIDUtils", "inter store set id error" + localException);
        }
        return i;
    }

    private static String readInnerStore(String paramString) {
        String str;
        try {
            File localDir = findWritableDir(paramString);
            str = DeviceUtils.readFileText(new File(localDir, "shumei.txt"));
        } catch (Exception localException) {
            Logger.error("UUIDUtils", "inter store get id error" + localException);
            str = null;
        }
        return str;
    }

    private static void writeFile(File paramFile, byte[] paramArrayOfByte) throws IOException {
        FileOutputStream localFileOutputStream1 = null;
        try {
            FileOutputStream localFileOutputStream2 = new FileOutputStream(paramFile);
            localFileOutputStream1 = localFileOutputStream2;
            localFileOutputStream2.write(paramArrayOfByte);
            return;
        } catch (Exception localException) {
            throw new IOException(localException);
        } finally {
            DeviceUtils.closeQuietly(localFileOutputStream1);
        }
    }

    private static String readExternalStore() {
        String str = null;
        try {
            if (TextUtils.equals("mounted", Environment.getExternalStorageState())) {
                File localFile = new File(Environment.getExternalStorageDirectory(), "shumei.txt");
                try {
                    str = DeviceUtils.readFileText(localFile);
                } catch (Exception e) {
                    Logger.debugError("UUIDUtils", "read file " + localFile.getAbsolutePath() + " error", e);
                }
            }
        } catch (Exception e) {
            Logger.error("UUIDUtils", "exter store get id error" + e);
        }
        return str;
    }

    private static int writeExternalStore(String paramString) {
        int i = 0;
        try {
            if (TextUtils.equals("mounted", Environment.getExternalStorageState())) {
                File localFile = new File(Environment.getExternalStorageDirectory(), "shumei.txt");
                byte[] arrayOfByte = paramString.getBytes("utf-8");
                writeFile(localFile, arrayOfByte);
                Logger.info("UUIDUtils", "exter write fpid " + paramString + " to " + localFile.getAbsolutePath());
            }
        } catch (Exception localException) {
            i = -1;
            Logger.error("UUIDUtils", "set exter store id error" + localException);
        }
        return i;
    }

    private static boolean isSymbolicLink(File paramFile) {
        boolean bool = true;
        try {
            if (paramFile.getAbsolutePath().equals(paramFile.getCanonicalPath())) {
                bool = false;
            }
        } catch (Exception localException) {
            Logger.debugError("UUIDUtils", "is symbolic link error", localException);
            bool = false;
        }
        return bool;
    }

    // Looks the fingerprint id up in cache, settings, shared preferences, inner and external storage
    // (suffix "1".."5" tells the source); otherwise creates and stores a new one (suffix "0")
    public static HashMap<String, String> getFingerprintInfo(Context paramContext) {
        HashMap<String, String> localHashMap = new HashMap<>();
        String str = "start";
        int i = 0;
        try {
            if ((!DeviceUtils.isNullOrEmpty(cachedId)) && (cachedId.length() == 62)) {
                localHashMap.put("smid", cachedId + "1");
                return localHashMap;
            }
            str = "cache";
            String str2 = null;
            try {
                if (TextUtils.equals("mounted", Environment.getExternalStorageState())) {
                    str2 = Environment.getExternalStorageDirectory().getAbsolutePath();
                }
            } catch (Exception localException1) {
            }
            cachedId = readSettingId(paramContext);
            if ((!DeviceUtils.isNullOrEmpty(cachedId)) && (cachedId.length() == 62)) {
                Logger.debug("UUIDUtils", "get fp id from setting " + cachedId);
                localHashMap.put("smid", cachedId + "2");
                return localHashMap;
            }
            str = "setting";
            Logger.debug("UUIDUtils", "not found fp in setting");
            cachedId = readSharedPrefId(paramContext);
            if ((!DeviceUtils.isNullOrEmpty(cachedId)) && (cachedId.length() == 62)) {
                Logger.debug("UUIDUtils", "get fp id from shared preference " + cachedId);
                localHashMap.put("smid", cachedId + "3");
                return localHashMap;
            }
            str = "sharedPreferences";
            Logger.debug("UUIDUtils", "not found fp in sp");
            cachedId = readInnerStore(str2);
            if ((!DeviceUtils.isNullOrEmpty(cachedId)) && (cachedId.length() == 62)) {
                Logger.debug("UUIDUtils", "get fp id from inter store " + cachedId);
                localHashMap.put("smid", cachedId + "4");
                return localHashMap;
            }
            str = "innerStore";
            Logger.debug("UUIDUtils", "not found fp in inter storage");
            cachedId = readExternalStore();
            if ((!DeviceUtils.isNullOrEmpty(cachedId)) && (cachedId.length() == 62)) {
                Logger.debug("UUIDUtils", "get fp id from exter store " + cachedId);
                localHashMap.put("smid", cachedId + "5");
                return localHashMap;
            }
            str = "externalStore";
            Logger.debug("UUIDUtils", "not found fp in exter storage");
            cachedId = new SMSDK().NewGuid(paramContext);
            str = "create";
            Logger.debug("UUIDUtils", "gen fp id " + cachedId);
            if (!DeviceUtils.isNullOrEmpty(cachedId)) {
                if (writeSettingId(paramContext, cachedId) < 0) {
                    i = 1;
                }
                str = "setSetting";
                if (writeSharedPrefId(paramContext, cachedId) < 0) {
                    i += 10;
                }
                str = "setSharedPreferences";
                if (writeInnerStore(str2, cachedId) < 0) {
                    i += 100;
                }
                str = "setInnerStore";
                if (writeExternalStore(cachedId) < 0) {
                    i += 1000;
                }
                str = "setExternalStore";
            }
            localHashMap.put("failStore", String.valueOf(i));
            localHashMap.put("smid", cachedId + "0");
        } catch (Exception localException) {
            localHashMap.put("smid", "");
            localHashMap.put("finishPhase", str);
        }
        return localHashMap;
    }
}
