package cn.v6.sixrooms.widgets.phone.IM;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 播放逐帧动画的图片控件（语音消息播放时的声波）：gifSetGifRes 给出动画资源，gifPlay 播放，
 * gifStop 停止。
 */
public class CustomGifView extends ImageView {
	private int gifRes;

	public CustomGifView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void gifSetGifRes(int resId) {
		this.gifRes = resId;
	}

	public void gifPlay() {
		// A resource id of 0 means none was set. The current drawable is kept and started only if
		// it is frame-based.
		if (gifRes != 0) {
			setImageResource(gifRes);
		}
		Drawable drawable = getDrawable();
		// Any other kind of drawable is left as it is.
		if (drawable instanceof AnimationDrawable) {
			((AnimationDrawable) drawable).start();
		}
	}

	public void gifStop() {
		Drawable drawable = getDrawable();
		if (drawable instanceof AnimationDrawable) {
			((AnimationDrawable) drawable).stop();
		}
	}
}
