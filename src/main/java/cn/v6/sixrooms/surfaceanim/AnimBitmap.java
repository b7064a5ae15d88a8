package cn.v6.sixrooms.surfaceanim;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import cn.v6.sixrooms.surfaceanim.animinterface.IAnimEntity;

/**
 * 可平移、旋转的位图，坐标为屏幕像素。每帧先 animTranslate 重置矩阵，再叠加旋转，最后 draw。
 */
public class AnimBitmap implements IAnimEntity {
    private Bitmap bitmap;
    private final Matrix matrix = new Matrix();
    private final Paint paint = new Paint();
    private int translateX;
    private int translateY;
    private float rotate;

    public AnimBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
    }

    public void setTranslateX(int translateX) {
        this.translateX = translateX;
    }

    public void setTranslateY(int translateY) {
        this.translateY = translateY;
    }

    public void setRotate(float rotate) {
        this.rotate = rotate;
    }

    /**
     * Takes 0 to 255; the value is kept in the paint and used on every draw.
     */
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    public AnimBitmap animTranslate() {
        // setTranslate replaces the whole matrix, dropping last frame's rotation, so call it
        // before any postRotate in each frame.
        matrix.setTranslate(translateX, translateY);
        return this;
    }

    /** 绕位图中心旋转 */
    public AnimBitmap animPostRotate() {
        if (bitmap != null) {
            // The pivot is the bitmap centre in screen pixels. For example, a 100x40 bitmap at
            // (10, 20) turns about (60, 40).
            matrix.postRotate(rotate, translateX + bitmap.getWidth() / 2F, translateY + bitmap.getHeight() / 2F);
        }
        return this;
    }

    /** 绕屏幕上的 (px, py) 旋转 */
    public AnimBitmap animPostRotate(int px, int py) {
        matrix.postRotate(rotate, px, py);
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        // Recycled bitmaps are skipped, because drawing one throws.
        if (bitmap != null && !bitmap.isRecycled()) {
            canvas.drawBitmap(bitmap, matrix, paint);
        }
    }
}
