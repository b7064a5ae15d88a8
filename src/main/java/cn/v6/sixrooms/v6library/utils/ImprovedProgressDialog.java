package cn.v6.sixrooms.v6library.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载中对话框：转圈与一行说明文字（为空时不显示文字）
 */
public class ImprovedProgressDialog extends Dialog {
	private final TextView messageView;

	public ImprovedProgressDialog(Context context, String message) {
		super(context);
		// Has to come before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
		LinearLayout root = new LinearLayout(context);
		root.setOrientation(LinearLayout.HORIZONTAL);
		root.setGravity(Gravity.CENTER_VERTICAL);
		root.setPadding(padding, padding, padding, padding);
		// Alpha 0xcc is about 80% opaque black behind the spinner and text.
		root.setBackgroundColor(Color.argb(0xcc, 0, 0, 0));
		root.addView(new ProgressBar(context));
		messageView = new TextView(context);
		messageView.setTextColor(Color.WHITE);
		messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
		messageView.setPadding(padding, 0, 0, 0);
		root.addView(messageView);
		setContentView(root);
		if (getWindow() != null) {
			getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		}
		// Outside touches do not dismiss it; the back key still does.
		setCanceledOnTouchOutside(false);
		// Goes through changeMessage so an empty message hides the text from the start.
		changeMessage(message);
	}

	/**
	 * 修改说明文字
	 */
	public void changeMessage(String message) {
		messageView.setText(message);
		messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
	}
}
