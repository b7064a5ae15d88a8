package cn.v6.sixrooms.constants;

public class BoxingState {
    /**
     * 赛事初始化
     */
    public static final int BOXING_STATE_INIT = 0x01;
    /**
     * 赛事开始
     */
    public static final int BOXING_STATE_START = 0x02;
    /**
     * 开始投票
     */
    public static final int BOXING_STATE_VOTE_START = 0x03;
    /**
     * 停止投票
     */
    public static final int BOXING_STATE_VOTE_STOP = 0x04;
    /**
     * 开奖中
     */
    public static final int BOXING_STATE_WIN = 0x05;
    /**
     * 赛事结束
     */
    public static final int BOXING_STATE_STOP = 0x06;

    /**
     * 赛事初始化
     */
    public static final int TAG_BOXING_INIT = 0x198;


    /**
     * 赛事开始
     */
    public static final int TAG_BOXING_START = 0x215;

    /**
     * 投票
     */
    public static final int TAG_BOXING_VOTE = 0x216;

    /**
     * 停止投票并开始开奖
     */
    public static final int TAG_BOXING_WINNING = 0x217;


    /**
     * 投票中过程中用户重连进入房间时接收到的刷新UI消息
     */
    public static final int TAG_BOXING_FLUSH_VOTES = 0x218;

    /**
     * 开奖后的刷新UI消息
     */
    public static final int FLUSH_VOTE_UI = 0X2B;

    /**
     * 赛事结束
     */
    public static final int TAG_BOXING_CLOSE = 0x21A;

    /**
     * 胜利方
     */
    public static final int TAG_BOXING_WIN_VICTORY = 0x219;

}
