/*
 * Shows a ranking screen in a sliding-menu activity with a left menu, full-screen swipe and an
 * open listener given the activity. It hosts a RankingInfoFragment whose start position comes from
 * the launching intent's "position" extra, defaulting to 0.
 */
package cn.v6.sixrooms.ui.phone;

import android.os.Bundle;
import android.view.Window;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.ui.fragment.RankingInfoFragment;

import com.slidingmenu.lib.SlidingMenu;
import com.slidingmenu.lib.app.SlidingActivity;

public class HallRankingActivity extends SlidingActivity {

	private RankingInfoFragment rankingFragment;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Requested before setContentView, as Android requires for window features.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_hall_ranking);

		SlidingMenu slidingMenu = getSlidingMenu();
		setBehindContentView(R.layout.ranking_info_left_view);
		slidingMenu.setMode(SlidingMenu.LEFT);
		slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
		slidingMenu.setOnOpenedListener(new HallRankingMenuOpenListener(this));
		
		if(rankingFragment == null){
			rankingFragment = RankingInfoFragment.newInstance();
		}
		Bundle arg = new Bundle();
		arg.putInt("position", getIntent().getIntExtra("position", 0));
		// Arguments go on a new fragment every time, but it is committed only in the branch below.
		rankingFragment.setArguments(arg);
		
		// The fragment is added on first creation only; after a state save the restored one is kept.
		if (savedInstanceState == null) {
			getSupportFragmentManager()
			.beginTransaction()
			.add(R.id.viewpager_ranking, rankingFragment)
			.commit();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}


}
