package cn.v6.sixrooms.constants;

public class MediaPlayerState {
    /**
     * 初始化
     */
    public static final int STATE_IDLE = 0x01;

    /**
     * 数据初始化后
     */
    public static final int STATE_INITIALIZED = 0x02;

    /**
     * 准备中
     */
    public static final int STATE_PREPARING = 0x03;

    /**
     * 准备完毕
     */
    public static final int STATE_PREPARED = 0x04;
    /**
     * 播放中
     */
    public static final int STATE_STARTED = 0x05;

    /**
     * 暂停
     */
    public static final int STATE_PAUSED = 0x06;

    /**
     * 停止
     */
    public static final int STATE_STOPPED = 0x07;

    /**
     * 播放完毕
     */
    public static final int STATE_COMPLETED = 0x08;

    /**
     * 释放
     */
    public static final int STATE_END = 0x09;

    /**
     * 错误
     */
    public static final int STATE_ERROR = 0x0A;
}
