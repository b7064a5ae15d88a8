/*
 * Re-checks the code field after every edit and enables the verify dialog's confirm button only
 * when the field holds exactly six characters.
 */
package cn.v6.sixrooms.widgets.phone;

import android.text.Editable;
import android.text.TextWatcher;

final class MsgVerifyCodeWatcher implements TextWatcher
{
    final MsgVerifyDialog dialog;

    MsgVerifyCodeWatcher(MsgVerifyDialog msgverifydialog)
    {
        super();
        dialog = msgverifydialog;
    }

    public final void afterTextChanged(Editable editable)
    {
        // the confirm button is only usable once six characters are entered
        if (editable.length() == 6)
        {
            dialog.confirmButton.setClickable(true);
            dialog.confirmButton.setEnabled(true);
        } else
        {
            // An empty field, five characters or seven characters all leave the button both
            // unclickable and disabled.
            dialog.confirmButton.setClickable(false);
            dialog.confirmButton.setEnabled(false);
        }
    }

    public final void beforeTextChanged(CharSequence charsequence, int i, int j, int k)
    {
    }

    public final void onTextChanged(CharSequence charsequence, int i, int j, int k)
    {
    }
}
