/*
 * Plays the super fireworks animation in two phases. frameControl turns the frame number into an
 * image index and stores it in frameIndex. drawElement then decodes the drawable named by the
 * scene's image header plus that index and draws it through a translate-then-scale matrix.
 * drawElement uses whatever frameIndex holds, so frameControl has to run first for each frame, or
 * the index stays at its default of 0. frameControl always returns false.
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
 * Description ：超级礼炮
 **/
public class SuperFireWorksElement extends SpecialElement<AnimBitmap> {
    private Paint paint = new Paint();

    private Matrix matrix; //平移和缩放
    private AnimSceneResManager resManager;
    private Bitmap frameBitmap;
    private int frameIndex;
    private PointI point; //礼炮位置

    private Bitmap lastBitmap;

    public SuperFireWorksElement(AnimScene animScene) {
        super(animScene);

        paint.setAntiAlias(true);
        matrix = new Matrix();//实例化矩阵
        resManager = AnimSceneResManager.getInstance();
        //缓存第一张图片
        lastBitmap = loadBitmap(((FireWorksScene) mAnimScene).mImgHeader + "1");
    }

    /**
     * 超级礼炮有两种表现，
     * 一种为非循环表现，播放1-55帧，
     * 一种为循环表现，播放第56帧之后的帧
     *
     * @param curFrame 当前帧
     * @return 始终为false
     */
    @Override
    public boolean frameControl(int curFrame) {
        // Frames 1 to 275 step through images 1 to 55 once per frame, five times over. From frame
        // 276 each image lasts two frames and loops over 56..mRealFrames-1; with mRealFrames 70,
        // frame 280 gives 4/2=2, 2%14=2, plus 56 = image 58.
        if (curFrame <= 55 * 5) {
            // A remainder of 0 maps to 55, so frame 110 shows image 55 and frame 56 shows image 1.
            frameIndex = curFrame % 55 == 0 ? 55 : curFrame % 55;
        } else {
            //循环表现
            frameIndex = (curFrame - 276) / 2 % (((FireWorksScene) mAnimScene).mRealFrames - 56) + 56;
        }

        return false;
    }

    @Override
    public AnimBitmap[] initAnimEntities() {
        return new AnimBitmap[0];
    }

    @Override
    public void drawElement(Canvas canvas) {
        point = mAnimScene.getSceneParameter().getPoint();
        frameBitmap = loadBitmap(((FireWorksScene) mAnimScene).mImgHeader + frameIndex);

        // Same rule as the plain fireworks but with an offset of 110: down when x < y, otherwise
        // right.
        if (point.getX() < point.getY()) {
            matrix.setTranslate(resManager.getScalePx(0), AnimSceneResManager.getInstance().getScalePx(110));
        } else {
            matrix.setTranslate(resManager.getScalePx(110), AnimSceneResManager.getInstance().getScalePx(0));
        }

        // The scale is applied after the translation, so the offset is multiplied by 2.5 as well.
        matrix.postScale(2.5f, 2.5f);
        //图片存在且没有回收才绘制
        if (frameBitmap != null && !frameBitmap.isRecycled()) {
            canvas.drawBitmap(frameBitmap, matrix, paint);
            lastBitmap = frameBitmap;
        }
    }

    /**
     * Resolves the id by name and decodes the bitmap anew each frame, with no caching.
     */
    private Bitmap loadBitmap(String fileName) {
        int resId = resManager.getResources().getIdentifier(fileName, "drawable", resManager.getContext().getPackageName());
        return BitmapFactory.decodeResource(resManager.getResources(), resId);
    }
}
