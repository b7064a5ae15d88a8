/*
 * Click handler that has the adapter's activity send a get-mobile-stars request through its
 * gainMobileStarEngine. It passes the user bean's id, the value of Provider.readEncpass and "r". A
 * user bean must exist when the click happens.
 */
package cn.v6.sixrooms.adapter;

import android.view.View;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

final class RepertoryMobileStarClickListener implements View.OnClickListener {

    final RepertoryGiftListAdapter adapter;

    RepertoryMobileStarClickListener(RepertoryGiftListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        adapter.activity.gainMobileStarEngine.sendGetMobileStarsRequest(UserInfoUtils.getUserBean().getId(), Provider.readEncpass(PhoneApplication.mContext), "r");
    }

}
