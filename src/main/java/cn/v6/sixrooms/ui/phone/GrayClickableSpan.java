/*
 * Clickable span that does nothing on click and draws its text in opaque gray, 153 for each of
 * red, green and blue, without the link underline.
 */
package cn.v6.sixrooms.ui.phone;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

final class GrayClickableSpan extends ClickableSpan {
	final RetransmitActivitiy activity;

	GrayClickableSpan(final RetransmitActivitiy activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View widget) {

	}

	@Override
	public final void updateDrawState(final TextPaint ds) {
		ds.setARGB(255, 153, 153, 153);// 字体颜色
		ds.setUnderlineText(false);
	}
}
