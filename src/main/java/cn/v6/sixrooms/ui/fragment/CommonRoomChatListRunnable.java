/*
 * Runnable that passes a chat text to the fragment's room input dialog while that dialog is
 * showing, then asks the spectator page, if present, to run getDate.
 */
package cn.v6.sixrooms.ui.fragment;

final class CommonRoomChatListRunnable implements Runnable {
    final String chatText;
    final CommonRoomFragment fragment;

    CommonRoomChatListRunnable(CommonRoomFragment fragment, String chatText) {
        this.fragment = fragment;
        this.chatText = chatText;
    }

    @Override
    public final void run() {
        // Each target is checked on its own, so a missing or hidden dialog does not stop the
        // spectator page update.
        if (this.fragment.roomInputDialog != null && this.fragment.roomInputDialog.isShowing()) {
            this.fragment.roomInputDialog.receiveChatList(this.chatText);
        }
        if (this.fragment.spectatorPage != null) {
            this.fragment.spectatorPage.getDate();
        }
    }
}
