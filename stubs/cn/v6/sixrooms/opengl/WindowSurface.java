/*
 * Stand-in for an EGL window surface over the video encoder's input Surface (a renderer: no GL
 * output). Each swapBuffers hands one frame, stamped with the last presentation time, to the
 * encoder: here it only counts it, and the encoder's output is whatever MediaCodec yields.
 */
package cn.v6.sixrooms.opengl;

import android.view.Surface;

public class WindowSurface {
    private final EglCore eglCore;
    private Surface surface;
    private final boolean releaseSurface;
    private long presentationTimeNs;
    private long framesSwapped;

    public WindowSurface(EglCore eglCore, Surface surface, boolean releaseSurface) {
        this.eglCore = eglCore;
        this.surface = surface;
        this.releaseSurface = releaseSurface;
    }

    public void makeCurrent() {
        if (surface == null || eglCore.isReleased()) {
            throw new IllegalStateException("no surface to make current");
        }
    }

    public void setPresentationTime(long nsecs) {
        presentationTimeNs = nsecs;
    }

    /** @return false once the surface is gone */
    public boolean swapBuffers() {
        if (surface == null) {
            return false;
        }
        framesSwapped++;
        return true;
    }

    public void release() {
        if (releaseSurface && surface != null) {
            surface.release();
        }
        surface = null;
    }
}
