package cn.v6.sixrooms.v6library.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import cn.v6.sixrooms.R;

/**
 * 密码框右侧的两个按钮：清空（有输入时才显示）和显示/隐藏密码的开关。
 */
public class HideOrDisplayThePasswordView extends LinearLayout {
	Context context;
	ToggleButton toggleButton;
	HideOrDisplayThePasswordView.OnHideOrDisplayListener listener;
	private TextView cleanButton;

	public HideOrDisplayThePasswordView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER_VERTICAL);
		float density = context.getResources().getDisplayMetrics().density;
		cleanButton = new TextView(context);
		cleanButton.setText("×");
		cleanButton.setTextColor(Color.GRAY);
		cleanButton.setTextSize(18);
		cleanButton.setPadding((int) (8 * density), 0, (int) (8 * density), 0);
		cleanButton.setVisibility(View.GONE);
		cleanButton.setOnClickListener(new PasswordCleanClickListener(this));
		addView(cleanButton);
		toggleButton = new ToggleButton(context);
		toggleButton.setText("");
		toggleButton.setTextOn("");
		toggleButton.setTextOff("");
		toggleButton.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.password_hide));
		// 开关自己不随点击切换，由点击监听切换后再换图、通知
		toggleButton.setClickable(false);
		toggleButton.setFocusable(false);
		int size = (int) (30 * density);
		addView(toggleButton, new LayoutParams(size, size));
		// 点开关所在区域即切换；清空按钮有自己的点击监听
		setOnClickListener(new PasswordToggleClickListener(this));
	}

	public void setOnHideOrDisplayListener(HideOrDisplayThePasswordView.OnHideOrDisplayListener listener) {
		this.listener = listener;
	}

	public void showCleanTag() {
		cleanButton.setVisibility(View.VISIBLE);
	}

	public void hideCleanTag() {
		cleanButton.setVisibility(View.GONE);
	}

	/**
	 * Callbacks of HideOrDisplayThePasswordView: the show/hide toggle and the clean button.
	 */
	public interface OnHideOrDisplayListener {
		void isShowPassword(boolean isShow);

		void clickCleanButton();
	}
}
