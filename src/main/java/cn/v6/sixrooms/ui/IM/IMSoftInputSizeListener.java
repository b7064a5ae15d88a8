/*
 * Watches size changes of the chat layout to tell when the soft keyboard appears.
 */
package cn.v6.sixrooms.ui.IM;

import cn.v6.sixrooms.widgets.phone.IM.CheckSoftInputRelativeLayout;

final class IMSoftInputSizeListener implements CheckSoftInputRelativeLayout.OnSizeChangedListener {
    final IMChatActivity activity;

    IMSoftInputSizeListener(IMChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // A height that shrinks or stays the same scrolls to the bottom and marks input as shown.
        // A height that grows changes nothing.
        if (h <= oldh) {// 键盘弹起，输入框可见
            activity.scrollToBottomDelayed();
            activity.isInputShown = true;
        }
    }
}
