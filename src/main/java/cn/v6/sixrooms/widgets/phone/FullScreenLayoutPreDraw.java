/*
 * One-shot pre-draw hook that resizes GiftBoxDialog's boardLayout to the full screen width, keeps
 * its laid-out height, and sets its chat background.
 */
package cn.v6.sixrooms.widgets.phone;

import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.v6library.utils.DensityUtil;

final class FullScreenLayoutPreDraw implements ViewTreeObserver.OnPreDrawListener {
    final GiftBoxDialog dialog;

    FullScreenLayoutPreDraw(GiftBoxDialog giftBoxDialog) {
        this.dialog = giftBoxDialog;
    }

    public final boolean onPreDraw() {
        // Unregistering first makes this run for a single frame; left registered, it would reset
        // the layout params before every draw.
        this.dialog.boardLayout.getViewTreeObserver().removeOnPreDrawListener(this);
        int width = DensityUtil.getScreenWidth();
        int height = this.dialog.boardLayout.getHeight();
        this.dialog.boardLayout.setBackgroundResource(R.drawable.room_chat_common_backgroud);
        // The cast assumes boardLayout sits in a LinearLayout; any other parent's params would
        // throw ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.dialog.boardLayout.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        this.dialog.boardLayout.setLayoutParams(layoutParams);
        return true;
    }
}
