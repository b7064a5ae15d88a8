package cn.v6.sixrooms.widgets.phone;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * 成神升级的弹窗：消息 1 到来时依次显示底板、称号和说明并放大弹出；弹出后称号闪一下，结束时显示
 * “领取”按钮。点领取交付奖励并关闭，点关闭直接关闭。
 */
public class GodUpgradeWindow extends PopupWindow {
	/**
	 * Message 1 sent to this handler starts the reveal sequence; show() is the only shown place
	 * that sends it.
	 */
	final Handler handler = new GodUpgradeHandler(this);
	String deliverItem;
	private final LinearLayout panel;
	private final TextView titleView;
	private final TextView descView;
	private final Button deliverButton;
	private final OnDeliverListener deliverListener;

	public GodUpgradeWindow(Context context, String title, String desc, String deliverItem,
			OnDeliverListener deliverListener) {
		// Wraps its content, so the window's size follows the panel.
		super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		this.deliverItem = deliverItem;
		this.deliverListener = deliverListener;
		panel = new LinearLayout(context);
		panel.setOrientation(LinearLayout.VERTICAL);
		panel.setGravity(Gravity.CENTER_HORIZONTAL);
		panel.setBackgroundColor(Color.parseColor("#CC000000"));
		titleView = new TextView(context);
		titleView.setText(title);
		titleView.setTextColor(Color.YELLOW);
		titleView.setTextSize(22);
		panel.addView(titleView);
		descView = new TextView(context);
		descView.setText(desc);
		descView.setTextColor(Color.WHITE);
		panel.addView(descView);
		deliverButton = new Button(context);
		deliverButton.setText("领取");
		deliverButton.setOnClickListener(new DeliverClickListener(this));
		panel.addView(deliverButton);
		Button closeButton = new Button(context);
		closeButton.setText("关闭");
		closeButton.setOnClickListener(new DismissClickListener(this));
		panel.addView(closeButton);
		setContentView(panel);
		// Runs before the window is ever shown, so nothing appears until message 1. Title and
		// description are INVISIBLE and keep their space; the deliver button is GONE and takes
		// none until it is revealed.
		hideContents(this);
	}

	/**
	 * 在 parent 中间弹出，动画由消息 1 开始
	 */
	public void show(View parent) {
		// The window is shown first. Message 1 only joins the queue, so the animation steps run
		// after this call returns.
		showAtLocation(parent, Gravity.CENTER, 0, 0);
		handler.sendEmptyMessage(1);
	}

	void deliver(String item) {
		// With no listener, claiming hands nothing over; closing the window is left to the click
		// listener.
		if (deliverListener != null) {
			deliverListener.onDeliver(item);
		}
	}

	// 隐藏全部内容，等动画逐个显示
	static void hideContents(GodUpgradeWindow window) {
		window.titleView.setVisibility(View.INVISIBLE);
		window.descView.setVisibility(View.INVISIBLE);
		window.deliverButton.setVisibility(View.GONE);
	}

	static void showTitle(GodUpgradeWindow window) {
		window.titleView.setVisibility(View.VISIBLE);
	}

	static void showDesc(GodUpgradeWindow window) {
		window.descView.setVisibility(View.VISIBLE);
	}

	// 底板从小放大弹出
	static void popUpPanel(GodUpgradeWindow window) {
		AnimatorSet popUp = new AnimatorSet();
		// Scales from 30% to full size over 400 ms; the listener added below reacts to the end of
		// this pop.
		popUp.playTogether(ObjectAnimator.ofFloat(window.panel, "scaleX", 0.3f, 1f),
				ObjectAnimator.ofFloat(window.panel, "scaleY", 0.3f, 1f));
		popUp.setDuration(400);
		popUp.addListener(new GodUpgradeAnimListener(window));
		popUp.start();
	}

	// 弹出后称号闪一下
	static void blinkTitle(GodUpgradeWindow window) {
		// Dips to 20% opacity at the 300 ms midpoint and is back at full opacity at 600 ms.
		ObjectAnimator blink = ObjectAnimator.ofFloat(window.titleView, "alpha", 1f, 0.2f, 1f);
		blink.setDuration(600);
		blink.addListener(new GodUpgradeAnimEndListener(window));
		blink.start();
	}

	static void resetTitleAlpha(GodUpgradeWindow window) {
		// Puts the title at full opacity whatever point the blink stopped at.
		window.titleView.setAlpha(1f);
	}

	static void showDeliverButton(GodUpgradeWindow window) {
		window.deliverButton.setVisibility(View.VISIBLE);
	}

	static void focusDeliverButton(GodUpgradeWindow window) {
		// Call only after showDeliverButton: a GONE view cannot take focus.
		window.deliverButton.requestFocus();
	}

	// 10 秒无操作即淡出关闭
	static void fadeOutLater(GodUpgradeWindow window) {
		ObjectAnimator fadeOut = ObjectAnimator.ofFloat(window.panel, "alpha", 1f, 0f);
		// The delay counts from this call, so the window closes about 10.5 s later (10000 ms wait
		// plus 500 ms fade).
		fadeOut.setStartDelay(10000);
		fadeOut.setDuration(500);
		fadeOut.addListener(new DismissOnAnimEndListener(window));
		fadeOut.start();
	}

	public interface OnDeliverListener {
		void onDeliver(String item);
	}
}
