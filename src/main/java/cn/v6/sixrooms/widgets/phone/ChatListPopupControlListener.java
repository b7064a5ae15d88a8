/*
 * Bridges the chat-list popup to GiftBoxDialog. Picking a user in the list makes that user the
 * gift target, and closing the popup hands control back to the dialog. onShow and error ignore
 * their calls, and reviseData returns null.
 */
package cn.v6.sixrooms.widgets.phone;

import android.view.View;
import android.widget.AdapterView;

import cn.v6.sixrooms.bean.UserInfoBean;
import cn.v6.sixrooms.bean.WrapUserInfo;
import cn.v6.sixrooms.ui.phone.ChatListPopupWindow.PopupWindowControlListener;

import java.util.List;

final class ChatListPopupControlListener implements PopupWindowControlListener {
    final GiftBoxDialog dialog;

    ChatListPopupControlListener(GiftBoxDialog giftBoxDialog) {
        this.dialog = giftBoxDialog;
    }

    public final void onShow() {
    }

    public final List<UserInfoBean> reviseData(WrapUserInfo wrapUserInfo) {
        return null;
    }

    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The position indexes the popup's own data list, so it must match the rows the popup
        // shows.
        List<UserInfoBean> commonList = this.dialog.chatListPopup.getChatListData();
        this.dialog.targetUid = commonList.get(position).getUid();
        this.dialog.targetUname = commonList.get(position).getUname();
        // The target's details are synced only when the dialog's syncTarget flag is set; the
        // target view is refreshed either way.
        if (this.dialog.syncTarget) {
            this.dialog.syncTargetInfo();
        }
        this.dialog.refreshTargetView();
    }

    public final void error(int errorCode) {
    }

    public final void onDismiss() {
        // The close notice runs first, then the dialog's pendingTarget is passed to restoreTarget.
        GiftBoxDialog.onUserListClosed(this.dialog);
        GiftBoxDialog.restoreTarget(this.dialog, this.dialog.pendingTarget);
    }
}
