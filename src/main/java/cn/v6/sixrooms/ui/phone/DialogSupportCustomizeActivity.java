/*
 * Shows a fixed confirm dialog after calling logout() in onCreate. The dialog has one button with
 * a login listener and a dismiss listener, and both listeners receive this activity. Null checks
 * keep it to one dialog and one DialogUtils per instance. onDestroy dismisses a dialog that is
 * still showing and drops both references.
 */
package cn.v6.sixrooms.ui.phone;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;

import cn.v6.sixrooms.v6library.base.BaseFragmentActivity;
import cn.v6.sixrooms.v6library.utils.DialogUtils;

public class DialogSupportCustomizeActivity extends BaseFragmentActivity {
    private Dialog dialog;
    private DialogUtils dialogUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any content is added to the window; this activity sets no layout of its
        // own.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //退出登录，展示dialog
        logout();
        if (dialogUtils == null) {
            dialogUtils = new DialogUtils(this);
        }
        if (dialog == null) {
            // Dialog type 1100, with its title, message and button text given as literals.
            dialog = dialogUtils.createConfirmDialogs(1100,
                                                      "密码修改成功", "请使用新密码重新登录", "现在登录",
                                                      new DialogSupportLoginListener(this));
            dialog.setOnDismissListener(new DialogSupportHallListener(this));
        }
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dialogUtils = null;
        // Dismissed here so the dialog does not outlive its window.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

}
