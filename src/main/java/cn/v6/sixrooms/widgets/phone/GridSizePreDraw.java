/*
 * Before the first draw, passes the grid container's measured size to the page adapter as a cell
 * size, then unregisters itself.
 */
package cn.v6.sixrooms.widgets.phone;

import android.view.ViewTreeObserver;

final class GridSizePreDraw implements ViewTreeObserver.OnPreDrawListener {
    final GiftBoxPageHelp help;

    GridSizePreDraw(GiftBoxPageHelp giftBoxPageHelp) {
        this.help = giftBoxPageHelp;
    }

    public final boolean onPreDraw() {
        int h = this.help.gridContainer.getMeasuredHeight();
        // Outside full screen the width stays -1. In full screen it is the container width divided
        // by numColumns with integer division, e.g. 1080 / 4 = 270.
        int w = -1;
        if (this.help.fullScreen) {
            w = this.help.gridContainer.getMeasuredWidth() / this.help.numColumns;
        }
        if (this.help.mAdapter != null) {
            this.help.mAdapter.setViewSize(h, w);
        }
        this.help.gridContainer.getViewTreeObserver().removeOnPreDrawListener(this);
        return true;
    }
}
