/*
 * Title-bar next button listener that starts a payment. If the agreement box is not ticked, it
 * shows a confirm dialog whose positive button ticks the box. Otherwise, once a tier is selected,
 * it shows the loading overlay, resets the poll counter and asks MakeOrderEngine for an order;
 * MakeOrderCallback handles the result.
 */
package cn.v6.live.wxapi;

import android.view.View;

import cn.v6.sixrooms.v6library.ContextHolder;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.DialogUtils;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;
import cn.v6.sixrooms.v6recharge.engine.MakeOrderEngine;

final class PayClickListener implements View.OnClickListener {
	final WeiXinPayActivity activity;

	PayClickListener(WeiXinPayActivity weiXinPayActivity) {
		activity = weiXinPayActivity;
	}

	@Override
	public final void onClick(View v) {
	    if(!activity.agreeCheckBox.isChecked())
        {
            if(activity.dialogUtils==null)
                activity.dialogUtils = new DialogUtils(activity);

            // This dialog appears on every tap while the box is unticked. Confirming ticks the box
            // but does not start the payment, so the user has to tap next again.
            activity.dialogUtils.createConfirmDialog(0, "请先同意充值服务协议!", new AgreementDialogListener(this)).show();

        }else if (activity.selectedItem != null) {
            activity.showLoading("正在呼叫微信...");
            // pollCount counts status queries for a single order, so it restarts at zero for each
            // new attempt.
            activity.pollCount = 0;
            String uid = UserInfoUtils.getUserBean().getId();
            String encryptpass = Provider.readEncpass(ContextHolder.getContext());
            if (activity.makeOrderEngine == null) {
                // The engine and its callback are built on the first order and reused for later
                // orders.
                activity.makeOrderEngine = new MakeOrderEngine(new MakeOrderCallback(activity));
            }
            // With no tier chosen yet, for example before pay info arrives, no order is sent and
            // no loading overlay is shown.
            if (activity.selectedItem != null) {
                // The order carries the selected tier's money and coin values; the first argument
                // is a fixed literal and the last three are passed as empty strings.
                activity.makeOrderEngine.makeOrder("mj3wxpayapp", uid, encryptpass, activity.selectedItem.getMoney(), activity.selectedItem.getCoin6(), "", "", "");
            }
        }
	}

}
