/*
 * Opens the user info page for a tapped spectator, reading uid and urid from the adapter's list at
 * the tapped position, so the list order must match the rows shown.
 */
package cn.v6.sixrooms.widgets.phone;

import android.view.View;
import android.widget.AdapterView;

import cn.v6.sixrooms.bean.UserInfoBean;

final class SpectatorsItemClickListener implements AdapterView.OnItemClickListener {
    final SpectatorsDialog dialog;

    SpectatorsItemClickListener(SpectatorsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        UserInfoBean userInfo = (UserInfoBean) dialog.adapter.getCommonList().get(position);
        dialog.gotoUserInfoPage(userInfo.getUid(), userInfo.getUrid());
    }
}
