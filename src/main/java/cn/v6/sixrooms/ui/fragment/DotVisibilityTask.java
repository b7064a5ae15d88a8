/*
 * Runnable that matches the more-menu red dot to the unread IM count: the dot shows when imMsgNum
 * is above zero and hides otherwise.
 */
package cn.v6.sixrooms.ui.fragment;

/**
 * Description:红点可见性更新任务
 */
final class DotVisibilityTask implements Runnable {
    private final CommonRoomFragment fragment;

    DotVisibilityTask(CommonRoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Does nothing until the adapter exists; notifyDataSetChanged redraws the grid with the
        // new dot state.
        if (fragment.moreItemAdapter != null) {
            if (fragment.imMsgNum > 0) {
                fragment.moreItemAdapter.setDotVisibility(true);
            } else {
                fragment.moreItemAdapter.setDotVisibility(false);
            }
            fragment.moreItemAdapter.notifyDataSetChanged();
        }
    }
}
