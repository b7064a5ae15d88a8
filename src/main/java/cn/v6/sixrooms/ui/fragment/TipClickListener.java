package cn.v6.sixrooms.ui.fragment;

import android.view.View;

/**
 * Description:点击列表顶部提示，隐藏提示并重新加载
 */
final class TipClickListener implements View.OnClickListener {
    final BaseLiveHallPagerFragment fragment;

    TipClickListener(BaseLiveHallPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Hide the tip first, then reload the list it pointed to.
        fragment.setTipVisibility(View.GONE);
        fragment.refresh();
    }
}
