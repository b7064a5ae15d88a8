package cn.v6.sixrooms.ui.fragment;

import android.view.View;

/**
 * 标题栏返回：打开侧滑菜单，菜单打开后排行榜页关闭
 */
final class RankingTitleBarClickListener implements View.OnClickListener {
    final RankingFragment fragment;

    RankingTitleBarClickListener(RankingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.rankingActivity.close();
    }
}
