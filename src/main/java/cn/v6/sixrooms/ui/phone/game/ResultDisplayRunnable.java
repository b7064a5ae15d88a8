/*
 * Shows the amusement park draw result in the popup. A successful draw gets a red message naming
 * the count and prize with the win icon; otherwise a nothing-won message appears with the bad
 * icon. The message is shown over a blurred snapshot of the content view.
 */
package cn.v6.sixrooms.ui.phone.game;

import android.graphics.Bitmap;
import android.text.Html;
import android.view.View;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.v6library.utils.BlurUtils;

/**
 * 结果显示
 */
final class ResultDisplayRunnable implements Runnable {
	final AmusementParkEngineCallback owner;
	final String nums;
	final String desc;

	/**
	 * @param callback
	 * @param string
	 * @param string2
	 */
	ResultDisplayRunnable(AmusementParkEngineCallback callback,
			String string, String string2) {
		this.owner = callback;
		this.nums = string;
		this.desc = string2;
	}

	@Override
	public void run() {
		if (this.owner.view.mIsLuckDrawSuccess) {
			this.owner.view.tipText.setText(Html.fromHtml("抽中了：" + "<font color='#ff0000'>" + this.nums + "个" + this.desc + "</font>"));
			this.owner.view.tipIcon.setBackgroundResource(R.drawable.game_yuanle_zhong);
		} else {
			this.owner.view.tipText.setText("什么也没抽中~~");
			this.owner.view.tipIcon.setBackgroundResource(R.drawable.game_yuanle_bad);
		}
		// The popup is made visible before blurring. The snapshot bitmap is recycled right after
		// blurView returns, so it must not be used after that point.
		this.owner.view.popupLayout.setVisibility(View.VISIBLE);
		Bitmap bmp = BlurUtils.getViewBitmap(this.owner.view.contentView);
		BlurUtils.blurView(bmp, this.owner.view.popupLayout, 3, 5);
		// 释放bitmap
		bmp.recycle();
	}
}
