/*
 * Click listener whose onClick does nothing, so a tap on a view using it has no effect.
 */
package cn.v6.sixrooms.ui.fragment;

import android.view.View;

/**
 * Description:空操作点击处理
 */
final class NoOpClickListener implements View.OnClickListener {
    private final DynamicMsgFragment fragment;

    NoOpClickListener(DynamicMsgFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // 无操作
    }
}
