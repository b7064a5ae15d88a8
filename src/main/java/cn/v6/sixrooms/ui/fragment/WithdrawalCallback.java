/*
 * Handles the anchor lookup used for withdrawal. Error codes and messages go to the stored
 * activity, and a result opens WithdrawalsActivity with the event URL in its extras.
 */
package cn.v6.sixrooms.ui.fragment;

import android.content.Intent;
import android.os.Bundle;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.engine.GetUserAnchorEngine;
import cn.v6.sixrooms.ui.phone.WithdrawalsActivity;
import cn.v6.sixrooms.v6library.base.BaseFragmentActivity;
import cn.v6.sixrooms.v6library.provider.Provider;

final class WithdrawalCallback implements GetUserAnchorEngine.CallBack {
    private final MyPersonalFragment fragment;
    private final BaseFragmentActivity activity;

    WithdrawalCallback(MyPersonalFragment fragment, BaseFragmentActivity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public final void handleErrorInfo(String code, String resultMsg) {
        // The stored activity handles the error, while fragment.activity is passed as its context
        // argument; these two may be different objects.
        activity.handleErrorResult(code, resultMsg, fragment.activity);
    }

    @Override
    public final void error(int result) {
        activity.showErrorToast(result);
    }

    @Override
    public final void result(boolean isIm163, String eventurl) {
        if (isIm163) {
            // When isIm163 is true, the stored encpass is appended as a query parameter, so
            // eventurl must already contain a "?". For example, "p?a=1" becomes "p?a=1&encpass="
            // followed by the value.
            eventurl = eventurl + "&encpass="
                    + Provider.readEncpass(PhoneApplication.mContext);
        }
        Intent intent = new Intent(fragment.activity, WithdrawalsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("eventurl", eventurl);
        intent.putExtras(bundle);
        fragment.startActivity(intent);
    }
}
