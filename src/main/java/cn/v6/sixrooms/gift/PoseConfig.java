package cn.v6.sixrooms.gift;

import android.util.SparseArray;

import cn.v6.sixrooms.surfaceanim.protocol.PointI;

/**
 * 礼物造型配置：特定数量的礼物摆成图形（设计稿像素，以区域中心为原点）。
 * 50 个摆成圆，99、520 个摆成心形，1314 个摆成两个同心圆。
 */
public class PoseConfig {
    /**
     * Created eagerly, so every pose is computed once when the class loads.
     */
    private static final PoseConfig INSTANCE = new PoseConfig();

    private final SparseArray<PointI[]> poses = new SparseArray<PointI[]>();

    private PoseConfig() {
        // This is 20 points 18° apart on a circle of radius 260 design pixels.
        poses.put(50, circle(20, 260));
        poses.put(99, heart(30, 16));
        poses.put(520, heart(40, 20));
        // For 1314 the outer ring's 24 points come before the inner ring's 12, so the outer ring
        // fills first.
        PointI[] outer = circle(24, 300);
        PointI[] inner = circle(12, 150);
        PointI[] rings = new PointI[outer.length + inner.length];
        System.arraycopy(outer, 0, rings, 0, outer.length);
        System.arraycopy(inner, 0, rings, outer.length, inner.length);
        poses.put(1314, rings);
    }

    public static PoseConfig getInstance() {
        return INSTANCE;
    }

    /**
     * @return 该数量对应的图形各点，没有配置时为 null
     */
    public PointI[] getPose(int num) {
        // SparseArray returns null for a count with no pose.
        return poses.get(num);
    }

    private static PointI[] circle(int count, int radius) {
        PointI[] points = new PointI[count];
        for (int i = 0; i < count; i++) {
            double angle = 2 * Math.PI * i / count;
            // Coordinates are truncated to int. Point 0 is at (radius, 0), right of centre.
            // Because screen y grows downward, the points run clockwise.
            points[i] = new PointI((int) (radius * Math.cos(angle)), (int) (radius * Math.sin(angle)));
        }
        return points;
    }

    /** 心形线 x = 16sin³t，y = 13cost − 5cos2t − 2cos3t − cos4t，scale 为放大倍数 */
    private static PointI[] heart(int count, int scale) {
        PointI[] points = new PointI[count];
        for (int i = 0; i < count; i++) {
            double t = 2 * Math.PI * i / count;
            double x = 16 * Math.pow(Math.sin(t), 3);
            double y = 13 * Math.cos(t) - 5 * Math.cos(2 * t) - 2 * Math.cos(3 * t) - Math.cos(4 * t);
            // y is negated because screen y grows downward, which keeps the heart upright. The
            // heart spans about 32 * scale wide, so scale 20 gives roughly 640.
            points[i] = new PointI((int) (x * scale), (int) (-y * scale));
        }
        return points;
    }
}
