/*
 * Routes selection changes in the hall's bottom RadioLinearLayout to HallActivity. Each known menu
 * id is mapped to a tab index and passed to onTabChecked. For the home, follow, found and personal
 * ids, the id is stored in pageResId only when onTabChecked returns true. Every branch also
 * records click and source-page statistics through the StatisticManager and StatisticValue
 * singletons. Most branches key these by the page name StatisticValue returns for HallActivity's
 * simple class name.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.ui.view.RadioLinearLayout;
import cn.v6.sixrooms.v6library.statistic.StatisticManager;
import cn.v6.sixrooms.v6library.statistic.StatisticValue;

final class HallCheckedChangeListener implements RadioLinearLayout.OnCheckedChangeListener {
    /**
     * Host activity whose onTabChecked and pageResId this listener drives; it is held for the
     * listener's whole lifetime.
     */
    final HallActivity activity;
    
    HallCheckedChangeListener(HallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioLinearLayout radioLinearLayout, int checkedId) {
        // Tab indexes 0 to 4 follow the order of the cases: home, follow, start broadcast, found,
        // personal.
        switch (checkedId) {

        case R.id.menu_home_normal:
            // A refused switch leaves pageResId on the last accepted page, but the click below is
            // still counted.
            if (this.activity.onTabChecked(0)) {
                this.activity.pageResId = R.id.menu_home_normal;
            }
            StatisticManager.getInstance().clickStatistic(
                    StatisticValue.getInstance().getHomePageOnActivity(HallActivity.class.getSimpleName()),
                    "index");
            break;

        case R.id.menu_follow_normal:

            if (this.activity.onTabChecked(1)) {
                this.activity.pageResId = R.id.menu_follow_normal;
            }
            StatisticManager.getInstance().clickStatistic(
                    StatisticValue.getInstance().getHomePageOnActivity(HallActivity.class.getSimpleName()),
                    "follow");
            StatisticValue.getInstance().setFromRegisterPageModule(
                    StatisticValue.getInstance().getHomePageOnActivity(HallActivity.class.getSimpleName()),
                    "follow");
            break;
        case R.id.menu_start_broadcast:
            // This case ignores the result of onTabChecked and never writes pageResId, so
            // pageResId keeps the id of the tab selected before it.
            this.activity.onTabChecked(2);
            // Marks "creative" as the source module for the room and attention pages before the
            // click itself is counted.
            StatisticValue.getInstance().setFromRoomPageModule(
                    StatisticValue.getInstance().getHomePageOnActivity(HallActivity.class.getSimpleName()),
                    "creative");
            StatisticValue.getInstance().setFromAttentionPageModule(
                    StatisticValue.getInstance().getHomePageOnActivity(HallActivity.class.getSimpleName()),
                    "creative");
            StatisticManager.getInstance().clickStatistic(
                    StatisticValue.getInstance().getHomePageOnActivity(HallActivity.class.getSimpleName()),
                    "creative");
            break;
        // Tabs 3 and 4 record pageResId only
        // on success.
        case R.id.menu_found_normal:

            if (this.activity.onTabChecked(3)) {
                this.activity.pageResId = R.id.menu_found_normal;
            }
            StatisticManager.getInstance().clickStatistic(
                    StatisticValue.getInstance().getHomePageOnActivity(HallActivity.class.getSimpleName()),
                    "discover");
            StatisticValue.getInstance().setFromRechargePageModule(
                    StatisticValue.getInstance().getHomePageOnActivity(HallActivity.class.getSimpleName()),
                    "discover");

            StatisticValue.getInstance().setFromRegisterPageModule(
                    StatisticValue.getInstance().getHomePageOnActivity(HallActivity.class.getSimpleName()),
                    "discover");
            break;
        case R.id.menu_personal_normal:
            if (this.activity.onTabChecked(4)) {
                this.activity.pageResId = R.id.menu_personal_normal;
            }
            // Unlike the other cases, the personal tab passes the literal page name "me" instead
            // of the name derived from HallActivity.
            StatisticManager.getInstance().clickStatistic("me", "profile");
            StatisticValue.getInstance().setFromRechargePageModule("me",
                    "profile");
            StatisticValue.getInstance().setFromRegisterPageModule("me",
                    "profile");
            break;
        // Any other id is ignored, with no tab switch and no statistics.
        default:
            break;
        }
    }
}
