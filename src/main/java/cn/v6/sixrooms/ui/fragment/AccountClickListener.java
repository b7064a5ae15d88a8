package cn.v6.sixrooms.ui.fragment;

import android.view.View;

import cn.v6.sixrooms.ui.phone.MyPropActivity;
import cn.v6.sixrooms.v6library.utils.FastDoubleClickUtil;

/**
 * Description:道具管理点击，打开我的道具页
 */
final class AccountClickListener implements View.OnClickListener {
    private final MyPersonalFragment fragment;

    AccountClickListener(MyPersonalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Taps inside the fast double-click window are dropped, so the prop page is not opened
        // twice.
        if (FastDoubleClickUtil.isFastDoubleClick()) {
            return;
        }
        MyPersonalFragment.startActivityIfLoggedIn(fragment, MyPropActivity.class, true);
    }
}
