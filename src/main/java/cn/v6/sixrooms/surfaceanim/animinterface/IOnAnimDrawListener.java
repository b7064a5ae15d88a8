package cn.v6.sixrooms.surfaceanim.animinterface;

/**
 * 绘制状态回调，在主线程调用。state 1：一个场景开始绘制；2：该场景播放完毕；3：场景被清空
 */
public interface IOnAnimDrawListener {

    /**
     * A scene that is cleared may report 3 in place of 2.
     */
    void onDrawState(int state);
}
