package cn.v6.sixrooms.utils;

import android.text.Html;

import java.util.regex.Pattern;

/**
 * HTML to plain text.
 */
public class Html2Text {
	/**
	 * Script and style blocks are removed with their contents, not just their tags. The non-greedy
	 * match keeps two blocks from swallowing the text between them.
	 */
	private static final Pattern SCRIPT_STYLE = Pattern.compile("<(script|style)[^>]*>.*?</\\1>",
			Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

	/**
	 * Drops scripts, styles and tags and decodes entities ("&lt;b&gt;a&amp;amp;b&lt;/b&gt;" gives
	 * "a&b"); null gives "".
	 */
	public static String Html2Text(String html) {
		if (html == null) {
			return "";
		}
		String text = SCRIPT_STYLE.matcher(html).replaceAll("");
		return Html.fromHtml(text).toString().trim();
	}
}
