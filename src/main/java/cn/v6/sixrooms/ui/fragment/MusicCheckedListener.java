/*
 * Switches the music tab's category when a radio button is checked. The matching button is
 * highlighted, the page type is recorded and a click statistic is sent. The fragment then loads
 * the chosen type, scrolls to the top and turns on pulling from both ends.
 */
package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.R;

import android.widget.RadioGroup;

import cn.v6.sixrooms.v6library.statistic.StatisticManager;
import cn.v6.sixrooms.v6library.statistic.StatisticValue;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class MusicCheckedListener implements RadioGroup.OnCheckedChangeListener {
    MusicCheckedListener(LiveHallPagerMusicFragment fragment) {
        musicFragment = fragment;
    }
    
    @Override
    public final void onCheckedChanged(RadioGroup group, int i) {
        // s defaults to "u0", so an unknown button id still switches to that type, but without
        // highlighting or statistics.
        String s;
        s = "u0";
        switch (i) {
            default:
                break;
            case R.id.rb_music_new:
                s = "u0";
                musicFragment.highlightChecked(R.id.rb_music_new);
                StatisticValue.getInstance().setPageType("u0");
                // The page name comes from the fragment's simple class name. This button reports
                // "u0_a", while every other button reports its own type code.
                StatisticManager.getInstance().clickStatistic(StatisticValue.getInstance().getHomeTypePage(LiveHallPagerMusicFragment.class.getSimpleName()), "u0_a");
                break;

            // Each remaining case follows the same three steps with its own code: r10, r5, r4, r1
            // or r2.
            case R.id.rb_music_originalsinging:
                s = "r10";
                musicFragment.highlightChecked(R.id.rb_music_originalsinging);
                StatisticValue.getInstance().setPageType("r10");
                StatisticManager.getInstance().clickStatistic(StatisticValue.getInstance().getHomeTypePage(LiveHallPagerMusicFragment.class.getSimpleName()), "r10");
                break;

            case R.id.rb_music_accompany:
                s = "r5";
                musicFragment.highlightChecked(R.id.rb_music_accompany);
                StatisticValue.getInstance().setPageType("r5");
                StatisticManager.getInstance().clickStatistic(StatisticValue.getInstance().getHomeTypePage(LiveHallPagerMusicFragment.class.getSimpleName()), "r5");
                break;

            case R.id.rb_music_dj:
                s = "r4";
                musicFragment.highlightChecked(R.id.rb_music_dj);
                StatisticValue.getInstance().setPageType("r4");
                StatisticManager.getInstance().clickStatistic(StatisticValue.getInstance().getHomeTypePage(LiveHallPagerMusicFragment.class.getSimpleName()), "r4");
                break;

            case R.id.rb_music_cha:
                s = "r1";
                musicFragment.highlightChecked(R.id.rb_music_cha);
                StatisticValue.getInstance().setPageType("r1");
                StatisticManager.getInstance().clickStatistic(StatisticValue.getInstance().getHomeTypePage(LiveHallPagerMusicFragment.class.getSimpleName()), "r1");
                break;

            case R.id.rb_music_comedy:
                s = "r2";
                musicFragment.highlightChecked(R.id.rb_music_comedy);
                StatisticValue.getInstance().setPageType("r2");
                StatisticManager.getInstance().clickStatistic(StatisticValue.getInstance().getHomeTypePage(LiveHallPagerMusicFragment.class.getSimpleName()), "r2");
                break;
        }
        // Runs on every path, including the default, with the code chosen above.
        LiveHallPagerMusicFragment.switchMusicType(musicFragment, s);
        // The list is scrolled to the top first so the new category is shown from its first item.
        musicFragment.scrollToTop();
        // Mode BOTH enables pull-to-refresh at the top and loading more at the bottom of the new
        // list.
        musicFragment.mPullRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
    }

    final LiveHallPagerMusicFragment musicFragment;
}
