/*
 * Click handler that, after a rapid-click guard, calls the personal fragment's removeTowUpdate and
 * does nothing else.
 */
package cn.v6.sixrooms.ui.fragment;

import android.view.View;

import cn.v6.sixrooms.v6library.utils.FastDoubleClickUtil;

final class InfoClickListener implements View.OnClickListener {
    private final MyPersonalFragment fragment;

    InfoClickListener(MyPersonalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (FastDoubleClickUtil.isFastDoubleClick()) {
            return;
        }
        fragment.removeTowUpdate();
    }
}
