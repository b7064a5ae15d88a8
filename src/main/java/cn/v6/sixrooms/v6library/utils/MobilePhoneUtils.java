package cn.v6.sixrooms.v6library.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 手机号校验
 */
public class MobilePhoneUtils {
	/** 11 位、以 1 开头、第二位为 3-9 的大陆手机号 */
	private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

	public static boolean isPhoneNumber(String number) {
		// Spaces around the number are trimmed before matching; inner spaces or a +86 prefix fail.
		return !TextUtils.isEmpty(number) && PHONE.matcher(number.trim()).matches();
	}
}
