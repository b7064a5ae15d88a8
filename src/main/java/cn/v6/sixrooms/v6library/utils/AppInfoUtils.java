/*
 * Gathers app and device identity values through ContextHolder's context: version name and code,
 * channel name and number, language, model, CPU ABI, device id, MAC address, IMEI and IMSI. It
 * also joins several of these into two pipe-separated info strings. A single instance, created
 * when the class loads, builds both strings in its constructor and caches them in fields.
 * getAppInfo and getAppHDInfo then return the cached text and rebuild it only while the cached
 * value is empty.
 */
package cn.v6.sixrooms.v6library.utils;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import cn.v6.sixrooms.v6library.ContextHolder;

import com.ishumei.dfp.SMDevice;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

@SuppressWarnings("deprecation")
public class AppInfoUtils {
    private static final String TAG = AppInfoUtils.class.getSimpleName();
	/**
	 * Created during class initialisation, so the first use of any static member runs both string
	 * builds, system-service lookups included.
	 */
	private static final AppInfoUtils INSTANCE = new AppInfoUtils();
	/**
	 * Cached joined strings; an empty value makes the next getter rebuild it.
	 */
	private String appInfo;
	private String appHDInfo;

	private AppInfoUtils() {
		buildAppInfo();
		buildAppHDInfo();
	}

	public static String getAppVersFion() {
		return getAppVersFionI();
	}

