package cn.v6.sixrooms.widgets.phone;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 点歌时输入歌名的底部输入框：显示后自动弹出软键盘，按完成键收起键盘并关闭。
 */
public class InputSongDialog extends Dialog {
	private final EditText songInput;

	public InputSongDialog(Context context) {
		super(context);
		// Must come before setContentView; requesting a window feature after content is added
		// throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		songInput = new EditText(context);
		songInput.setSingleLine();
		songInput.setHint("请输入歌名");
		// Single line plus DONE makes the keyboard show a done key instead of inserting a newline.
		songInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
		songInput.setOnEditorActionListener(new SongSearchEditorListener(this));
		setContentView(songInput);
		Window window = getWindow();
		window.setGravity(Gravity.BOTTOM);
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	@Override
	public void show() {
		super.show();
		// 等输入框显示出来再弹键盘
		songInput.post(new OpenKeyboardRunnable(this));
	}

	void openKeybord() {
		songInput.requestFocus();
		InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		// Focus is requested first, because the keyboard attaches to the focused view.
		imm.showSoftInput(songInput, InputMethodManager.SHOW_IMPLICIT);
	}

	void onInputDone() {
		InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		// The keyboard is hidden while the input still has its window token, before dismiss
		// removes the window.
		imm.hideSoftInputFromWindow(songInput.getWindowToken(), 0);
		dismiss();
	}
}
