/*
 * Stand-in for the watermark drawer: it would upload the watermark image to a GL texture sized for
 * the view and return the texture name (a renderer: no GL). It decodes the image once and returns
 * a texture name that stays the same until release.
 */
package cn.v6.sixrooms.opengl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class GL_Mark_Draw {
    private static int nextTexture = 1;

    private final Context context;
    private final int markResId;
    private Bitmap markBitmap;
    private int texture;

    public GL_Mark_Draw(Context context, int markResId) {
        this.context = context;
        this.markResId = markResId;
    }

    /** @return the watermark texture for a view of width x height */
    public int draw(int width, int height) {
        if (texture == 0) {
            markBitmap = BitmapFactory.decodeResource(context.getResources(), markResId);
            synchronized (GL_Mark_Draw.class) {
                texture = nextTexture++;
            }
        }
        return texture;
    }

    public void release() {
        if (markBitmap != null) {
            markBitmap.recycle();
            markBitmap = null;
        }
        texture = 0;
    }
}
