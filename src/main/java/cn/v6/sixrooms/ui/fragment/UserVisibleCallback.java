/*
 * Feeds the user-visibility lookup back to the left hall menu. The mark is stored on the fragment,
 * coded errors go to the fragment's error handler, and numeric errors show a toast.
 */
package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.engine.GetUserVisibleEngine;
import cn.v6.sixrooms.ui.phone.HallActivity;

final class UserVisibleCallback implements GetUserVisibleEngine.CallBack {

    UserVisibleCallback(HallMenuFragmentLeft fragment) {
        menuFragment = fragment;
    }

    @Override
    public final void result(String visibleMark) {
        menuFragment.setUserVisibilityMark(visibleMark);
    }

    @Override
    public final void handleErrorInfo(String error, String result) {
        HallMenuFragmentLeft.handleErrorResult(menuFragment, error, result);
    }

    /**
     * Casts the host to HallActivity, so the menu must sit in one.
     */
    @Override
    public final void error(int errorCode) {
        ((HallActivity) menuFragment.getActivity()).showErrorToast(errorCode);
    }

    final HallMenuFragmentLeft menuFragment;
}
