/*
 * Plays a fireworks animation by loading one drawable per frame and drawing it on the canvas.
 * drawElement works out a 1-based image index from the current frame, decodes the drawable named
 * by the scene's image header plus that index, and draws it through a matrix that translates and
 * then scales. The offset depends on whether the scene point's x is smaller than its y.
 * frameControl always returns false, and initAnimEntities returns an empty array.
 */
package cn.v6.sixrooms.surfaceanim.specialframe.fireworks;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import cn.v6.sixrooms.surfaceanim.AnimBitmap;
import cn.v6.sixrooms.surfaceanim.AnimScene;
import cn.v6.sixrooms.surfaceanim.protocol.PointI;
import cn.v6.sixrooms.surfaceanim.specialframe.SpecialElement;
import cn.v6.sixrooms.surfaceanim.util.AnimSceneResManager;

/**
 * Description ：礼炮
 **/
public class FireWorksElement extends SpecialElement<AnimBitmap> {
    private Paint paint = new Paint();

    private Matrix matrix; //平移和缩放
    private AnimSceneResManager resManager;
    private Bitmap frameBitmap;

    private int frameIndex;
    private PointI point; //礼炮位置

    private Bitmap lastBitmap;

    /**
     * Decodes image "1" once at construction, so the scene must already be a FireWorksScene with
     * mImgHeader set.
     */
    public FireWorksElement(AnimScene animScene) {
        super(animScene);

        paint.setAntiAlias(true);
        matrix = new Matrix();//实例化矩阵
        resManager = AnimSceneResManager.getInstance();
        //缓存第一张图片
        lastBitmap = loadBitmap(((FireWorksScene) mAnimScene).mImgHeader + "1");


    }

    @Override
    public AnimBitmap[] initAnimEntities() {
        return new AnimBitmap[0];
    }

    @Override
    public void drawElement(Canvas canvas) {
        // Each image is shown for two frames, and the index wraps over 1..mRealFrames; with
        // mRealFrames 20, frame 41 gives 41/2=20, 20%20=0, plus 1 = image 1.
        frameIndex = mCurFrame / 2 % ((FireWorksScene) mAnimScene).mRealFrames + 1;
        point = mAnimScene.getSceneParameter().getPoint();
        frameBitmap = loadBitmap(((FireWorksScene) mAnimScene).mImgHeader + frameIndex);

        // When x < y the image moves down by a scaled 100, otherwise right by a scaled 100.
        if (point.getX() < point.getY()) {
            matrix.setTranslate(AnimSceneResManager.getInstance().getScalePx(0), AnimSceneResManager.getInstance().getScalePx(100));
        } else {
            matrix.setTranslate(AnimSceneResManager.getInstance().getScalePx(100), AnimSceneResManager.getInstance().getScalePx(0));
        }

        // postScale runs after the translation, so the offset grows too: a translation t ends up
        // at 2.5t.
        matrix.postScale(2.5f, 2.5f);
        //图片存在且没有回收才绘制
        if (frameBitmap != null && !frameBitmap.isRecycled()) {
            canvas.drawBitmap(frameBitmap, matrix, paint);
            lastBitmap = frameBitmap;
        }
    }

    private Bitmap loadBitmap(String fileName) {
        // Looks up the drawable id by name in the app package and decodes a new bitmap on every
        // call.
        int resId = resManager.getResources().getIdentifier(fileName, "drawable", resManager.getContext().getPackageName());
        return BitmapFactory.decodeResource(resManager.getResources(), resId);
    }

    @Override
    public boolean frameControl(int curFrame) {
        return false;
    }
}
