/*
 * Deletes one viewing-history entry by its rid from the history database. It then calls setRes,
 * refreshes the list and notifies the adapter's deleteListener.
 */
package cn.v6.sixrooms.adapter;

import android.view.View;

import cn.v6.sixrooms.pojo.HistroyWatch;
import cn.v6.sixrooms.utils.phone.HistoryDbTool;

final class HistoryDeleteClickListener implements View.OnClickListener {
    final HistoryBaseAdapter adapter;
    final int position;

    HistoryDeleteClickListener(HistoryBaseAdapter historyBaseAdapter, int i) {
        this.adapter = historyBaseAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View v) {
        // Positions past the current list end are ignored, since deletions can shrink the list
        // after this listener was bound.
        if (this.position < this.adapter.watchList.size()) {
            HistoryDbTool.delete(this.adapter.context, ((HistroyWatch) this.adapter.watchList.get(this.position)).getRid());
            this.adapter.setRes();
            this.adapter.notifyDataSetChanged();
            this.adapter.deleteListener.delete();
        }
    }
}
