/*
 * Runnable that asks the IM socket for the last users list. It builds the IMMsgSocket instance
 * from the given user id and encpass.
 */
package cn.v6.sixrooms.ui.IM;

import cn.v6.sixrooms.socket.IM.IMMsgSocket;
import cn.v6.sixrooms.v6library.bean.UserBean;
import cn.v6.sixrooms.v6library.utils.HandleErrorUtils;

final class GetLastUsersTask implements Runnable {
    final MessageFragment fragment;
    final UserBean user;
    final String encPass;

    GetLastUsersTask(MessageFragment fragment, UserBean user, String encPass) {
        this.fragment = fragment;
        this.user = user;
        this.encPass = encPass;
    }

    @Override
    public final void run() {
        try {
            IMMsgSocket.createInstance(user.getId(), encPass)
                    .imGetLastUsers();
        } catch (IllegalArgumentException e1) {
            // An IllegalArgumentException from createInstance or imGetLastUsers is logged, and the
            // logout dialog is then shown on the fragment's activity.
            e1.printStackTrace();
            HandleErrorUtils.showLogoutDialog(fragment.getActivity());
        }
    }
}
