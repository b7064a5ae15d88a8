/*
 * Carries out the clear confirmed in the dialog built by HistoryClearClickListener, reaching
 * HistoryActivity through that owner; cancelling does nothing.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.adapter.HistoryBaseAdapter;
import cn.v6.sixrooms.utils.phone.HistoryDbTool;
import cn.v6.sixrooms.v6library.utils.DialogUtils;

final class HistoryClearDialogListener implements DialogUtils.DialogListener {
    final HistoryClearClickListener owner;
    
    HistoryClearDialogListener(HistoryClearClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void positive(int i) {
        // After every stored record is deleted, a new adapter with the activity's callBack
        // replaces the old one on the list view, and only then is the empty state shown.
        HistoryDbTool.deleteAll(this.owner.activity);

        this.owner.activity.historyAdapter = new HistoryBaseAdapter(this.owner.activity,
                this.owner.activity.callBack);
        this.owner.activity.listView.setAdapter(this.owner.activity.historyAdapter);

        this.owner.activity.showEmptyState();
    }

    @Override
    public final void negative(int i) {
    }
}
