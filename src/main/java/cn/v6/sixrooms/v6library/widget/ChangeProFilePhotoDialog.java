package cn.v6.sixrooms.v6library.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * 更换头像的选择框：全屏半透明底上，从底部滑出“拍照”“从相册选择”“取消”三个按钮；
 * 选择后或点空白处，面板滑下再关闭对话框。
 */
public class ChangeProFilePhotoDialog extends Dialog {
	/**
	 * Both the enter and the exit slide last 250 ms.
	 */
	private static final int ANIM_DURATION = 250;

	FrameLayout bgLayout;
	LinearLayout animationPart;
	OnChoiceAvatarClickListener choiceListener;
	private boolean exiting;

	/**
	 * All content is built in code: a dim layer over the whole window that closes the panel on
	 * tap, with the white button panel pinned to its bottom.
	 */
	public ChangeProFilePhotoDialog(Context context) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		bgLayout = new FrameLayout(context);
		bgLayout.setBackgroundColor(Color.parseColor("#80000000"));
		bgLayout.setOnClickListener(new ProFilePhotoDismissClickListener(this));
		animationPart = new LinearLayout(context);
		animationPart.setOrientation(LinearLayout.VERTICAL);
		animationPart.setBackgroundColor(Color.WHITE);
		addButton("拍照").setOnClickListener(new ProFilePhotoCameraClickListener(this));
		addButton("从相册选择").setOnClickListener(new ProFilePhotoGalleryClickListener(this));
		addButton("取消").setOnClickListener(new ProFilePhotoCancelClickListener(this));
		bgLayout.addView(animationPart, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
		setContentView(bgLayout);
		Window window = getWindow();
		// The transparent window background and MATCH_PARENT layout let the dim layer cover the
		// screen instead of a framed dialog box.
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
	}

	/**
	 * Buttons stack top to bottom in call order and fill the panel width.
	 */
	private Button addButton(String text) {
		Button button = new Button(getContext());
		button.setText(text);
		animationPart.addView(button, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		return button;
	}

	public void setOnChoiceAvatarClickListener(OnChoiceAvatarClickListener listener) {
		this.choiceListener = listener;
	}

	@Override
	public void show() {
		// exiting is cleared on every show so a reused dialog can slide out again. The panel
		// enters from one own height below its place.
		super.show();
		exiting = false;
		Animation enter = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
				Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
		enter.setDuration(ANIM_DURATION);
		animationPart.startAnimation(enter);
	}

	// 面板滑下，动画结束时由 ProFilePhotoAnimationListener 关闭对话框；重复调用只滑一次
	static void startExitAnimation(ChangeProFilePhotoDialog dialog) {
		// This guard stops taps during the exit slide from starting a second animation and a
		// second close.
		if (dialog.exiting) {
			return;
		}
		dialog.exiting = true;
		// Y runs from 0 to one own height, so the panel leaves fully through the bottom.
		Animation exit = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
				Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
		exit.setDuration(ANIM_DURATION);
		exit.setAnimationListener(new ProFilePhotoAnimationListener(dialog));
		dialog.animationPart.startAnimation(exit);
	}

	public interface OnChoiceAvatarClickListener {
		void clickCameraView();

		void clickGalleryView();
	}
}
