/*
 * Saves the mute switch for the activity's groupId through IMProvider on every change. The checked
 * state is the stored value, and the activity serves as the context.
 */
package cn.v6.sixrooms.ui.IM;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

import cn.v6.sixrooms.provider.IMProvider;

final class GroupUserMuteCheckListener implements OnCheckedChangeListener {
    final IMGroupUserListActivity activity;

    GroupUserMuteCheckListener(IMGroupUserListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView,
                                       boolean isChecked) {
        IMProvider.writeMsgMuteId(activity, activity.groupId, isChecked);
    }
}
