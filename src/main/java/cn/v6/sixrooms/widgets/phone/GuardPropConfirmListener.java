/*
 * Dialog callback whose confirm passes the stored detail bean to OpenGuardPage.confirmPurchase;
 * cancel is ignored.
 */
package cn.v6.sixrooms.widgets.phone;

import cn.v6.sixrooms.bean.GuardPropDetailBean;
import cn.v6.sixrooms.v6library.utils.DialogUtils;

final class GuardPropConfirmListener implements DialogUtils.DialogListener
{
    final GuardPropDetailBean bean;
    final GuardPropDialogCreator owner;

    GuardPropConfirmListener(GuardPropDialogCreator guardpropdialogcreator, GuardPropDetailBean guardpropdetailbean)
    {
        super();
        owner = guardpropdialogcreator;
        bean = guardpropdetailbean;
    }

    public final void negative(int i)
    {
    }

    public final void positive(int i)
    {
        // The page is taken from owner at click time, not captured when this listener is built.
        OpenGuardPage.confirmPurchase(owner.page, bean);
    }
}
