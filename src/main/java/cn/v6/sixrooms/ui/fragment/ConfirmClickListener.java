/*
 * Checks the entered code and then starts the request that matches MsgVerifyFragment's mMode:
 * bind, unbind or remote login through that mode's presenter.
 */
package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.R;
import android.text.TextUtils;
import android.view.View;

final class ConfirmClickListener implements View.OnClickListener
{
	final MsgVerifyFragment fragment;
	
	ConfirmClickListener(MsgVerifyFragment msgVerifyFragment)
	{
		this.fragment = msgVerifyFragment;
	}
	
	@Override
	public final void onClick(View paramView) 
	{
		// TextUtils.isEmpty treats both null and "" as empty. In that case the user sees a toast
		// and no presenter is called.
		if (TextUtils.isEmpty(fragment.getCode())) {
			fragment.mActivity.showToast(fragment.getActivity()
					.getResources().getString(R.string.phone_verify_empty));
			return;
		}
		switch (fragment.mMode) {
		case 1:
			fragment.mBindPresenter.bindPhone();
			break;
		case 2:
			fragment.mUnbindPresenter.unbindPhone();
			break;
		case 3:
			fragment.mRemoteLoginPresenter.remoteLogin();
			break;
		// Any mMode other than 1, 2 or 3 accepts the click but does nothing.
		default:
			break;
		}
	}
}
