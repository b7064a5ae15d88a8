/*
 * Runnable that applies one sofa update to both the fragment's sofa manager, through kickSofa, and
 * its sofa view, through updateSofa.
 */
package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.bean.SofaBean;

final class SofaUpdateRunnable implements Runnable {
    final SofaBean sofaBean;
    final LiveRoomOfFullScreenFragment fragment;

    SofaUpdateRunnable(LiveRoomOfFullScreenFragment liveRoomOfFullScreenFragment, SofaBean sofaBean) {
        this.fragment = liveRoomOfFullScreenFragment;
        this.sofaBean = sofaBean;
    }

    @Override
    public final void run() {
        // Each target is checked on its own, so either one may be missing and the other is still
        // updated.
        if (this.fragment.sofaManager != null) {
            this.fragment.sofaManager.kickSofa(this.sofaBean);
        }
        if (this.fragment.sofaView != null) {
            this.fragment.sofaView.updateSofa(this.sofaBean);
        }
    }
}
