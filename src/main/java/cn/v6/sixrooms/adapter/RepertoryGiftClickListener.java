/*
 * Click handler that makes the adapter's engine claim the stored gift. It passes the current user
 * bean's id, the value of Provider.readEncpass and "r". A user bean must exist when the click
 * happens.
 */
package cn.v6.sixrooms.adapter;

import android.view.View;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

//领取仓库礼物的点击监听器
final class RepertoryGiftClickListener implements View.OnClickListener {
    final RepertoryGiftListAdapter adapter;

    RepertoryGiftClickListener(RepertoryGiftListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        adapter.engine.gainRepertoryGift(UserInfoUtils.getUserBean().getId(), Provider.readEncpass(PhoneApplication.mContext), "r");
    }
}
