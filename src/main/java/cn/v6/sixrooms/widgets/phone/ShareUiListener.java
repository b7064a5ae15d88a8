/*
 * Handles shares the same way as ShareUiCallback: a completed share and a cancelled share each
 * show a toast on the page's activity, and onError shows nothing.
 */
package cn.v6.sixrooms.widgets.phone;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

final class ShareUiListener implements IUiListener {

    final EventSharePage page;

    ShareUiListener(EventSharePage eventSharePage) {
        this.page = eventSharePage;
    }

    @Override
    public final void onError(UiError e) {
    }

    @Override
    public final void onComplete(Object response) {
        this.page.activity.showToast("分享成功!");
    }

    @Override
    public final void onCancel() {
        this.page.activity.showToast("您取消了分享");
    }

}
