/*
 * Hosts the ranking list, placing a RankingFragment in my_content with a left-side sliding menu
 * built from slide_menu_frame behind it. Swiping anywhere on the screen can open the menu, and
 * open events go to RankingMenuOpenListener.
 */
package cn.v6.sixrooms.ui.phone;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.ui.fragment.RankingFragment;

import com.slidingmenu.lib.SlidingMenu;
import com.slidingmenu.lib.app.SlidingActivity;

/**
 * 排行榜 activity
 */
public class RankingListActivity extends SlidingActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.slide_fragment_container);
        // customize the SlidingMenu
        SlidingMenu menu = getSlidingMenu();
        setBehindContentView(R.layout.slide_menu_frame);
        menu.setShadowWidth(20);
        menu.setMode(SlidingMenu.LEFT);
        // Full-screen touch mode lets a drag starting anywhere on the content open the menu, not
        // just from the edge.
        menu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
        menu.setOnOpenedListener(new RankingMenuOpenListener(this));
        RankingFragment rankingFragment = RankingFragment.newInstance();
		FragmentManager sf = getSupportFragmentManager();
		FragmentTransaction tran = sf.beginTransaction();
		tran.replace(R.id.my_content, rankingFragment);
		tran.commit();
    }

    /**
     * Despite its name, this calls showMenu and so opens the behind menu.
     */
    public void close() {
        getSlidingMenu().showMenu();
    }

}