    /**
     * Reads versionName from the package manager and returns an empty string when the own package
     * cannot be found.
     */
    public static String getAppVersFionI() {
        PackageManager pm = ContextHolder.getContext().getPackageManager();
        try {
            PackageInfo pi = pm.getPackageInfo(ContextHolder.getContext()
                    .getPackageName(), 0);
            return pi.versionName;
        } catch (NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

	public static int getAppCode() {
		return getAppCodeI();
	}

	/**
	 * Synchronized on the class; any exception during the lookup makes it return 1.
	 */
	public synchronized static int getAppCodeI() {
		PackageManager pm = ContextHolder.getContext().getPackageManager();
		try {
			PackageInfo pi = pm.getPackageInfo(ContextHolder.getContext()
					.getPackageName(), 0);
			return pi.versionCode;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 1;
	}
	
	/**
	 * 获取应用名称
	 * 
	 * @return
	 */
	public static String getAppName(){
		return ChannelUtil.getCustomName();
	}

	/**
	 * 获取系统语言
	 * 
	 * @return
	 */
	public static String getLanguage() {
		return Locale.getDefault().getLanguage();
	}

	/**
	 * 获取设备型号
	 * 
	 * @return
	 */
	public static String getDeviceModel() {
		return android.os.Build.MODEL;
	}

	/**
	 * 获取cpu信息
	 * 
	 * @return
	 */
	public static String getCpuAbil() {
		return android.os.Build.CPU_ABI;
	}

	/**
	 * 获取设备版本
	 * 
	 * @return
	 */
	public static String getDeviceVersion() {
		return android.os.Build.VERSION.RELEASE;
	}

	public static String getUUID() {
		return computeUuid();
	}
	
	private static String computeUuid(){
		TelephonyManager tm = ((TelephonyManager) ContextHolder.getContext()	
				.getSystemService(ContextHolder.getContext().TELEPHONY_SERVICE));
		// A non-empty telephony device id is returned as is; otherwise the wlan0 MAC and the
		// Bluetooth adapter address are concatenated and hashed with MD5Utils.encode.
		String uuidsgin = tm.getDeviceId();
		if(TextUtils.isEmpty(uuidsgin)){
			StringBuilder uuid = new StringBuilder();
			String macStr = getMacAddress();
			if(!TextUtils.isEmpty(macStr)){
				uuid.append(macStr);	
			}
			BluetoothAdapter ba = BluetoothAdapter.getDefaultAdapter();
		    if(ba != null)
		    {	        	
		       uuid.append(ba.getAddress());	    	
		    }
		    uuidsgin = MD5Utils.encode(uuid.toString());
		}
		return uuidsgin;
	}

	/**
	 * 获取mac地址
	 * 
	 * @return
	 */
	private static String getMacAddress() {
		try {
			List<NetworkInterface> interfaces = Collections
					.list(NetworkInterface.getNetworkInterfaces());
			for (NetworkInterface intf : interfaces) {
				// Only the interface named wlan0, in any letter case, is read; if there is no such
				// interface or any exception occurs, the result is empty.
				if (intf.getName().equalsIgnoreCase("wlan0")) {
					byte[] mac = intf.getHardwareAddress();
					if (mac == null) {
						return "";
					}
					StringBuilder buf = new StringBuilder();
					for (int idx = 0; idx < mac.length; idx++) {
						// Each byte is masked to 0–255 and printed in hex without zero padding, so
						// bytes 0x0A, 0x1B give "a:1b:" before the trailing colon is removed.
						buf.append(Integer.toHexString(mac[idx] & 0xFF) + ":");
					}
					// Removes the trailing colon; skipped when the hardware address has zero
					// bytes.
					if (buf.length() > 0) {
						buf.deleteCharAt(buf.length() - 1);
					}
					return buf.toString();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * 获取手机MAC地址
	 * 
	 * @return
	 */
	public static String getMac() {
		return getMacAddress();
	}

	public static String getIMSI() {
		TelephonyManager telephonyManager = (TelephonyManager) ContextHolder
				.getContext().getSystemService(Context.TELEPHONY_SERVICE);
		// getSubscriberId can return null, for example when there is no SIM, and that value is
		// passed through unchanged.
		return telephonyManager.getSubscriberId();
	}
	
	public static String getIMEI() {
		return getImei();
	}

	/**
	 * 获取IMEI号
	 * 
	 * @return
	 */
	private static String getImei() {
		TelephonyManager telephonyManager = (TelephonyManager) ContextHolder
				.getContext()
				.getSystemService(ContextHolder.getContext().TELEPHONY_SERVICE);
		return telephonyManager.getDeviceId();
	}

	/**
	 * 获取渠道商号
	 * 
	 * @return
	 */
	public static String getNumber() {
		return ChannelUtil.getChannelNum();
	}
	public static String getDeviceId() {
		return SMDevice.getDeviceId();
	}

	public static String getAppInfo() {
		return INSTANCE.buildAppInfo();
	}

	private String buildAppInfo(){
		if(TextUtils.isEmpty(appInfo)){
			StringBuilder moreInfos = new StringBuilder();
			// Field order: custom name and version with no separator between them, then uuid,
			// model, channel number, the literal 3, SMDevice id, MAC and IMEI, each pair separated
			// by "|".
			moreInfos.append(ChannelUtil.getCustomName()).append(getAppVersFionI()).append("|").append(computeUuid()).append("|").append(Build.MODEL).append("|").append(getNumber()).append("|3|")
			.append(getDeviceId());
			moreInfos.append("|").append(getMacAddress()).append("|");
			moreInfos.append(getImei());
			appInfo = moreInfos.toString();
		}
		// Logs the whole string, device identifiers included, at error level on every call.
		LogUtils.e(TAG, "appInfo="+appInfo);
		return appInfo;
		
	}

	public static String getAppHDInfo() {
		return INSTANCE.buildAppHDInfo();
	}

	private String buildAppHDInfo(){
		if(TextUtils.isEmpty(appHDInfo)){
			// Shorter variant: name plus version, uuid, model, channel number and a trailing
			// literal 2, with no device id, MAC or IMEI.
			appHDInfo = ChannelUtil.getCustomName()
					+ getAppVersFionI()
					+ "|" + computeUuid() + "|"
					+ Build.MODEL
					+ "|" + getNumber() + "|2";
		}
		LogUtils.i(TAG, "mAppHDInfo=" + appHDInfo);
		return appHDInfo;
	}

}
