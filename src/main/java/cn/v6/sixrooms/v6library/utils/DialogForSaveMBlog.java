package cn.v6.sixrooms.v6library.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 退出发动态时的草稿框：保存草稿、不保存、取消，显示在屏幕底部
 */
public class DialogForSaveMBlog extends Dialog implements View.OnClickListener {

	public interface CommonDialogListener {
		/** @param isSaved true 为保存草稿，false 为不保存 */
		void onSaveOrNotClick(boolean isSaved);

		void onCancelClick();
	}

	private final TextView saveButton;
	private final TextView notSaveButton;
	private final TextView cancelButton;
	private CommonDialogListener listener;

	public DialogForSaveMBlog(Context context) {
		super(context);
		// Must come before setContentView, as in DialogForMBlogItem.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		LinearLayout root = new LinearLayout(context);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setBackgroundColor(Color.rgb(0xf3, 0xf3, 0xf3));
		// Buttons top to bottom: save, don't save, cancel, built by DialogForMBlogItem.addButton.
		saveButton = DialogForMBlogItem.addButton(context, root, "保存草稿", Color.rgb(0xe0, 0x3c, 0x3c));
		notSaveButton = DialogForMBlogItem.addButton(context, root, "不保存", Color.DKGRAY);
		cancelButton = DialogForMBlogItem.addButton(context, root, "取消", Color.DKGRAY);
		saveButton.setOnClickListener(this);
		notSaveButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
		setContentView(root);
		if (getWindow() != null) {
			getWindow().setGravity(Gravity.BOTTOM);
			getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		}
		// A touch outside dismisses without calling the listener; onCancelClick comes only from
		// the cancel button.
		setCanceledOnTouchOutside(true);
	}

	public void setCommonDialogListener(CommonDialogListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		// The dialog is dismissed first, even when no listener is set, so the callback may open
		// another dialog.
		dismiss();
		if (listener == null) {
			return;
		}
		if (v == saveButton) {
			listener.onSaveOrNotClick(true);
		} else if (v == notSaveButton) {
			listener.onSaveOrNotClick(false);
		} else if (v == cancelButton) {
			listener.onCancelClick();
		}
	}
}
