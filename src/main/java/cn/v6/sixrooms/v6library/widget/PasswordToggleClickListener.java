/*
 * Toggle-button click handler for HideOrDisplayThePasswordView that flips the button, shows the
 * matching show or hide drawable and reports the new checked state to the listener, if one is set.
 */
package cn.v6.sixrooms.v6library.widget;

import android.view.View;

import cn.v6.sixrooms.R;

final class PasswordToggleClickListener implements View.OnClickListener {
   
    final HideOrDisplayThePasswordView view;

    PasswordToggleClickListener(HideOrDisplayThePasswordView view) {
        this.view = view;
    }

	@Override
	public final void onClick(View v) {
		view.toggleButton.toggle();
		// The state is read after toggle(), so the drawable matches the new state: checked uses
		// password_show and unchecked uses password_hide.
		if(view.toggleButton.isChecked()){
			view.toggleButton.setBackgroundDrawable(view.context.getResources().getDrawable(R.drawable.password_show));
		} else {
			view.toggleButton.setBackgroundDrawable(view.context.getResources().getDrawable(R.drawable.password_hide));
		}
		if(view.listener != null){
			view.listener.isShowPassword(view.toggleButton.isChecked());
		}
	}
}
