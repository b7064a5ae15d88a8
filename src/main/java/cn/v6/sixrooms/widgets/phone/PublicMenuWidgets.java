/*
 * While the menu content is visible, a touch that reaches this layout's onTouchEvent starts the
 * slide-out animation on the menu and consumes the event. Otherwise onTouchEvent returns false.
 */
package cn.v6.sixrooms.widgets.phone;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.v6library.utils.LogUtils;

/**
 * 菜单展开时，触摸其它区域返回的处理
 */
public class PublicMenuWidgets extends RelativeLayout {
	public final static String TAG = PublicMenuWidgets.class.getSimpleName();

	RelativeLayout menuLayout;
	/**
	 * Set true just before the slide-out starts, so further touches during the animation do not
	 * start it again. This class only sets it, and the listener it creates is given this view.
	 */
	boolean animating;

	public PublicMenuWidgets(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PublicMenuWidgets(Context context) {
		super(context);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		LogUtils.i(TAG, "MotionEvent event");

		boolean result = false;
		// menuLayout is bound in onFinishInflate, so this expects the view to come from a layout
		// with rl_menu_content.
		if (menuLayout.getVisibility() == View.VISIBLE && !animating) {
			result = true;
			animating = true;
			Animation mHiddenAction = AnimationUtils.loadAnimation(getContext(), R.anim.slide_pop_out);
			mHiddenAction.setAnimationListener(new PublicMenuAnimationListener(this));
			menuLayout.startAnimation(mHiddenAction);
		}

		return result;
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		menuLayout = (RelativeLayout) findViewById(R.id.rl_menu_content);
	}
}
