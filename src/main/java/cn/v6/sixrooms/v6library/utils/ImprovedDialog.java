package cn.v6.sixrooms.v6library.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 改进的Dialog：标题、内容与底部一个或两个按钮。A button whose text is null is not shown.
 */
public class ImprovedDialog extends Dialog implements View.OnClickListener {
	/** 文字居中 */
	public static final int gravity_center = 1;
	/** 文字居左 */
	public static final int gravity_left = 2;

	/**
	 * Views are built in code and kept so the setters can change them later. Both buttons start
	 * visible with no text until setImprovedButtons is called.
	 */
	private final TextView titleView;
	private final TextView contentView;
	private final TextView cancelButton;
	private final TextView confirmButton;
	private final View divider;
	private ImprovedDownloadDialogListener listener;

	/**
	 * @param gravity 1:文字居中；2:文字居左
	 */
	public ImprovedDialog(Context context, int gravity) {
		super(context);
		// Must run before setContentView below, because the window rejects feature requests once
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		float density = context.getResources().getDisplayMetrics().density;
		// Sizes are in dp converted to pixels, e.g. 16dp at density 2.0 gives 32px.
		int padding = (int) (16 * density);

		LinearLayout root = new LinearLayout(context);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setBackgroundColor(Color.WHITE);
		root.setMinimumWidth((int) (280 * density));

		titleView = new TextView(context);
		titleView.setTextColor(Color.BLACK);
		titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		titleView.setTypeface(Typeface.DEFAULT_BOLD);
		titleView.setGravity(Gravity.CENTER);
		titleView.setPadding(padding, padding, padding, 0);
		root.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));

		contentView = new TextView(context);
		contentView.setTextColor(Color.DKGRAY);
		contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
		// Only gravity_left aligns the text left; any other value, gravity_center included,
		// centres it.
		contentView.setGravity(gravity == gravity_left ? Gravity.LEFT | Gravity.CENTER_VERTICAL : Gravity.CENTER);
		contentView.setPadding(padding, padding, padding, padding);
		root.addView(contentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));

		View line = new View(context);
		line.setBackgroundColor(Color.LTGRAY);
		root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

		LinearLayout buttons = new LinearLayout(context);
		buttons.setOrientation(LinearLayout.HORIZONTAL);
		int buttonHeight = (int) (48 * density);
		cancelButton = createButton(context, Color.DKGRAY);
		// Width 0 with weight 1 splits the row evenly between the two buttons. A button set GONE
		// takes no share, so the other one fills the row.
		buttons.addView(cancelButton, new LinearLayout.LayoutParams(0, buttonHeight, 1));
		divider = new View(context);
		divider.setBackgroundColor(Color.LTGRAY);
		buttons.addView(divider, new LinearLayout.LayoutParams(1, buttonHeight));
		confirmButton = createButton(context, Color.rgb(0xe0, 0x3c, 0x3c));
		buttons.addView(confirmButton, new LinearLayout.LayoutParams(0, buttonHeight, 1));
		root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));

		setContentView(root);
		if (getWindow() != null) {
			// A transparent window background leaves only the white root visible.
			getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		}
		cancelButton.setOnClickListener(this);
		confirmButton.setOnClickListener(this);
		// A touch outside does not close it; the buttons or the back key do.
		setCanceledOnTouchOutside(false);
	}

	private static TextView createButton(Context context, int textColor) {
		TextView button = new TextView(context);
		button.setGravity(Gravity.CENTER);
		button.setTextColor(textColor);
		button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		button.setClickable(true);
		return button;
	}

	/**
	 * 设置标题，为空时不显示标题
	 */
	public void setImprovedTitle(CharSequence title) {
		titleView.setText(title);
		// Empty or null text hides the title row. The content view is never hidden.
		titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
	}

	/**
	 * 设置内容
	 */
	public void setImprovedContent(CharSequence content) {
		contentView.setText(content);
	}

	/**
	 * 在内容上方显示一张图片（0 为不显示）
	 */
	public void setImprovedContentImage(int resId) {
		contentView.setCompoundDrawablesWithIntrinsicBounds(0, resId, 0, 0);
	}

	/**
	 * 设置左右按钮文字，为 null 的按钮不显示
	 */
	public void setImprovedButtons(CharSequence cancelText, CharSequence confirmText) {
		cancelButton.setText(cancelText);
		cancelButton.setVisibility(cancelText == null ? View.GONE : View.VISIBLE);
		confirmButton.setText(confirmText);
		confirmButton.setVisibility(confirmText == null ? View.GONE : View.VISIBLE);
		// Only null hides a button; "" leaves an empty but clickable button. The divider shows
		// only when both buttons are visible.
		divider.setVisibility(cancelText != null && confirmText != null ? View.VISIBLE : View.GONE);
	}

	public void setImprovedDialogListener(ImprovedDownloadDialogListener listener) {
		this.listener = listener;
	}

	/**
	 * Dismisses first, even when there is no listener, so the listener runs with the dialog
	 * already closing.
	 */
	@Override
	public void onClick(View v) {
		dismiss();
		if (listener == null) {
			return;
		}
		if (v == cancelButton) {
			listener.onCancelClick();
		} else if (v == confirmButton) {
			listener.onConfirmClick();
		}
	}
}
