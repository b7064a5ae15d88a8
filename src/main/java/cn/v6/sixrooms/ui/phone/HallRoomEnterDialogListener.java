/*
 * Handles the confirm dialog shown before entering a room from HallActivity. On the positive
 * button it marks HallActivity as the source page for the room, attention, recharge and register
 * statistics. It then starts RoomActivity for a result, with the room id and room uid as extras.
 * When PhoneApplication.flag is already true the positive button does nothing, and the negative
 * button never does anything.
 */
package cn.v6.sixrooms.ui.phone;

import android.content.Intent;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.v6library.statistic.StatisticValue;
import cn.v6.sixrooms.v6library.utils.DialogUtils;

final class HallRoomEnterDialogListener implements DialogUtils.DialogListener {
    final HallActivity activity;
    final String roomId;
    final String roomUid;
    
    HallRoomEnterDialogListener(HallActivity activity, String roomId, String roomUid) {
        this.activity = activity;
        this.roomId = roomId;
        this.roomUid = roomUid;
    }

    @Override
    public final void positive(int id) {
        if (!PhoneApplication.flag) {
            StatisticValue.getInstance().setFromRoomPageModule(HallActivity.class.getSimpleName(),
                    HallActivity.class.getSimpleName());
            StatisticValue.getInstance().setFromAttentionPageModule(HallActivity.class.getSimpleName(),
                    HallActivity.class.getSimpleName());
            StatisticValue.getInstance().setFromRechargePageModule(HallActivity.class.getSimpleName(),
                    HallActivity.class.getSimpleName());
            StatisticValue.getInstance().setFromRegisterPageModule(HallActivity.class.getSimpleName(),
                    HallActivity.class.getSimpleName());
            // The global flag is set before the launch, so repeated taps while it stays set cannot
            // start a second RoomActivity; this listener never clears it.
            PhoneApplication.flag = true;
            Intent intent = new Intent(activity, RoomActivity.class);
            intent.putExtra("rid", roomId);
            intent.putExtra("ruid", roomUid);
            // Request code 1 identifies this launch when its result is delivered back to
            // HallActivity.
            activity.startActivityForResult(intent, 1);
        }
    }

    @Override
    public final void negative(int id) {
    }
}
