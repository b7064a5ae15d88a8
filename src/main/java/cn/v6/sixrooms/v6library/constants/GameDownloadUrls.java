/*
 * Two mutable download-URL fields, null until some other code assigns them.
 */
package cn.v6.sixrooms.v6library.constants;

public class GameDownloadUrls {
	//游戏的下载地址
	public static String tlbbUrl;
	public static String dzpkUrl;
}
