/*
 * Opens the logged-in user's own profile when user info has loaded and routes to login otherwise;
 * each path writes different StatisticValue attribution.
 */
package cn.v6.sixrooms.ui.fragment;

import android.content.Intent;
import android.view.View;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.ui.phone.HallActivity;
import cn.v6.sixrooms.ui.phone.PersonalActivity;
import cn.v6.sixrooms.v6library.statistic.StatisticValue;
import cn.v6.sixrooms.v6library.utils.FastDoubleClickUtil;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

final class ProfileClickListener implements View.OnClickListener {
    private final MyPersonalFragment fragment;

    ProfileClickListener(MyPersonalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (FastDoubleClickUtil.isFastDoubleClick()) {
            return;
        }

        // With info loaded, PersonalActivity receives the login UID and a "tag" extra stored as a
        // byte, so the receiver must read it with a byte getter.
        if (fragment.hasLoadedUserInfo) {
            Intent intent = new Intent(fragment.activity, PersonalActivity.class);
            intent.putExtra("tag", (byte) -1);
            intent.putExtra("uid", UserInfoUtils.getLoginUID());
            fragment.startActivity(intent);
            // Called right after startActivity so that the enter animation applies to this launch;
            // the 0 means no exit animation.
            fragment.activity.overridePendingTransition(R.anim.activity_in, 0);

            StatisticValue.getInstance().setFromRoomPageModule("me", "pro_my");
            StatisticValue.getInstance().setFromAttentionPageModule("me", "pro_my");
            StatisticValue.getInstance().setFromRechargePageModule("me", "pro_my");
            StatisticValue.getInstance().setFromRegisterPageModule("me", "pro_my");
        } else {
            // Not loaded: login opens, and registration is attributed to the hall profile entry
            // with module "me"/"pro_my".
            fragment.routeToLogin();
            StatisticValue.getInstance().setFromRegisterPageModule(
                    HallActivity.class.getSimpleName(), "profile");
            StatisticValue.getInstance().setRegisterPageModule("me", "pro_my");
        }
    }
}
