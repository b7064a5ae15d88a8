/*
 * Shows a fans screen as a three-page ViewPager in which each page is a FansListFragment whose
 * arguments carry one type tag under TYPE_FANS. onCreate builds the fragments in page order and
 * gives both the pager adapter and the page-change listener a reference to this activity. Tab
 * clicks move the pager to index 0, 1 or 2. The public select methods restyle all three tabs so
 * that exactly one shows white text on a highlighted background; nothing in this class calls them.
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
import cn.v6.sixrooms.ui.fragment.FansListFragment;
import cn.v6.sixrooms.v6library.base.BaseFragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 粉丝界面
 *
 */
public class FansActivity extends BaseFragmentActivity implements OnClickListener {
	private static final String TAG = FansActivity.class.getSimpleName();
	/**
	 * Bundle key under which createListFragment stores one of the three tag values below.
	 */
	public static final String TYPE_FANS = "type_fans";
	public static final String FANS_FANS = "fans";
	public static final String DAY_FANS = "day";
	public static final String ANGEL_FANS = "angel";
	private ViewPager viewPager;
	private TextView superFansTab;
	private TextView thirtyFansTab;
	private TextView myGuardTab;

	private FansListFragment fansFragment;
	private FansListFragment dayFragment;
	private FansListFragment angelFragment;

	/**
	 * Page order is fans, day, angel, which matches the indexes 0, 1 and 2 that onClick passes to
	 * setCurrentItem.
	 */
	List<Fragment> fragments;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_fans_layout);
		initDefaultTitleBar(null, getResources().getDrawable(R.drawable.back_btn), null,null,"粉丝",new FansFinishClickListener(this), null);
		superFansTab = (TextView) findViewById(R.id.tv_tab_super_fans);
		thirtyFansTab = (TextView) findViewById(R.id.tv_tab_thirty_fans);
		myGuardTab = (TextView) findViewById(R.id.tv_tab_my_guard);

		viewPager = (ViewPager) findViewById(R.id.viewPager);
		// With three pages, a limit of 2 keeps every other page alive from any position, so
		// switching tabs never tears a list fragment down.
		viewPager.setOffscreenPageLimit(2);

		fragments = new ArrayList<>();

		fansFragment = createListFragment(FANS_FANS);
		dayFragment = createListFragment(DAY_FANS);
		angelFragment = createListFragment(ANGEL_FANS);
		fragments.add(fansFragment);
		fragments.add(dayFragment);
		fragments.add(angelFragment);

		viewPager.setAdapter(new FansPagerAdapter(this, getSupportFragmentManager()));

		superFansTab.setOnClickListener(this);
		thirtyFansTab.setOnClickListener(this);
		myGuardTab.setOnClickListener(this);
		viewPager.addOnPageChangeListener(new FansPageChangeListener(this));
	}

	@Override
	public void onClick(View v) {
		// Views with any other id fall through the switch and are ignored.
		switch (v.getId()) {
			case R.id.tv_tab_super_fans:
				viewPager.setCurrentItem(0);
				break;
			case R.id.tv_tab_thirty_fans:
				viewPager.setCurrentItem(1);
				break;
			case R.id.tv_tab_my_guard:
				viewPager.setCurrentItem(2);
				break;
		}
	}

	/**
	 * For example, createListFragment(DAY_FANS) returns a fragment whose arguments map "type_fans"
	 * to "day".
	 */
	private static FansListFragment createListFragment(String fansTag) {
		FansListFragment listFragment = FansListFragment.newInstance();
		Bundle args = new Bundle();
		args.putString(TYPE_FANS, fansTag);
		listFragment.setArguments(args);
		return listFragment;
	}

	/**
	 * Left tab highlighted with the fans_left drawable; the other two get red text on a
	 * transparent background.
	 */
	public void selectSuperFans() {
		thirtyFansTab.setTextColor(Color.RED);
		thirtyFansTab.setBackgroundResource(android.R.color.transparent);

		myGuardTab.setTextColor(Color.RED);
		myGuardTab.setBackgroundResource(android.R.color.transparent);

		superFansTab.setTextColor(Color.WHITE);
		superFansTab.setBackgroundResource(R.drawable.fans_left);
	}

	/**
	 * The middle tab takes the tab_select color resource as its background instead of a shaped
	 * drawable.
	 */
	public void selectThirtyFans() {
		thirtyFansTab.setTextColor(Color.WHITE);
		thirtyFansTab.setBackgroundResource(R.color.tab_select);

		myGuardTab.setTextColor(Color.RED);
		myGuardTab.setBackgroundResource(android.R.color.transparent);

		superFansTab.setTextColor(Color.RED);
		superFansTab.setBackgroundResource(android.R.color.transparent);
	}

	/**
	 * Right tab highlighted with the fans_right drawable, mirroring selectSuperFans.
	 */
	public void selectMyGuard() {
		thirtyFansTab.setTextColor(Color.RED);
		thirtyFansTab.setBackgroundResource(android.R.color.transparent);

		myGuardTab.setTextColor(Color.WHITE);
		myGuardTab.setBackgroundResource(R.drawable.fans_right);

		superFansTab.setTextColor(Color.RED);
		superFansTab.setBackgroundResource(android.R.color.transparent);
	}
}
