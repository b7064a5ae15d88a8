package cn.v6.sixrooms.v6library.utils;

import android.os.Build;

/**
 * Whether the device's CPU runs the bundled native audio libraries (ARM builds).
 */
public class CheckIsCompatibleCPU {

	public static boolean hasCompatibleCPU() {
		// Every ABI the device runs, in preference order, so a 64-bit ARM device (arm64-v8a) also
		// matches.
		String[] abis = Build.SUPPORTED_ABIS;
		if (abis != null) {
			for (String abi : abis) {
				if (abi != null && abi.startsWith("arm")) {
					return true;
				}
			}
		}
		// Falls back to the primary ABI when the list is absent or has no ARM entry.
		return Build.CPU_ABI != null && Build.CPU_ABI.startsWith("arm");
	}
}
