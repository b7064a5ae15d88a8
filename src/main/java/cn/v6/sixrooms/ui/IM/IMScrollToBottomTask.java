/*
 * Scrolls the message list to its end by selecting the position equal to the item count.
 */
package cn.v6.sixrooms.ui.IM;

final class IMScrollToBottomTask implements Runnable {
    final IMChatActivity activity;

    IMScrollToBottomTask(IMChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.messageList.setSelection(activity.messageList.getCount());
    }
}
