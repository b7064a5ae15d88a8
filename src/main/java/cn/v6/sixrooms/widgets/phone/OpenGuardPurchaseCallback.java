/*
 * Routes purchase-guard engine results to the page. Error codes go to the page's optional
 * listener, and error info with code "105" shows the recharge prompt instead. Success notifies the
 * listener, then replaces any open result dialog with a new one.
 */
package cn.v6.sixrooms.widgets.phone;

import cn.v6.sixrooms.engine.PurchaseGuardEngine;

final class OpenGuardPurchaseCallback implements PurchaseGuardEngine.CallBack
{
    final OpenGuardPage page;

    OpenGuardPurchaseCallback(OpenGuardPage openguardpage)
    {
        super();
        page = openguardpage;
    }

    public final void error(int i)
    {
        if (page.openGuardListener != null)
        {
            page.openGuardListener.onShowErrorCode(i);
        }
    }

    public final void handleErrorInfo(String s, String s1)
    {
        if ("105".equals(s))
        {
            OpenGuardPage.showRechargePrompt(page, s1);
            return;
        }
        // Codes other than "105" are dropped silently when no listener is set.
        if (page.openGuardListener != null)
        {
            page.openGuardListener.onHandleErrorInfo(s, s1);
            return;
        }
    }

    public final void success()
    {
        if (page.openGuardListener != null)
        {
            page.openGuardListener.onPurchaseSuccess();
        }
        // The old dialog is dismissed and dropped first, so only one result dialog is shown at a
        // time.
        if (page.resultDialog != null)
        {
            page.resultDialog.dismiss();
            page.resultDialog = null;
        }
        page.resultDialog = page.dialogUtils.createDiaglog("\u8D2D\u4E70\u6210\u529F");
        page.resultDialog.show();
    }
}
