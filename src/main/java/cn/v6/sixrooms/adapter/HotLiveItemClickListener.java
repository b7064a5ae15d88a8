/*
 * Opens a live room from a hot list item and records where the user came from. The shared
 * PhoneApplication.flag lets only the first click through until something clears it. That click
 * sets a watch id, maps the item type to a statistics key, and logs the entry with the uid,
 * position and recid. It then stores that page and module as the source for the room, recharge,
 * register and attention pages. Finally it starts RoomActivity with the item's stream titles, rid,
 * uid and video type.
 */
package cn.v6.sixrooms.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.bean.LiveItemBean;
import cn.v6.sixrooms.ui.phone.RoomActivity;
import cn.v6.sixrooms.v6library.statistic.StatisticManager;
import cn.v6.sixrooms.v6library.statistic.StatisticValue;

final class HotLiveItemClickListener implements View.OnClickListener {
    final HotDoubleListViewAdapter adapter;
    final LiveItemBean bean;
    final int position;

    HotLiveItemClickListener(HotDoubleListViewAdapter hotDoubleListViewAdapter, LiveItemBean liveItemBean, int i) {
        this.adapter = hotDoubleListViewAdapter;
        this.bean = liveItemBean;
        this.position = i;
    }

    @Override
    public final void onClick(View v) {
        if (!PhoneApplication.flag) {
            PhoneApplication.flag = true;
            StatisticValue.getInstance().setWatchid();
            // Type mapping: an empty type becomes "location", "recFollow" becomes "followList",
            // and any other type is used unchanged, so "hot" stays "hot".
            String itemType = this.bean.getType();
            if (TextUtils.isEmpty(itemType)) {
                itemType = "location";
            } else if ("recFollow".equals(itemType)) {
                itemType = "followList";
            }
            // The uid is sent with a leading slash and the position as a decimal string, so row 4
            // of uid 123 is logged as "/123" and "4".
            StatisticManager.getInstance().intoStatistic(StatisticValue.getInstance().getHomeTypePage(itemType, this.adapter.category), StatisticValue.getInstance().getHomeModule(itemType), "/" + this.bean.getUid(), new StringBuilder(String.valueOf(this.position)).toString(), this.bean.getRecid());
            StatisticValue.getInstance().setFromRoomPageModule(StatisticValue.getInstance().getHomeTypePage(itemType, this.adapter.category), StatisticValue.getInstance().getHomeModule(itemType));
            StatisticValue.getInstance().setFromRechargePageModule(StatisticValue.getInstance().getHomeTypePage(itemType, this.adapter.category), StatisticValue.getInstance().getHomeModule(itemType));
            StatisticValue.getInstance().setFromRegisterPageModule(StatisticValue.getInstance().getHomeTypePage(itemType, this.adapter.category), StatisticValue.getInstance().getHomeModule(itemType));
            StatisticValue.getInstance().setFromAttentionPageModule(StatisticValue.getInstance().getHomeTypePage(itemType, this.adapter.category), StatisticValue.getInstance().getHomeModule(itemType));
            Intent intent = new Intent(this.adapter.activity, RoomActivity.class);
            intent.putExtra("hall_flv", this.bean.getFlvtitle());
            intent.putExtra("hall_secflv", this.bean.getSecflvtitle());
            intent.putExtra("rid", this.bean.getRid());
            intent.putExtra("ruid", this.bean.getUid());
            intent.putExtra("video_type", this.bean.getVideotype());
            this.adapter.activity.startActivity(intent);
        }
    }
}
