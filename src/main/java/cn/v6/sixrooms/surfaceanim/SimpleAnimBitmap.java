package cn.v6.sixrooms.surfaceanim;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import cn.v6.sixrooms.surfaceanim.animinterface.IAnimEntity;
import cn.v6.sixrooms.surfaceanim.animinterface.IAnimSceneType;
import cn.v6.sixrooms.surfaceanim.util.AnimSceneResManager;

/**
 * 按设计稿坐标（短边 1080）摆放的位图：位置加上偏移后按屏幕缩放，位图本身也同比缩放。
 * 位图取自资源管理中该场景类型已加入的资源。
 */
public class SimpleAnimBitmap implements IAnimEntity {
    private Bitmap bitmap;
    private final Matrix matrix = new Matrix();
    private final Paint paint = new Paint();
    private int offsetX;
    private int offsetY;
    private float translateX;
    private float translateY;

    public SimpleAnimBitmap(IAnimSceneType sceneType, int resId) {
        // The resource must already be added for this scene type before construction.
        bitmap = AnimSceneResManager.getInstance().getBitmap(sceneType, resId);
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setOffset(int offsetX, int offsetY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    public void setMatrixTranslate(float translateX, float translateY) {
        this.translateX = translateX;
        this.translateY = translateY;
    }

    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void draw(Canvas canvas) {
        // Skips drawing when the bitmap was never loaded or has been recycled.
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        // The scale applies to the summed design coordinates. For example, scale 0.5, translateX
        // 100 and offsetX 20 place the bitmap at x 60, drawn at half size.
        float scale = AnimSceneResManager.getInstance().getScale();
        matrix.setScale(scale, scale);
        matrix.postTranslate((translateX + offsetX) * scale, (translateY + offsetY) * scale);
        canvas.drawBitmap(bitmap, matrix, paint);
    }
}
