/*
 * On a tab change, switches the visible content and title first, then asks the presenter to load
 * that tab's fans list for the current room id.
 */
package cn.v6.sixrooms.widgets.phone;

import android.widget.RadioGroup;

final class FansTabCheckListener implements RadioGroup.OnCheckedChangeListener {

    final FansDialog dialog;

    FansTabCheckListener(FansDialog fansDialog) {
        this.dialog = fansDialog;

    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        FansDialog.showTabContent(this.dialog, checkedId);
        FansDialog.updateTabTitle(this.dialog, checkedId);
        dialog.presenter.changeToFansList(checkedId, dialog.mWrapRoomInfo.getRoominfoBean().getId());
    }
}
