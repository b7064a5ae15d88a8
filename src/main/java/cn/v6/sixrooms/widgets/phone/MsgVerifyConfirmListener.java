/*
 * On click, passes the code field's text to the dialog's confirm listener, skipping the call when
 * the text is empty or no listener is set.
 */
package cn.v6.sixrooms.widgets.phone;

import android.text.TextUtils;
import android.view.View;

final class MsgVerifyConfirmListener implements android.view.View.OnClickListener
{
    final MsgVerifyDialog dialog;

    MsgVerifyConfirmListener(MsgVerifyDialog msgverifydialog)
    {
        super();
        dialog = msgverifydialog;
    }

    public final void onClick(View view)
    {
        String s = dialog.codeInput.getText().toString();
        if (!TextUtils.isEmpty(s) && dialog.confirmListener != null)
            dialog.confirmListener.onClick(s);
    }
}
