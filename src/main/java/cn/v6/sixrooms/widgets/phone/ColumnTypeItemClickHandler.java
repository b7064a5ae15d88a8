package cn.v6.sixrooms.widgets.phone;

import android.view.View;
import android.widget.AdapterView;

/**
 * Reports the tapped column type to the popup's listener, then closes the popup.
 */
final class ColumnTypeItemClickHandler implements AdapterView.OnItemClickListener {
    final ColumnTypeFloating floating;

    ColumnTypeItemClickHandler(ColumnTypeFloating floating) {
        this.floating = floating;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The listener gets the row position, not the id. The popup closes even when no listener
        // is set.
        if (floating.listener != null) {
            floating.listener.onColumnTypeItemClick(position);
        }
        floating.dismiss();
    }
}
