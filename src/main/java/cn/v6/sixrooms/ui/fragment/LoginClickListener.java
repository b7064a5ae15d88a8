/*
 * Sends the user to the login screen through the router using an intent action, then records the
 * register page module for the "follow" entry.
 */
package cn.v6.sixrooms.ui.fragment;

import android.view.View;

import cn.v6.sixrooms.v6library.routers.Routers;
import cn.v6.sixrooms.v6library.statistic.StatisticValue;

final class LoginClickListener implements View.OnClickListener {
    private final MyAttentionFragment fragment;

    LoginClickListener(MyAttentionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Routers.routeActivity(fragment.activity, "cn.v6.live.android.intent.action.login", null);
        // The page key is looked up by MyAttentionFragment's simple class name, so renaming that
        // class changes what the lookup receives.
        StatisticValue.getInstance().setRegisterPageModule(
            StatisticValue.getInstance().getHomePageOnActivity(MyAttentionFragment.class.getSimpleName()),
            "follow");
    }
}
