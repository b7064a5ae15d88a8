package cn.v6.sixrooms.v6library.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * 数字输入框（如自定义礼物数量）：输入框与“取消”“确定”按钮
 */
public class EditDialog extends Dialog implements View.OnClickListener {

	public interface Callback {
		void ok();

		void cancle();
	}

	private final EditText input;
	private final Button cancelButton;
	private final Button okButton;
	private final Callback callback;

	public EditDialog(Context context, Callback callback) {
		super(context);
		this.callback = callback;
		// Must come before setContentView, which comes later in this constructor.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		LinearLayout root = new LinearLayout(context);
		root.setOrientation(LinearLayout.HORIZONTAL);
		root.setGravity(Gravity.CENTER_VERTICAL);
		root.setBackgroundColor(Color.WHITE);
		input = new EditText(context);
		// Digits only, but the text may be empty, so callers parsing getInputText must handle "".
		input.setInputType(InputType.TYPE_CLASS_NUMBER);
		input.setTextColor(Color.BLACK);
		input.setSingleLine(true);
		// Zero width with weight 1 lets the input take whatever width the two buttons leave.
		root.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		cancelButton = new Button(context);
		cancelButton.setText("取消");
		root.addView(cancelButton);
		okButton = new Button(context);
		okButton.setText("确定");
		root.addView(okButton);
		cancelButton.setOnClickListener(this);
		okButton.setOnClickListener(this);
		setContentView(root);
		if (getWindow() != null) {
			getWindow().setGravity(Gravity.BOTTOM);
			getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		}
	}

	public String getInputText() {
		return input.getText().toString().trim();
	}

	@Override
	public void onClick(View v) {
		// With no callback, any button just dismisses. With a callback, the dialog stays open
		// until the callback dismisses it.
		if (callback == null) {
			dismiss();
		} else if (v == okButton) {
			callback.ok();
		} else if (v == cancelButton) {
			callback.cancle();
		}
	}
}
