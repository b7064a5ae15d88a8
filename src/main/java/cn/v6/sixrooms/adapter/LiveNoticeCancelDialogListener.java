/*
 * Confirms turning off live notifications for one followed user. On the positive button it shows
 * the adapter's progress dialog and asks notificationEngine to act on that uid, sending the stored
 * encpass and the logged-in uid.
 */
package cn.v6.sixrooms.adapter;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.DialogUtils;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

final class LiveNoticeCancelDialogListener implements DialogUtils.DialogListener {
    final LiveNoticeUserAdapter adapter;
    final String uid;

    LiveNoticeCancelDialogListener(LiveNoticeUserAdapter liveNoticeUserAdapter, String str) {
        this.adapter = liveNoticeUserAdapter;
        this.uid = str;
    }

    @Override
    public final void positive(int which) {
        LiveNoticeUserAdapter.showProgressDialog(this.adapter);
        this.adapter.notificationEngine.openOrCancelNotification(Provider.readEncpass(PhoneApplication.mContext), UserInfoUtils.getLoginUID(), this.uid, 0);
    }

    /**
     * The negative button does nothing, leaving the list unchanged.
     */
    @Override
    public final void negative(int which) {
    }
}
