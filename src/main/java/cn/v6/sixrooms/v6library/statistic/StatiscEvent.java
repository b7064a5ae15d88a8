package cn.v6.sixrooms.v6library.statistic;

/**
 * 1> IN - 进入房间
 * 2> ROOMMSG - 发送房间内消息
 * 3> FOLLOW - 关注主播，按次统计
 * 4> LOOP -  click的一次循环时长 或 click和load的一次循环时长
 * 5> LOAD - 未渲染出第一页图前的屏幕状态
 * 6> CLICK -  用户与屏幕交互的状态二者交替循环,滑动切换也属于click
 */
public interface StatiscEvent {
    /**
     * Every constant here is an implicitly public static final String, so each value is the
     * literal event name that gets reported and must stay unchanged.
     */
    String IN = "in";
    String ROOMMSG = "roommsg";
    String FOLLOW = "follow";
    String LOOP = "loop";
    String LOAD = "load";
    String CLICK = "click";
}
