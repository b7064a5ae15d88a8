package cn.v6.sixrooms.surfaceanim.specialframe.util;

import cn.v6.sixrooms.surfaceanim.util.AnimSceneResManager;

/**
 * 设计稿坐标换算成屏幕像素，先加上全局偏移
 */
public class ScalePxUtil {
    /**
     * Static, so one offset is shared by every caller; it has to be set before positions are
     * computed.
     */
    private static int offsetX;
    private static int offsetY;

    public static void setOffset(int x, int y) {
        offsetX = x;
        offsetY = y;
    }

    /**
     * @param axis 0 表示横坐标，1 表示纵坐标
     */
    public static int getScalePx(int px, int axis) {
        return AnimSceneResManager.getInstance().getScalePx(px + (axis == 0 ? offsetX : offsetY));
    }
}
