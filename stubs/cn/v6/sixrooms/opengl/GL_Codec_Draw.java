/*
 * Stand-in for the GL program that draws the camera texture and the watermark texture into the
 * encoder surface (a renderer: nothing is drawn). It checks its inputs as the real program would.
 */
package cn.v6.sixrooms.opengl;

public class GL_Codec_Draw {
    private boolean released;

    public void draw(int width, int height, int texture, int markTexture) {
        if (released) {
            throw new IllegalStateException("draw after release");
        }
        if (width <= 0 || height <= 0) {
            throw new IllegalArgumentException("empty viewport " + width + "x" + height);
        }
    }

    public void release() {
        released = true;
    }
}
