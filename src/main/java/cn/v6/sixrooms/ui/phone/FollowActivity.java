/*
 * Shows a follow screen as a two-page ViewPager holding FollowListFragment pages tagged "ordinary"
 * and "special" under TYPE_FOLLOW. Tab clicks select page 0 or 1, and the adapter and page-change
 * listener both receive this activity. selectAllFollow and selectFocusFollow swap the highlight
 * between the left and right tabs, and neither is called from this class.
 */
package cn.v6.sixrooms.ui.phone;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.TextView;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.ui.fragment.FollowListFragment;
import cn.v6.sixrooms.v6library.base.BaseFragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 关注界面
 *
 */
public class FollowActivity extends BaseFragmentActivity implements OnClickListener {

	private static final String TAG = FollowActivity.class.getSimpleName();
	/**
	 * Bundle key read back from each fragment's arguments; its values are ALL_FOLLOW or
	 * FOCUS_FOLLOW.
	 */
	public static final String TYPE_FOLLOW = "type_follow";
	public static final String ALL_FOLLOW = "ordinary";
	public static final String FOCUS_FOLLOW = "special";

	private ViewPager viewPager;
	private TextView allFollowTab;
	private TextView focusFollowTab;

	FollowListFragment allFollowFragment;
	FollowListFragment focusFollowFragment;
	/**
	 * Index 0 is the ordinary list and index 1 the special list, matching the left and right tab
	 * ids in onClick.
	 */
	List<Fragment> fragments;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_follow_layout);
		initDefaultTitleBar(null, getResources().getDrawable(R.drawable.back_btn), null,null,"关注",new FollowFinishClickListener(this), null);
		allFollowTab = (TextView) findViewById(R.id.tv_tab_left);
		focusFollowTab = (TextView) findViewById(R.id.tv_tab_right);

		// No offscreen limit is set; the default of one adjacent page already keeps both pages of
		// a two-page pager alive.
		viewPager = (ViewPager) findViewById(R.id.viewPager);

		fragments = new ArrayList<>();
		allFollowFragment = createListFragment(ALL_FOLLOW);
		focusFollowFragment = createListFragment(FOCUS_FOLLOW);
		fragments.add(allFollowFragment);
		fragments.add(focusFollowFragment);

		viewPager.setAdapter(new FollowPagerAdapter(this,getSupportFragmentManager()));

		allFollowTab.setOnClickListener(this);
		focusFollowTab.setOnClickListener(this);
		viewPager.addOnPageChangeListener(new FollowPageChangeListener(this));
	}

	@Override
	public void onClick(View v) {
		// Clicks from any other view are ignored.
		switch (v.getId()) {
			case R.id.tv_tab_left:
				viewPager.setCurrentItem(0);
				break;
			case R.id.tv_tab_right:
				viewPager.setCurrentItem(1);
				break;
		}
	}

	/**
	 * For example, createListFragment(FOCUS_FOLLOW) yields arguments mapping "type_follow" to
	 * "special".
	 */
	private static FollowListFragment createListFragment(String fansTag) {
		FollowListFragment listFragment = FollowListFragment.newInstance();
		Bundle args = new Bundle();
		args.putString(TYPE_FOLLOW, fansTag);
		listFragment.setArguments(args);
		return listFragment;
	}

	/**
	 * Only two tabs exist, so each select method restyles both: the chosen one gets white text on
	 * its side drawable, the other red text on transparent.
	 */
	public void selectAllFollow() {
		focusFollowTab.setTextColor(Color.RED);
		focusFollowTab.setBackgroundResource(android.R.color.transparent);

		allFollowTab.setTextColor(Color.WHITE);
		allFollowTab.setBackgroundResource(R.drawable.fans_left);
	}

	public void selectFocusFollow() {
		allFollowTab.setTextColor(Color.RED);
		allFollowTab.setBackgroundResource(android.R.color.transparent);

		focusFollowTab.setTextColor(Color.WHITE);
		focusFollowTab.setBackgroundResource(R.drawable.fans_right);
	}

}
