/*
 * Click handler that opens the bill manager screen from the personal fragment and, when user info
 * has not been loaded, records which entry a registration flow would be attributed to.
 */
package cn.v6.sixrooms.ui.fragment;

import android.view.View;

import cn.v6.sixrooms.ui.phone.BillManagerActivity;
import cn.v6.sixrooms.ui.phone.HallActivity;
import cn.v6.sixrooms.v6library.statistic.StatisticValue;
import cn.v6.sixrooms.v6library.utils.FastDoubleClickUtil;

final class BillClickListener implements View.OnClickListener {
    private final MyPersonalFragment fragment;

    BillClickListener(MyPersonalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Drops a click that follows another too quickly, so the screen is not opened twice.
        if (FastDoubleClickUtil.isFastDoubleClick()) {
            return;
        }
        fragment.startTargetActivity(BillManagerActivity.class, false);
        // Attribution is written only in the not-loaded case; a user whose info has loaded records
        // no statistic here.
        if (!fragment.hasLoadedUserInfo) {
            StatisticValue.getInstance().setFromRegisterPageModule(
                    HallActivity.class.getSimpleName(), "profile");
            StatisticValue.getInstance().setRegisterPageModule("me", "pro_bill");
        }
    }
}
