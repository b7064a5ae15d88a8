/*
 * Confirms a guard purchase: the positive button asks the dialog's purchase engine to buy the prop
 * at the stored position for the current user and the dialog's anchor; cancelling does nothing.
 */
package cn.v6.sixrooms.widgets.phone;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.bean.GuardPropBean;
import cn.v6.sixrooms.bean.GuardPropDetailBean;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.DialogUtils.DialogListener;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

/**
 * 确认购买弹出框
 */
final class GuardBuyDialogListener implements DialogListener {
    final FullScreenOpenGuardDialog dialog;
    final int position;
    final GuardPropDetailBean bean;

    GuardBuyDialogListener(FullScreenOpenGuardDialog dialog, int position, GuardPropDetailBean bean) {
        this.dialog = dialog;
        this.position = position;
        this.bean = bean;
    }

    @Override
    public final void positive(int which) {
        // The prop id is read from the dialog's guardPropList at position when the button is
        // pressed and cast to GuardPropBean; the tid comes from the detail bean, and the last
        // argument is an empty string.
        dialog.purchaseEngine.buyProp(Provider.readEncpass(PhoneApplication.mContext), UserInfoUtils.getUserBean().getId(),
                dialog.anchorInfo.getId(), ((GuardPropBean) dialog.guardPropList.get(position)).getPropId(),
                bean.getTid(), "");
    }

    @Override
    public final void negative(int which) {

    }
}
