package cn.v6.sixrooms.ui.fragment;

import android.view.View;
import android.widget.AbsListView;

/**
 * Description:列表滚离顶部时显示回到顶部按钮，回到顶部时隐藏
 */
final class ListScrollListener implements AbsListView.OnScrollListener {
    final BaseLiveHallPagerFragment fragment;

    ListScrollListener(BaseLiveHallPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Runs on every scroll callback, so it tracks the first visible row: row 0 hides the
        // button and any later row shows it.
        fragment.scrollTopButton.setVisibility(firstVisibleItem > 0 ? View.VISIBLE : View.GONE);
    }
}
