/*
 * Click handler that opens the IM search screen from AttentionFragment's activity with the
 * refresh-in enter animation.
 */
package cn.v6.sixrooms.ui.fragment;

import android.content.Intent;
import android.view.View;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.ui.IM.IMSearchActivity;
import cn.v6.sixrooms.v6library.utils.FastDoubleClickUtil;

final class IMSearchClickListener implements View.OnClickListener {
    final AttentionFragment attentionFragment;

    IMSearchClickListener(AttentionFragment attentionFragment) {
        this.attentionFragment = attentionFragment;
    }

    @Override
    public final void onClick(View v) {
        // Taps that FastDoubleClickUtil reports as a rapid repeat are dropped, so a double tap
        // opens one search screen, not two.
        if (!FastDoubleClickUtil.isFastDoubleClick()) {
            Intent intent = new Intent(this.attentionFragment.getActivity(), IMSearchActivity.class);
            this.attentionFragment.startActivity(intent);
            // Must follow startActivity to apply to that launch; 0 means no exit animation.
            this.attentionFragment.getActivity().overridePendingTransition(R.anim.anim_refresh_in, 0);
        }
    }
}
