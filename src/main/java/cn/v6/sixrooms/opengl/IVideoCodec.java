package cn.v6.sixrooms.opengl;

/**
 * The video encoder as the camera renderer sees it: it hands each drawn texture over and asks for
 * the size to render at.
 */
public interface IVideoCodec {
    /**
     * texture is the GL texture name holding the frame just drawn.
     */
    void onDrawFrame(int texture);

    int getCodecWidth();

    int getCodecHeight();
}
