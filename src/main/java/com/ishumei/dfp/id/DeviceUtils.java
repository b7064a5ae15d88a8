package com.ishumei.dfp.id;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.telephony.CellLocation;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;

import com.common.log.Logger;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class DeviceUtils {
    public static synchronized Class<?> getTelephonyManagerClass() {
        Class<?> localClass = null;
        ClassLoader localClassLoader = ClassLoader.getSystemClassLoader();
        String str;
        switch (getPhoneType()) {
            case 0:
                str = "android.telephony.TelephonyManager";
                break;
            case 1:
                str = "android.telephony.MSimTelephonyManager";
                break;
            case 2:
                str = "android.telephony.TelephonyManager2";
                break;
            default:
                str = null;
                break;
        }
        try {
            localClass = localClassLoader.loadClass(str);
        } catch (Exception localException) {
        }
        return localClass;
    }

    public static byte[] readStreamBytes(InputStream paramInputStream) throws IOException {
        ByteArrayOutputStream localByteArrayOutputStream = null;
        try {
            localByteArrayOutputStream = new ByteArrayOutputStream();
            byte[] arrayOfByte1 = new byte[100];
            for (; ; ) {
                int i = paramInputStream.read(arrayOfByte1);
                if (-1 == i) {
                    break;
                }
                localByteArrayOutputStream.write(arrayOfByte1, 0, i);
            }
            return localByteArrayOutputStream.toByteArray();
        } catch (Exception localException) {
            throw new IOException(localException);
        } finally {
            closeQuietly(localByteArrayOutputStream);
        }
    }

    public static void closeQuietly(Closeable paramCloseable) {
        if (paramCloseable != null) {
            try {
                paramCloseable.close();
            } catch (Exception localException) {
            }
        }
    }

    // Returns the non-empty lines of the file
    public static List<String> readLines(String paramString) throws IOException {
        List<String> localList = new ArrayList<>();
        File localFile = new File(paramString);
        BufferedReader localBufferedReader = null;
        try {
            localBufferedReader = new BufferedReader(new FileReader(localFile));
            for (; ; ) {
                String str = localBufferedReader.readLine();
                if (str == null) {
                    break;
                }
                if (!isNullOrEmpty(str)) {
                    localList.add(str);
                }
            }
            return localList;
        } catch (Exception localException) {
            throw new IOException(localException);
        } finally {
            closeQuietly(localBufferedReader);
        }
    }

    public static boolean isNullOrEmpty(String paramString) {
        if (paramString == null) {
            return true;
        }
        return paramString.isEmpty();
    }

    public static String normalizeMac(String paramString) {
        if ((paramString == null) || (paramString.isEmpty())) {
            return "";
        }
        return paramString.replaceAll(":", "").toLowerCase();
    }

    public static String urlEncode(String paramString) {
        String str = "";
        if ((paramString != null) && (paramString.length() != 0)) {
            try {
                str = URLEncoder.encode(paramString, "UTF-8");
            } catch (NullPointerException localException) {
            } catch (UnsupportedEncodingException localException) {
            }
        }
        return str;
    }

    // 1 for a multi-SIM telephony manager, 2 for a second telephony manager, 0 otherwise
    public static int getPhoneType() {
        int i;
        try {
            Class.forName("android.telephony.MSimTelephonyManager");
            i = 1;
        } catch (Exception localException) {
            try {
                Class.forName("android.telephony.TelephonyManager2");
                i = 2;
            } catch (Exception localException1) {
                i = 0;
            }
        }
        return i;
    }

    public static String readFileText(File paramFile) throws IOException {
        FileInputStream localFileInputStream = null;
        try {
            localFileInputStream = new FileInputStream(paramFile);
            byte[] arrayOfByte = readStreamBytes(localFileInputStream);
            return new String(arrayOfByte, "utf-8");
        } catch (Exception localException) {
            throw new IOException(localException);
        } finally {
            closeQuietly(localFileInputStream);
        }
    }

    // Builds a CellLocation from the first usable entry of TelephonyManager.getAllCellInfo()
    public static CellLocation cellLocationFromCellInfo(List<?> paramList) {
        if ((paramList == null) || (paramList.isEmpty())) {
            return null;
        }
        ClassLoader localClassLoader = ClassLoader.getSystemClassLoader();
        GsmCellLocation localGsmCellLocation = null;
        CdmaCellLocation localCdmaCellLocation = null;
        int cellType = 0;
        for (int i = 0; i < paramList.size(); i++) {
            Object localObject = paramList.get(i);
            if (localObject == null) {
                continue;
            }
            try {
                Class localClass1 = localClassLoader.loadClass("android.telephony.CellInfoGsm");
                Class localClass2 = localClassLoader.loadClass("android.telephony.CellInfoWcdma");
                Class localClass3 = localClassLoader.loadClass("android.telephony.CellInfoLte");
                Class localClass4 = localClassLoader.loadClass("android.telephony.CellInfoCdma");
                if (localClass1.isInstance(localObject)) {
                    cellType = 1;
                } else if (localClass2.isInstance(localObject)) {
                    cellType = 2;
                } else if (localClass3.isInstance(localObject)) {
                    cellType = 3;
                } else if (localClass4.isInstance(localObject)) {
                    cellType = 4;
                } else {
                    cellType = 0;
                }
                if (cellType <= 0) {
                    continue;
                }
                Object localCellInfo = null;
                if (cellType == 1) {
                    localCellInfo = localClass1.cast(localObject);
                } else if (cellType == 2) {
                    localCellInfo = localClass2.cast(localObject);
                } else if (cellType == 3) {
                    localCellInfo = localClass3.cast(localObject);
                } else if (cellType == 4) {
                    localCellInfo = localClass4.cast(localObject);
                }
                Object localIdentity = invokeMethod(localCellInfo, "getCellIdentity");
                if (localIdentity != null) {
                    if (cellType == 4) {
                        localCdmaCellLocation = new CdmaCellLocation();
                        int systemId = invokeIntMethod(localIdentity, "getSystemId");
                        int networkId = invokeIntMethod(localIdentity, "getNetworkId");
                        int baseStationId = invokeIntMethod(localIdentity, "getBasestationId");
                        int longitude = invokeIntMethod(localIdentity, "getLongitude");
                        localCdmaCellLocation.setCellLocationData(baseStationId,
                                invokeIntMethod(localIdentity, "getLatitude"), longitude, systemId, networkId);
                        break;
                    }
                    if (cellType == 3) {
                        int tac = invokeIntMethod(localIdentity, "getTac");
                        int ci = invokeIntMethod(localIdentity, "getCi");
                        localGsmCellLocation = new GsmCellLocation();
                        localGsmCellLocation.setLacAndCid(tac, ci);
                        break;
                    }
                    int lac = invokeIntMethod(localIdentity, "getLac");
                    int cid = invokeIntMethod(localIdentity, "getCid");
                    localGsmCellLocation = new GsmCellLocation();
                    localGsmCellLocation.setLacAndCid(lac, cid);
                    break;
                }
            } catch (Exception localException) {
            }
        }
        if (cellType == 4) {
            return localCdmaCellLocation;
        }
        return localGsmCellLocation;
    }

    // Calls a declared method reflectively; Integer arguments are matched as int parameters
    public static Object invokeMethod(Object paramObject, String paramString, Object... paramVarArgs) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Class localClass = paramObject.getClass();
        Class[] arrayOfClass = new Class[paramVarArgs.length];
        int i = 0;
        while (i < paramVarArgs.length) {
            arrayOfClass[i] = paramVarArgs[i].getClass();
            if (arrayOfClass[i] == Integer.class) {
                arrayOfClass[i] = Integer.TYPE;
            }
            i += 1;
        }
        Method localMethod = localClass.getDeclaredMethod(paramString, arrayOfClass);
        if (!localMethod.isAccessible()) {
            localMethod.setAccessible(true);
        }
        return localMethod.invoke(paramObject, paramVarArgs);
    }

    public static int invokeIntMethod(Object paramObject, String paramString, Object... paramVarArgs) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Class localClass = paramObject.getClass();
        Class[] arrayOfClass = new Class[paramVarArgs.length];
        int i = 0;
        while (i < paramVarArgs.length) {
            arrayOfClass[i] = paramVarArgs[i].getClass();
            if (arrayOfClass[i] == Integer.class) {
                arrayOfClass[i] = Integer.TYPE;
            }
            i += 1;
        }
        Method localMethod = localClass.getDeclaredMethod(paramString, arrayOfClass);
        if (!localMethod.isAccessible()) {
            localMethod.setAccessible(true);
        }
        return ((Integer) localMethod.invoke(paramObject, paramVarArgs)).intValue();
    }

    public static synchronized Object getTelephonyService(Context paramContext) {
        Object localObject;
        switch (getPhoneType()) {
            case 0:
                localObject = getSystemServiceSafe(paramContext, "phone");
                break;
            case 1:
                localObject = getSystemServiceSafe(paramContext, "phone_msim");
                break;
            case 2:
                localObject = getSystemServiceSafe(paramContext, "phone2");
                break;
            default:
                localObject = null;
                break;
        }
        return localObject;
    }

    public static int isPackageInstalled(Context paramContext, String paramString) {
        for (PackageInfo localPackageInfo : paramContext.getPackageManager().getInstalledPackages(0)) {
            if (paramString.equals(localPackageInfo.packageName)) {
                return 1;
            }
        }
        return 0;
    }

    public static Object getSystemServiceSafe(Context paramContext, String paramString) {
        Object localObject = null;
        if (paramContext != null) {
            try {
                localObject = paramContext.getApplicationContext().getSystemService(paramString);
            } catch (Throwable localThrowable) {
            }
        }
        return localObject;
    }

    public static int fileExistsOnSdcard(String paramString) {
        return new File(Environment.getExternalStorageDirectory() + "/" + paramString).exists() ? 1 : 0;
    }

    // Tries getCellLocation(), getCellLocation(int), getCellLocationGemini(int) and finally getAllCellInfo()
    public static CellLocation getCellLocation(Context paramContext) {
        Object localService = getTelephonyService(paramContext);
        if (localService != null) {
            try {
                Class<?> localClass = getTelephonyManagerClass();
                Object localResult;
                if (localClass.isInstance(localService)) {
                    Object localManager = localClass.cast(localService);
                    Object localFirst;
                    try {
                        localFirst = invokeMethod(localManager, "getCellLocation");
                    } catch (NoSuchMethodException localException) {
                        localFirst = null;
                    } catch (Exception localException) {
                        localFirst = null;
                    }
                    if (localFirst == null) {
                        try {
                            localResult = invokeMethod(localManager, "getCellLocation", Integer.valueOf(0));
                            if (localResult == null) {
                                localResult = invokeMethod(localManager, "getCellLocation", Integer.valueOf(1));
                            }
                        } catch (Exception localException) {
                            Logger.printException(localException);
                            localResult = null;
                        }
                    } else {
                        localResult = localFirst;
                    }
                    if (localResult == null) {
                        try {
                            localResult = invokeMethod(localManager, "getCellLocationGemini", Integer.valueOf(1));
                        } catch (NoSuchMethodException localException) {
                        } catch (Exception localException) {
                        }
                    }
                    if (localResult == null) {
                        List localList;
                        try {
                            localList = (List) invokeMethod(localManager, "getAllCellInfo");
                        } catch (NoSuchMethodException localException) {
                            localList = null;
                        } catch (Exception localException) {
                            localList = null;
                        }
                        localResult = cellLocationFromCellInfo(localList);
                    }
                } else {
                    localResult = null;
                }
                if (localResult != null) {
                    return (CellLocation) localResult;
                }
            } catch (Exception localException) {
            }
        }
        return null;
    }

    public static String bytesToHex(byte[] paramArrayOfByte) {
        StringBuffer localStringBuffer = new StringBuffer();
        int j = paramArrayOfByte.length;
        int i = 0;
        while (i < j) {
            int k = paramArrayOfByte[i];
            if (localStringBuffer.length() > 0) {
                localStringBuffer.append(":");
            }
            String str = Integer.toHexString(k & 0xFF);
            if (str.length() == 1) {
                str = "0" + str;
            }
            localStringBuffer.append(str);
            i += 1;
        }
        return localStringBuffer.toString();
    }
}
