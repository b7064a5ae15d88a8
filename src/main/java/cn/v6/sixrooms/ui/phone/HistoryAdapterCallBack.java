/*
 * Lets HistoryBaseAdapter tell HistoryActivity that an entry was deleted, so the activity
 * re-checks whether its empty state should show.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.adapter.HistoryBaseAdapter;

final class HistoryAdapterCallBack implements HistoryBaseAdapter.CallBack {
    final HistoryActivity activity;
    
    HistoryAdapterCallBack(HistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void delete() {
        activity.refreshEmptyState();
    }
}
