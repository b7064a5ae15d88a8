/*
 * Runnable posted after the room-switch animation ends; through the listener's fragment field it
 * refreshes the public adapter, then the private one.
 */
package cn.v6.sixrooms.ui.fragment;

/**
 * Description:适配器刷新任务
 */
final class AdapterRefreshTask implements Runnable {
    private final RoomSwitchAnimationListener animationListener;
    AdapterRefreshTask(RoomSwitchAnimationListener animationListener) {
        this.animationListener = animationListener;
    }

    @Override
    public void run() {
        animationListener.fragment.refreshPublicAdapter();
        animationListener.fragment.refreshPrivateAdapter();
    }
}
