package cn.v6.sixrooms.utils.phone;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import cn.v6.sixrooms.utils.SmilyEncUtils;

/**
 * Smileys in text. A smiley is written as "/" and its name, the name being its picture's file
 * name in the smiley pack without the extension ("/wx" for "wx.png"); such text is shown as the
 * picture.
 */
public class PhoneSmileyParser {
	/**
	 * There is one parser per process. It is built from the application context so it does not
	 * hold on to an Activity.
	 */
	private static PhoneSmileyParser instance;

	private final Context context;
	/** 表情文字 → 图片文件名 */
	private final Map<String, String> faces = new HashMap<String, String>();
	private final Pattern pattern;

	public static synchronized PhoneSmileyParser getInstance(Context context) {
		if (instance == null) {
			instance = new PhoneSmileyParser(context.getApplicationContext());
		}
		return instance;
	}

	private PhoneSmileyParser(Context context) {
		this.context = context;
		for (String fileName : SmilyEncUtils.getInstance().getFileNames()) {
			// "face/wx.png" becomes "wx" and the key is "/wx". A name starting with a dot, such as
			// ".png", keeps its dot. When two files give the same key, the later one wins.
			String base = fileName.substring(fileName.lastIndexOf('/') + 1);
			int dot = base.lastIndexOf('.');
			if (dot > 0) {
				base = base.substring(0, dot);
			}
			faces.put("/" + base, fileName);
		}
		pattern = buildPattern(faces.keySet());
	}

	/** 长的表情文字在前，使 "/abc" 先于 "/ab" 匹配 */
	private static Pattern buildPattern(Iterable<String> names) {
		List<String> sorted = new ArrayList<String>();
		for (String name : names) {
			sorted.add(name);
		}
		// With no smiley files the pattern is null, and addSmileySpans returns the text unchanged.
		if (sorted.isEmpty()) {
			return null;
		}
		Collections.sort(sorted, new Comparator<String>() {
			@Override
			public int compare(String a, String b) {
				// Regex alternation takes the first alternative that matches, so sorting longest
				// first makes "/abc" win over "/ab".
				return b.length() - a.length();
			}
		});
		StringBuilder regex = new StringBuilder();
		for (String name : sorted) {
			if (regex.length() > 0) {
				regex.append('|');
			}
			// The names are quoted so that characters such as '.' in them match literally.
			regex.append(Pattern.quote(name));
		}
		return Pattern.compile(regex.toString());
	}

	/**
	 * @return false when the text is exactly one smiley, true for any other text
	 */
	public boolean parserText(String text) {
		return !faces.containsKey(text);
	}

	public SpannableString addSmileySpans(CharSequence text) {
		return addSmileySpansByRetransmit(text, 1f);
	}

	/**
	 * Shows the smileys in the text as their pictures at the given scale.
	 */
	public SpannableString addSmileySpansByRetransmit(CharSequence text, float scale) {
		// Null text gives an empty result rather than an exception.
		SpannableString spannable = new SpannableString(text == null ? "" : text);
		if (pattern == null || TextUtils.isEmpty(text)) {
			return spannable;
		}
		Matcher matcher = pattern.matcher(text);
		while (matcher.find()) {
			Bitmap bitmap = SmilyEncUtils.getInstance().getSmilyByFileName(faces.get(matcher.group()), scale);
			// A smiley whose picture cannot be loaded is left as its text.
			if (bitmap != null) {
				spannable.setSpan(new ImageSpan(context, bitmap), matcher.start(), matcher.end(),
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}
		return spannable;
	}
}
