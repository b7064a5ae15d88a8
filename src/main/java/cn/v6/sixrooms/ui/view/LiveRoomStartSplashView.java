package cn.v6.sixrooms.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 开播前的页面：顶部是返回、横竖屏、摄像头、美颜和更多按钮，中间选开播时分享到哪里（再点一次取消），
 * 底部“开始直播”按钮。点“开始直播”时把所选的分享方式交给 BtnActionListener：
 * -1 不分享，1 微信好友，2 朋友圈，3 微博，4 QQ，5 QQ 空间，6 站内。
 */
public class LiveRoomStartSplashView extends RelativeLayout implements View.OnClickListener {
	/**
	 * The order fixes the share codes: index i is reported as i + 1, so 微信 is 1 and 站内 is 6.
	 */
	private static final String[] SHARE_NAMES = {"微信", "朋友圈", "微博", "QQ", "QQ空间", "站内"};
	private static final int SELECTED_COLOR = Color.parseColor("#FF4C6A");

	private final Button backButton;
	private final Button orientationButton;
	private final Button cameraButton;
	private final Button beautyButton;
	private final Button moreButton;
	private final Button playButton;
	private final TextView[] shareViews = new TextView[SHARE_NAMES.length];
	/**
	 * -1 means no share is selected.
	 */
	private int shareType = -1;
	private BtnActionListener listener;

	public LiveRoomStartSplashView(Context context) {
		super(context);
		setBackgroundColor(Color.parseColor("#99000000"));

		LinearLayout topBar = new LinearLayout(context);
		backButton = addButton(topBar, "返回");
		orientationButton = addButton(topBar, "横竖屏");
		cameraButton = addButton(topBar, "摄像头");
		beautyButton = addButton(topBar, "美颜");
		moreButton = addButton(topBar, "更多");
		LayoutParams topParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		topParams.addRule(ALIGN_PARENT_TOP);
		addView(topBar, topParams);

		LinearLayout bottom = new LinearLayout(context);
		bottom.setOrientation(LinearLayout.VERTICAL);
		bottom.setGravity(Gravity.CENTER_HORIZONTAL);
		LinearLayout shareRow = new LinearLayout(context);
		shareRow.setGravity(Gravity.CENTER);
		for (int i = 0; i < SHARE_NAMES.length; i++) {
			TextView share = new TextView(context);
			share.setText(SHARE_NAMES[i]);
			share.setTextColor(Color.WHITE);
			// 8 dp in pixels, e.g. 24 px at density 3.0.
			int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
			share.setPadding(padding, padding, padding, padding);
			share.setOnClickListener(this);
			shareRow.addView(share);
			shareViews[i] = share;
		}
		bottom.addView(shareRow);
		playButton = new Button(context);
		playButton.setText("开始直播");
		playButton.setOnClickListener(this);
		bottom.addView(playButton);
		LayoutParams bottomParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		bottomParams.addRule(ALIGN_PARENT_BOTTOM);
		addView(bottom, bottomParams);
	}

	private Button addButton(LinearLayout bar, String text) {
		Button button = new Button(getContext());
		button.setText(text);
		button.setOnClickListener(this);
		// Zero width with equal weights splits the top bar evenly among the five buttons.
		bar.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		return button;
	}

	public void setBtnActionListener(BtnActionListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		for (int i = 0; i < shareViews.length; i++) {
			if (v == shareViews[i]) {
				// Tapping the selected share again clears it to -1; tapping another one replaces
				// it.
				shareType = shareType == i + 1 ? -1 : i + 1;
				for (int j = 0; j < shareViews.length; j++) {
					// All labels are recoloured so only the selected share stays highlighted.
					shareViews[j].setTextColor(shareType == j + 1 ? SELECTED_COLOR : Color.WHITE);
				}
				// Share taps are handled here and never reach the listener.
				return;
			}
		}
		// Without a listener the buttons do nothing, though share selection still works.
		if (listener == null) {
			return;
		}
		if (v == playButton) {
			// Passes the current share code, -1 when none is chosen.
			listener.btnPlay(v, shareType);
		} else if (v == backButton) {
			listener.btnBack(v);
		} else if (v == orientationButton) {
			listener.btnOrientation(v);
		} else if (v == cameraButton) {
			listener.btnCamera(v);
		} else if (v == beautyButton) {
			listener.btnBeauty(v);
		} else if (v == moreButton) {
			listener.btnMore(v);
		}
	}

	public interface BtnActionListener {
		void btnPlay(View view, int shareType);

		void btnOrientation(View view);

		void btnCamera(View view);

		void btnBack(View view);

		void btnMore(View view);

		void btnBeauty(View view);
	}
}
