package cn.v6.sixrooms.surfaceanim.animinterface;

/**
 * 房间参数：聊天区高度（竖屏、横屏），动画画在聊天区上方
 */
public interface IRoomParameter {

    /**
     * In pixels; subtracted from the view height to give the scene area.
     */
    int getChatHeightP();

    int getChatHeightL();
}
