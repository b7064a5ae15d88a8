package cn.v6.sixrooms.live;

/**
 * The publish clock: audio and video presentation times in microseconds since init().
 */
public class LiveTimeUtils {
    private static volatile long startNanos = System.nanoTime();

    /** Restarts the clock at the start of each publish. */
    public static void init() {
        startNanos = System.nanoTime();
    }

    public static long getPts() {
        // Microseconds since init(); nanoTime is monotonic, so wall-clock changes never shift the
        // timestamps.
        return (System.nanoTime() - startNanos) / 1000L;
    }
}
