package cn.v6.sixrooms.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.v6.sixrooms.ui.phone.HallRankingActivity;

/**
 * 点击某个榜单条目，打开该榜单的详情页；行号即详情页的榜单序号
 */
final class RankingFragmentItemClickListener implements AdapterView.OnItemClickListener {
    final RankingFragment fragment;

    RankingFragmentItemClickListener(RankingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(fragment.rankingActivity, HallRankingActivity.class);
        // The raw row position is passed on, so row order here must match the category order on
        // the detail page.
        intent.putExtra("position", position);
        fragment.startActivity(intent);
    }
}
