/*
 * Strips the characters & ' < > " and backslash from a string with a single regex replace.
 */
package cn.v6.sixrooms.v6library.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UsernameUtils {
    
    /***
     * 过滤用户名中的特殊字符
     * @param str
     * @return
     */
    public static String stringFilter(String str) {
        // The backslash is doubled twice, once for the Java string and once for the regex, so
        // a<b>&c\d becomes abcd.
        String regEx = "[&'<>\"\\\\]";
        Matcher m = Pattern.compile(regEx).matcher(str);
        return m.replaceAll("");
    }

}
