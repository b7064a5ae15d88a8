/*
 * Reports the outcome of a share from the Tencent share SDK as a toast on the page's activity:
 * completion and cancellation each show a message, and errors show nothing.
 */
package cn.v6.sixrooms.widgets.phone;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

final class ShareUiCallback implements IUiListener {
    final EventSharePage page;

    ShareUiCallback(EventSharePage eventSharePage) {
        this.page = eventSharePage;
    }

    @Override
    public final void onError(UiError uiError) {
    }

    @Override
    public final void onComplete(Object object) {
        this.page.activity.showToast("分享成功!");
    }

    @Override
    public final void onCancel() {
        this.page.activity.showToast("您取消了分享");
    }
}
