/*
 * Click handler that dismisses its message-verify dialog, whichever view was tapped.
 */
package cn.v6.sixrooms.widgets.phone;

import android.view.View;

final class MsgVerifyDismissListener implements android.view.View.OnClickListener
{
    final MsgVerifyDialog dialog;

    MsgVerifyDismissListener(MsgVerifyDialog msgverifydialog)
    {
        super();
        dialog = msgverifydialog;
    }

    public final void onClick(View view)
    {
        dialog.dismiss();
    }
}
