package cn.v6.sixrooms.v6library.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests as lower-case hex text.
 */
public class MD5Utils {

	/**
	 * @return the MD5 of the UTF-8 bytes of str, 32 lower-case hex digits ("" for null)
	 */
	public static String getMD5Str(String str) {
		if (str == null) {
			return "";
		}
		try {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			// The encoding is fixed as UTF-8, so the same text hashes the same on every device.
			byte[] bytes = digest.digest(str.getBytes("UTF-8"));
			StringBuilder hex = new StringBuilder(bytes.length * 2);
			for (byte b : bytes) {
				// & 0xf drops the sign extension from the shift. Each byte gives two digits, high
				// nibble first, so 0x0a becomes "0a" and the length stays 32.
				hex.append(Character.forDigit((b >> 4) & 0xf, 16));
				hex.append(Character.forDigit(b & 0xf, 16));
			}
			return hex.toString();
		} catch (NoSuchAlgorithmException e) {
			// MD5 and UTF-8 are required on every Java platform, so these are not expected in
			// practice.
			throw new IllegalStateException(e);
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Same digest as {@link #getMD5Str(String)}.
	 */
	public static String encode(String str) {
		return getMD5Str(str);
	}
}
