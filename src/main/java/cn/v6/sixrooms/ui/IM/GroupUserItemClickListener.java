/*
 * Opens PersonalActivity for the tapped member of IMGroupUserListActivity's users list, ignoring
 * taps that FastDoubleClickUtil reports as too fast after the previous one.
 */
package cn.v6.sixrooms.ui.IM;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import cn.v6.sixrooms.ui.phone.PersonalActivity;
import cn.v6.sixrooms.v6library.utils.FastDoubleClickUtil;

final class GroupUserItemClickListener implements OnItemClickListener {
    final IMGroupUserListActivity activity;

    GroupUserItemClickListener(IMGroupUserListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view,
                                  int position, long id) {
        if (!FastDoubleClickUtil.isFastDoubleClick()) {
            Intent intent = new Intent();
            intent.setClass(this.activity, PersonalActivity.class);
            // Put as a byte extra, so the receiving screen has to read it with getByteExtra.
            intent.putExtra("tag", (byte) 0xFF);
            // position indexes activity.users directly, so the adapter rows must match that list
            // one to one.
            intent.putExtra("uid", this.activity.users.get(position).getUid());
            this.activity.startActivity(intent);
        }
    }
}
