package cn.v6.sixrooms.ui.fragment;

import android.view.View;

import cn.v6.sixrooms.v6library.utils.FastDoubleClickUtil;

/**
 * Description:设置点击，打开设置页
 */
final class ShareClickListener implements View.OnClickListener {
    private final MyPersonalFragment fragment;

    ShareClickListener(MyPersonalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Taps that come too quickly after the last one are ignored, so settings opens once.
        if (FastDoubleClickUtil.isFastDoubleClick()) {
            return;
        }
        MyPersonalFragment.openSettings(fragment);
    }
}
