/*
 * Click handler for GetVerificationCodeView that passes the view's current phoneNumber to its
 * callback; with no callback set, the click does nothing.
 */
package cn.v6.sixrooms.v6library.widget;

import android.view.View;

final class VerificationCodeClickListener implements View.OnClickListener {

    final GetVerificationCodeView view;

    VerificationCodeClickListener(GetVerificationCodeView view) {
        this.view = view;
    }

	@Override
	public final void onClick(View v) {
		if(view.callback != null){
			view.callback.clickGetVerificationCodeCallback(view.phoneNumber);
		}
	}
}
