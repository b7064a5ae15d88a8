package cn.v6.sixrooms.v6library.base;

import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.v6.sixrooms.R;

/**
 * The default title bar of a screen: left and right buttons (text and/or image) in their click
 * frames, and the title with its picture, "plus" text and second line. Views that a layout lacks
 * are left out.
 */
final class TitleBar {
	/**
	 * Each field is null when the layout lacks that id. Every use below checks for null first.
	 */
	final View root;
	final View leftFrame;
	final TextView left;
	final View rightFrame;
	final TextView right;
	final TextView title;
	final ImageView titlePic;
	final TextView titlePlus;
	final TextView titleDown;

	TitleBar(View container) {
		root = container.findViewById(R.id.titlebar_default);
		leftFrame = container.findViewById(R.id.titlebar_left_frame);
		// These casts throw if a layout uses these ids on a view of another type.
		left = (TextView) container.findViewById(R.id.titlebar_left);
		rightFrame = container.findViewById(R.id.titlebar_right_frame);
		right = (TextView) container.findViewById(R.id.titlebar_right);
		title = (TextView) container.findViewById(R.id.titlebar_title);
		titlePic = (ImageView) container.findViewById(R.id.titlebar_title_pic);
		titlePlus = (TextView) container.findViewById(R.id.titlebar_title_plus);
		titleDown = (TextView) container.findViewById(R.id.titlebar_title_down);
	}

	/**
	 * A side with neither text nor drawable is hidden; a side without a listener is not
	 * clickable.
	 */
	void init(String leftText, Drawable leftDrawable, String rightText, Drawable rightDrawable,
			String titleText, Drawable titleDrawable, View.OnClickListener leftListener,
			View.OnClickListener rightListener, View.OnClickListener titleListener) {
		setSide(leftFrame, left, leftText, leftDrawable, leftListener);
		setSide(rightFrame, right, rightText, rightDrawable, rightListener);
		setTitle(titleText);
		// A null drawable or listener leaves whatever the title already had.
		if (title != null && titleDrawable != null) {
			title.setCompoundDrawablesWithIntrinsicBounds(null, null, titleDrawable, null);
		}
		if (title != null && titleListener != null) {
			title.setOnClickListener(titleListener);
		}
	}

	void setSide(View frame, TextView button, String text, Drawable drawable, View.OnClickListener listener) {
		// Any non-null text, even "", counts as shown.
		boolean shown = text != null || drawable != null;
		if (button != null) {
			button.setText(text);
			button.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
			// INVISIBLE rather than GONE keeps the side's space in the bar.
			button.setVisibility(shown ? View.VISIBLE : View.INVISIBLE);
		}
		// The listener goes on the frame when there is one, otherwise on the button itself.
		View clickable = frame != null ? frame : button;
		if (clickable != null) {
			clickable.setOnClickListener(listener);
			// This must come after setOnClickListener, which makes the view clickable again. A
			// hidden side or a side with no listener is not clickable.
			clickable.setClickable(listener != null && shown);
		}
	}

	void setTitle(String text) {
		if (title != null) {
			title.setText(text);
		}
	}

	/**
	 * 即时聊天标题：标题、其后的补充文字（如房间号）与第二行（如在线状态）
	 */
	void setIMChatTitle(String text, String plus, String down, int downTextSizeSp) {
		setTitle(text);
		if (titlePlus != null) {
			titlePlus.setText(plus);
			// Plus and down are made visible even when their text is null.
			titlePlus.setVisibility(View.VISIBLE);
		}
		if (titleDown != null) {
			titleDown.setText(down);
			// The size is taken in sp, matching the downTextSize parameter.
			titleDown.setTextSize(TypedValue.COMPLEX_UNIT_SP, downTextSizeSp);
			titleDown.setVisibility(View.VISIBLE);
		}
	}
}
