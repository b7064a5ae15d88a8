/*
 * Dialog callback that, on confirmation, asks the guard page's prop engine to buy the prop
 * selected in the page's list for the page's target user. Declining does nothing.
 */
package cn.v6.sixrooms.widgets.phone;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.bean.GuardPropBean;
import cn.v6.sixrooms.bean.GuardPropDetailBean;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.DialogUtils;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

final class GuardPropBuyListener implements DialogUtils.DialogListener
{
    final GuardPropDetailBean bean;
    final OpenGuardPage page;

    GuardPropBuyListener(OpenGuardPage openguardpage, GuardPropDetailBean guardpropdetailbean)
    {
        super();
        page = openguardpage;
        bean = guardpropdetailbean;
    }

    public final void negative(int i)
    {
    }

    public final void positive(int i)
    {
        // The Provider.readEncpass value and the user id are read at click time. selectedPropIndex
        // must be a valid index into propList or get throws. The last argument is an empty string.
        page.propEngine.buyProp(Provider.readEncpass(PhoneApplication.mContext), UserInfoUtils.getUserBean().getId(), page.targetUser.getId(), ((GuardPropBean)page.propList.get(page.selectedPropIndex)).getPropId(), bean.getTid(), "");
    }
}
