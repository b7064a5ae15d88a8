package cn.v6.sixrooms.surfaceanim.protocol;

/**
 * 整数坐标点
 */
public class PointI {
    /**
     * Immutable. For the scene area, x is the width and y is the height.
     */
    private final int x;
    private final int y;

    public PointI(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }
}
