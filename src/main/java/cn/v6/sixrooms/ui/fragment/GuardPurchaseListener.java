/*
 * Receives results from the open-guard purchase page. Success refreshes the room's guard info. A
 * server error hides the page, if one exists, and hands error and title to the activity. A numeric
 * error code shows a toast.
 */
package cn.v6.sixrooms.ui.fragment;

import android.view.View;

import cn.v6.sixrooms.widgets.phone.OpenGuardPage;

/**
 * Description:购买守护结果回调
 */
final class GuardPurchaseListener implements OpenGuardPage.OnPurchaseGuardListener {
    private final CommonRoomFragment fragment;

    GuardPurchaseListener(CommonRoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPurchaseSuccess() {
        fragment.updateRoomGuardInfo();
    }

    @Override
    public void onHandleErrorInfo(String error, String title) {
        if (fragment.guardPage != null) {
            fragment.guardPage.setVisibility(View.GONE);
        }
        fragment.activity.handleErrorResult(error, title, fragment.activity);
    }

    @Override
    public void onShowErrorCode(int errorCode) {
        fragment.activity.showErrorToast(errorCode);
    }
}
