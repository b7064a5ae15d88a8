package cn.v6.sixrooms.surfaceanim;

import cn.v6.sixrooms.surfaceanim.protocol.PointI;

/**
 * 场景参数：动画所需的数据（礼物、欢迎等消息类继承它）。point 是场景可用的绘制区域大小
 * （宽、高，聊天区以上），由 AnimViewControl 在场景开始时填入；transient 使它不参与 JSON 解析。
 */
public class AnimScene$SceneParameter {
    /**
     * Null until the render thread sets it just before the scene's first frame is drawn.
     */
    private transient PointI point;

    public PointI getPoint() {
        return point;
    }

    public void setPoint(PointI point) {
        this.point = point;
    }
}
