package cn.v6.sixrooms.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 像 RadioGroup 一样工作的 LinearLayout：其中的单选按钮可以套在别的布局里，同一时刻只有一个选中，
 * 选中变化时报告被选按钮的 id。setIgnorChecked 指定的那个按钮点了照样报告，但不保持选中，
 * 原来选中的按钮恢复选中。
 */
public class RadioLinearLayout extends LinearLayout implements CompoundButton.OnCheckedChangeListener {
	private final List<CompoundButton> buttons = new ArrayList<CompoundButton>();
	private int ignoredIndex = -1;
	private CompoundButton checkedButton;
	private boolean updating;
	private OnCheckedChangeListener listener;

	public RadioLinearLayout(Context context) {
		super(context);
	}

	public RadioLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Buttons are collected once after inflation; buttons added later are not tracked.
		collectButtons(this);
	}

	private void collectButtons(ViewGroup group) {
		for (int i = 0; i < group.getChildCount(); i++) {
			View child = group.getChildAt(i);
			if (child instanceof CompoundButton) {
				CompoundButton button = (CompoundButton) child;
				buttons.add(button);
				if (button.isChecked()) {
					// If several start checked, the last one in layout order becomes
					// checkedButton.
					checkedButton = button;
				}
				button.setOnCheckedChangeListener(this);
			} else if (child instanceof ViewGroup) {
				collectButtons((ViewGroup) child);
			}
		}
	}

	/**
	 * 第 index 个按钮（按布局顺序）点了不保持选中
	 */
	public void setIgnorChecked(int index) {
		// An index into the buttons in depth-first layout order, not a view id; -1 ignores none.
		this.ignoredIndex = index;
	}

	public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
		this.listener = listener;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// updating blocks re-entry from the setChecked calls below; unchecks are not reported.
		if (updating || !isChecked) {
			return;
		}
		updating = true;
		if (buttons.indexOf(buttonView) == ignoredIndex) {
			// The ignored button is unchecked and the previous choice restored, so checkedButton
			// stays the same.
			buttonView.setChecked(false);
			if (checkedButton != null) {
				checkedButton.setChecked(true);
			}
		} else {
			for (CompoundButton button : buttons) {
				if (button != buttonView) {
					button.setChecked(false);
				}
			}
			checkedButton = buttonView;
		}
		updating = false;
		if (listener != null) {
			// Reported for the ignored button too, after its check has been undone.
			listener.onCheckedChanged(this, buttonView.getId());
		}
	}

	public interface OnCheckedChangeListener {
		void onCheckedChanged(RadioLinearLayout radioLinearLayout, int checkedId);
	}
}
