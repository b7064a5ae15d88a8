/*
 * Holds an EGL context, a bit rate and a frame rate for a video codec.
 */
package cn.v6.sixrooms.bean;

import android.opengl.EGLContext;

public class BeanVideoCodecConfig {
    public EGLContext context;
    public int bitRate;
    public int fps;

    public BeanVideoCodecConfig() {
        context = null;
        bitRate = 0;
    }

    /**
     * Compares only bitRate and context identity; fps is not compared, and a null argument throws
     * NullPointerException.
     */
    public static boolean isEqual(BeanVideoCodecConfig object1, BeanVideoCodecConfig object2) {
        return object1.bitRate == object2.bitRate
                && object1.context == object2.context;
    }
}
