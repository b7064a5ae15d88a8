/*
 * Checks a tap on an expression against its type before passing the chosen SmileyVo to
 * keyboard.smileyListener. Types 1 and 2 each need a logged-in user, a non-null permission array
 * and at least one granted flag; any other type is selected with no checks. When a check fails,
 * the code shows a login dialog or reports to permissionListener, then returns without selecting.
 */
package cn.v6.sixrooms.widgets.phone;

import cn.v6.sixrooms.bean.SmileyVo;
import cn.v6.sixrooms.v6library.base.BaseFragmentActivity;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

import java.util.List;

final class ExpressionPermissionClickListener implements ExpressionGroup.OnItemClickListener {

    final ExpressionKeyboard keyboard;

    final int type;

    final List smileys;

    ExpressionPermissionClickListener(ExpressionKeyboard keyboard, int type, List listSmiley) {
        this.keyboard = keyboard;
        this.type = type;
        this.smileys = listSmiley;
    }

    @Override
    public final void onItemClick(int position) {
        if (this.type == 1) {
            // A missing user bean means the user is not logged in. The activity's own login dialog
            // is used when the activity is a BaseFragmentActivity, and loginCallback is the
            // fallback otherwise.
            if (UserInfoUtils.getUserBean() == null) {
                if (keyboard.activity instanceof BaseFragmentActivity) {
                    ((BaseFragmentActivity) keyboard.activity).showLoginDialog();
                } else if (keyboard.loginCallback != null) {
                    keyboard.loginCallback.showLoginDialog();
                }

                return;
            }

            if (keyboard.permissions == null) {
                if (keyboard.permissionListener != null) {
                    keyboard.permissionListener.onPermissionInvalid();
                }

                return;
            }

            // Type 1 passes when either of the first two entries is 1: {0, 1} passes and {0, 0} is
            // denied. The array needs at least two entries.
            if (keyboard.permissions[0] != 1 && keyboard.permissions[1] != 1) {
                if (keyboard.permissionListener != null) {
                    keyboard.permissionListener.onPermissionDeny(this.type);
                }

                return;
            }
        } else if (this.type == 2) {
            if (UserInfoUtils.getUserBean() == null) {
                if (keyboard.activity instanceof BaseFragmentActivity) {
                    ((BaseFragmentActivity) keyboard.activity).showLoginDialog();
                } else if (keyboard.loginCallback != null) {
                    keyboard.loginCallback.showLoginDialog();
                }

                return;
            }

            if (keyboard.extraPermissions == null) {
                if (keyboard.permissionListener != null) {
                    keyboard.permissionListener.onPermissionInvalid();
                }

                return;
            }

            // Type 2 reads the first three entries of extraPermissions and passes when any of them
            // is 1.
            if (keyboard.extraPermissions[0] != 1 && keyboard.extraPermissions[1] != 1
                    && keyboard.extraPermissions[2] != 1) {
                if (keyboard.permissionListener != null) {
                    keyboard.permissionListener.onPermissionDeny(this.type);
                }

                return;
            }
        }

        if (keyboard.smileyListener != null) {
            // position indexes smileys directly, so it must match the list the cells were built
            // from.
            keyboard.smileyListener.selectedSmileyVo((SmileyVo) this.smileys.get(position));
        }

    }
}
