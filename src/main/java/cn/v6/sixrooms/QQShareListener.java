/*
 * Reports how a QQ share ended. A completed share shows the success toast and, only for a
 * logged-in user, publishes a ShareSuccess event typed "qq". A cancelled share shows the cancel
 * toast, and an error shows nothing. When the share started during a live broadcast, every outcome
 * also publishes a LivingShare event.
 */
package cn.v6.sixrooms;

import cn.v6.sixrooms.v6library.event.EventManager;
import cn.v6.sixrooms.v6library.event.LivingShareEvent;
import cn.v6.sixrooms.v6library.event.ShareSuccessEvent;
import cn.v6.sixrooms.v6library.utils.ToastUtils;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

final class QQShareListener implements IUiListener {
	final ShareManager shareManager;
	final boolean living;

	QQShareListener(ShareManager shareManager, boolean living) {
		this.shareManager = shareManager;
		this.living = living;
	}

	@Override
	public final void onError(UiError arg0) {
		if (living) {
			EventManager.getDefault().nodifyObservers(new LivingShareEvent(), "LivingShare");
		}
	}

	@Override
	public final void onComplete(Object o) {
		ToastUtils.showToast(ShareManager.SHARE_SUSSEED);
		if(UserInfoUtils.isLogin()){
			ShareSuccessEvent event = new ShareSuccessEvent();
			event.setStype("qq");
			EventManager.getDefault().nodifyObservers(event, "ShareSuccess");
		}
		if (living) {
			EventManager.getDefault().nodifyObservers(new LivingShareEvent(), "LivingShare");
		}
	}

	@Override
	public final void onCancel() {
		ToastUtils.showToast(ShareManager.SHARE_CANCELED);
		if (living) {
			EventManager.getDefault().nodifyObservers(new LivingShareEvent(), "LivingShare");
		}
	}
}
