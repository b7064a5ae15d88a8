/*
 * Dialog callback that, on confirmation, records OpenGuardPage as the module sending the user to
 * recharge and then opens the recharge activity from the page's activity. Cancel does nothing.
 */
package cn.v6.sixrooms.widgets.phone;

import cn.v6.sixrooms.v6library.routers.Routers;
import cn.v6.sixrooms.v6library.statistic.StatisticValue;
import cn.v6.sixrooms.v6library.utils.DialogUtils;

final class GuardRechargeDialogListener implements DialogUtils.DialogListener
{
    final OpenGuardPage page;

    GuardRechargeDialogListener(OpenGuardPage openguardpage)
    {
        super();
        page = openguardpage;
    }

    public final void negative(int i)
    {
    }

    public final void positive(int i)
    {
        // Recorded before routing so the value is already set when the recharge activity starts.
        StatisticValue.getInstance().setRechargePageModule(OpenGuardPage.class.getSimpleName(), OpenGuardPage.class.getCanonicalName());
        Routers.routeActivity(page.activity, "cn.v6.live.android.intent.action.recharge", null);
    }
}
