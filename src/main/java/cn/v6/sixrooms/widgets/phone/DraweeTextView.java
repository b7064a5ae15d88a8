package cn.v6.sixrooms.widgets.phone;

import android.content.Context;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 能显示 DraweeSpan 网络图片的文字控件：设置文字时让其中的每个 DraweeSpan 开始取图。
 */
public class DraweeTextView extends TextView {

	public DraweeTextView(Context context) {
		super(context);
	}

	public DraweeTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void setText(CharSequence text, BufferType type) {
		super.setText(text, type);
		// Spans are looked up on the text the view actually stores, which for some buffer types is
		// a new object rather than the argument.
		CharSequence shown = getText();
		if (shown instanceof Spanned) {
			for (DraweeSpan span : ((Spanned) shown).getSpans(0, shown.length(), DraweeSpan.class)) {
				span.onAttach(this);
			}
		}
	}
}
