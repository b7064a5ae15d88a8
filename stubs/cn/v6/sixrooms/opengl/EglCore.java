/*
 * Stand-in for the encoder thread's EGL display and context (a renderer: EGL is not rebuilt).
 * It only records that a context is held until release, so the encoder's setup and teardown run.
 */
package cn.v6.sixrooms.opengl;

import android.opengl.EGLContext;

public class EglCore {
    private boolean released;

    /**
     * @param sharedContext the camera renderer's context, whose textures the encoder draws; may be null
     * @param flags         1 asks for a context that can render to an encoder's input surface
     */
    public EglCore(EGLContext sharedContext, int flags) {
    }

    public void release() {
        released = true;
    }

    boolean isReleased() {
        return released;
    }
}
