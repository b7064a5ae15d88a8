/*
 * Stand-in for the StickyListHeaders library's adapter (com.emilsjolander.components.
 * stickylistheaders.StickyListHeadersAdapter): a list adapter that also gives each item its
 * section's header id and header view.
 */
package com.emilsjolander.components.stickylistheaders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

public interface StickyListHeadersAdapter extends ListAdapter {
    View getHeaderView(int position, View convertView, ViewGroup parent);

    /** Items with the same id, side by side, share one header. */
    long getHeaderId(int position);
}
