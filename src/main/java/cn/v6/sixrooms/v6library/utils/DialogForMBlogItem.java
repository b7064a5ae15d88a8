package cn.v6.sixrooms.v6library.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 动态条目的操作框：删除、取消，显示在屏幕底部
 */
public class DialogForMBlogItem extends Dialog implements View.OnClickListener {

	public interface CommonDialogListener {
		void onDeleteClick();

		void onCancelClick();
	}

	private final TextView deleteButton;
	private final TextView cancelButton;
	private CommonDialogListener listener;

	public DialogForMBlogItem(Context context) {
		super(context);
		// Must come before setContentView; requesting a window feature after content is added
		// throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		LinearLayout root = new LinearLayout(context);
		root.setOrientation(LinearLayout.VERTICAL);
		// The grey root shows through the 1-pixel top margins between the white buttons and draws
		// them as dividers.
		root.setBackgroundColor(Color.rgb(0xf3, 0xf3, 0xf3));
		deleteButton = addButton(context, root, "删除", Color.rgb(0xe0, 0x3c, 0x3c));
		cancelButton = addButton(context, root, "取消", Color.DKGRAY);
		deleteButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
		setContentView(root);
		if (getWindow() != null) {
			// Bottom gravity with full width makes the dialog a sheet along the bottom edge.
			getWindow().setGravity(Gravity.BOTTOM);
			getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		}
		// A touch outside only dismisses the dialog; no listener method is called for it.
		setCanceledOnTouchOutside(true);
	}

	/**
	 * Package-private so DialogForSaveMBlog builds its buttons the same way. The height is 48 dp
	 * truncated to pixels, e.g. 144 px at density 3.
	 */
	static TextView addButton(Context context, LinearLayout root, String text, int textColor) {
		TextView button = new TextView(context);
		button.setText(text);
		button.setTextColor(textColor);
		button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		button.setGravity(Gravity.CENTER);
		button.setBackgroundColor(Color.WHITE);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				(int) (48 * context.getResources().getDisplayMetrics().density));
		// Raw pixels, not dp, so the divider is 1 pixel on every screen.
		params.topMargin = 1;
		root.addView(button, params);
		return button;
	}

	public void setCommonDialogListener(CommonDialogListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		// The dialog is dismissed before the callback and also when no listener is set. This lets
		// the listener open another dialog.
		dismiss();
		if (listener == null) {
			return;
		}
		if (v == deleteButton) {
			listener.onDeleteClick();
		} else if (v == cancelButton) {
			listener.onCancelClick();
		}
	}
}
