/*
 * Clean-button click handler for HideOrDisplayThePasswordView: when a listener is set, it hides
 * the clean tag and then notifies the listener; otherwise the click does nothing.
 */
package cn.v6.sixrooms.v6library.widget;

import android.view.View;

final class PasswordCleanClickListener implements View.OnClickListener {
   
    final HideOrDisplayThePasswordView view;

    PasswordCleanClickListener(HideOrDisplayThePasswordView view) {
        this.view = view;
    }

	@Override
	public final void onClick(View v) {
		if(view.listener != null){
			view.hideCleanTag();
			view.listener.clickCleanButton();
		}
	}
}
