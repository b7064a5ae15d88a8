/*
 * Reports a location-list pick to HallLocationPpw's locationListener with the uid, the rid and the
 * list's first visible position at click time. The popup is dismissed after the callback returns.
 */
package cn.v6.sixrooms.widgets.phone;

import cn.v6.sixrooms.adapter.HallLocationPpwAdapter.AdapterOnClick;

final class HallLocationClickListener implements AdapterOnClick {
    final HallLocationPpw popup;

    HallLocationClickListener(HallLocationPpw hallLocationPpw) {
        this.popup = hallLocationPpw;
    }

    public final void onAdapterClick(String uid, String rid) {
        int firstVisiblePosition = this.popup.listView.getFirstVisiblePosition();
        this.popup.locationListener.onLocatinItemClick(uid, rid, firstVisiblePosition);
        this.popup.dismiss();
    }
}
