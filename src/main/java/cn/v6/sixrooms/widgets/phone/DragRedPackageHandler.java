/*
 * Runs the red-package window's timer and delayed view steps on the handler's thread. Message 1 is
 * a one-second tick, message 2 shows and shakes view 1, and message 3 sets result 3.
 */
package cn.v6.sixrooms.widgets.phone;

import android.os.Handler;
import android.os.Message;

final class DragRedPackageHandler extends Handler {

    final DragRedPackagePopupWindow window;

    DragRedPackageHandler(DragRedPackagePopupWindow window) {
        this.window = window;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // Each tick lowers countDown, shows it and posts the next tick. For example,
                // starting from 3 the ticks show 2, 1 and 0, and at 0 no further tick is posted. A
                // tick arriving at 0 or below does nothing.
                if (window.countDown > 0) {
                    window.countDown--;
                    window.countDownText.setText(window.countDown + "秒");
                    if (window.countDown == 0) {
                        // At zero, closeAsResult decides between submitting the result and just
                        // dismissing the window.
                        if (!window.closeAsResult) {
                            window.dismissWindow();
                            break;
                        } else {
                            window.submitResult();
                            break;
                        }
                    } else {
                        window.handler.sendEmptyMessageDelayed(1, 1000L);
                    }
                }
                break;
            case 2:
                DragRedPackagePopupWindow.initRedPackageViews(window);
                window.views[1].setAlpha(1.0F);
                DragRedPackagePopupWindow.shakeView(window.views[1]);
                break;
            case 3:
                window.setResult(3);
                break;
        }

    }
}
