package cn.v6.sixrooms.widgets.phone;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import cn.v6.sixrooms.ui.phone.BaseRoomActivity;

/**
 * 全屏房间的“更多”菜单：头条、清晰度、全屏、点歌，点一项即交给监听者并关闭菜单。
 */
public class MoreDialog extends BaseDialog implements View.OnClickListener {
	private final MoreItemClickListener listener;
	private Button headLineButton;
	private Button definitionButton;
	private Button fullScreenButton;
	private Button chooseSongButton;

	public MoreDialog(BaseRoomActivity activity, MoreItemClickListener listener) {
		super(activity);
		this.listener = listener;
	}

	@Override
	protected View getDialogContentView() {
		// Default horizontal orientation puts the four items on one row.
		LinearLayout root = new LinearLayout(mBaseRoomActivity);
		root.setBackgroundColor(Color.WHITE);
		headLineButton = addItem(root, "头条");
		definitionButton = addItem(root, "清晰度");
		fullScreenButton = addItem(root, "全屏");
		chooseSongButton = addItem(root, "点歌");
		return root;
	}

	private Button addItem(LinearLayout root, String text) {
		Button button = new Button(mBaseRoomActivity);
		button.setText(text);
		button.setOnClickListener(this);
		// Width 0 with weight 1 splits the row evenly between the items.
		root.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		return button;
	}

	@Override
	public void onClick(View v) {
		// The menu closes before the listener runs, so anything the listener opens is not covered
		// by it. The listener must be non-null.
		dismiss();
		// Matched by identity against the stored buttons; any other view only dismisses.
		if (v == headLineButton) {
			listener.headLine();
		} else if (v == definitionButton) {
			listener.definition();
		} else if (v == fullScreenButton) {
			listener.fullScreen();
		} else if (v == chooseSongButton) {
			listener.chooseSong();
		}
	}

	public interface MoreItemClickListener {
		void headLine();

		void definition();

		void fullScreen();

		void chooseSong();
	}
}
