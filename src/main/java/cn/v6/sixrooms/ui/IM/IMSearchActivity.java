/*
 * Shows search in a screen of its own, where a single IMSearchFragment fills searchLayout and can
 * be pre-filled from the keyword extra. It uses the same 250 ms slide-in and left sliding menu as
 * the home screen.
 */
package cn.v6.sixrooms.ui.IM;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import cn.v6.sixrooms.R;

import com.slidingmenu.lib.SlidingMenu;

public class IMSearchActivity extends IMSlidingActivity {
	private IMSearchFragment searchFragment;
	private RelativeLayout searchLayout;
	private String keyword;
	private int screenWidth;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search);
		keyword = getIntent().getStringExtra("keyword");
		searchLayout = (RelativeLayout) findViewById(R.id.searchLayout);
		// A fragment restored by the fragment manager is reused; otherwise a new one is created and
		// added.
		FragmentManager fm = this.getSupportFragmentManager();
		searchFragment = (IMSearchFragment) fm.findFragmentById(R.id.searchLayout);
		if (searchFragment == null) {
			searchFragment = IMSearchFragment.newInstance();
			FragmentTransaction tx = fm.beginTransaction();
			tx.add(R.id.searchLayout, searchFragment);
			tx.commit();
		}
		// Applies to a restored fragment as well as a new one; a null or empty keyword leaves the
		// search content untouched.
		if (!TextUtils.isEmpty(keyword)) {
			searchFragment.setSearchContent(keyword);
		}
		screenWidth = getWindowManager().getDefaultDisplay().getWidth();
		TranslateAnimation animation = new TranslateAnimation(screenWidth, 0, 0,
				0);
		animation.setDuration(250);
		animation.setInterpolator(new AccelerateInterpolator());
		searchLayout.startAnimation(animation);
		// 设置侧拉View
		SlidingMenu slidingMenu = getSlidingMenu();
		setBehindContentView(R.layout.activity_menu);
		slidingMenu.setShadowWidth(20);
		slidingMenu.setMode(SlidingMenu.LEFT);
		// Unlike on the home screen, the menu here can be swiped open from anywhere on the
		// content.
		slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
		slidingMenu.setOnOpenedListener(new SearchOnOpenedListener(this));
	}
	
}
