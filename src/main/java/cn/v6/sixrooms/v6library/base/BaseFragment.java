package cn.v6.sixrooms.v6library.base;

import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.view.View;

/**
 * Base of the app's fragments: the default title bar in the fragment's own layout.
 */
public class BaseFragment extends Fragment {
	/**
	 * The title bar views in the fragment's current view.
	 */
	private TitleBar titleBar() {
		// The views are looked up again on every call. getView() is null before onCreateView, and
		// findViewById on it throws.
		return new TitleBar(getView());
	}

	/**
	 * 初始化标题栏，须在 onCreateView 之后调用
	 */
	public void initDefaultTitleBar(String leftText, Drawable leftDrawable, String rightText,
			Drawable rightDrawable, String title, View.OnClickListener leftListener,
			View.OnClickListener rightListener) {
		// Unlike the activity version, a null left listener leaves the left side not clickable
		// rather than closing anything.
		titleBar().init(leftText, leftDrawable, rightText, rightDrawable, title, null, leftListener,
				rightListener, null);
	}

	/**
	 * 带标题图片与标题点击的标题栏
	 */
	public void initDefaultTitleBar(String leftText, Drawable leftDrawable, String rightText,
			Drawable rightDrawable, String title, Drawable titleDrawable, View.OnClickListener leftListener,
			View.OnClickListener rightListener, View.OnClickListener titleListener) {
		titleBar().init(leftText, leftDrawable, rightText, rightDrawable, title, titleDrawable,
				leftListener, rightListener, titleListener);
	}

	public void setTitleText(String title) {
		titleBar().setTitle(title);
	}

	/**
	 * 隐藏标题栏（嵌在带标题栏的界面中时）
	 */
	public void hideTitleBar() {
		// This guard lets the bar be hidden safely even when the view does not exist yet.
		if (getView() != null) {
			TitleBar bar = titleBar();
			if (bar.root != null) {
				bar.root.setVisibility(View.GONE);
			}
		}
	}
}
