package cn.v6.sixrooms.gift;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import cn.v6.sixrooms.bean.Gift;
import cn.v6.sixrooms.surfaceanim.AnimScene;
import cn.v6.sixrooms.surfaceanim.protocol.PointI;
import cn.v6.sixrooms.surfaceanim.util.AnimSceneResManager;

/**
 * 礼物造型：礼物图标每帧多出现一个，直到摆满图形，停留后淡出
 */
public class PoseScene extends AnimScene {
    /**
     * The total runs to points + 40 + 10 frames. For example, the 50-gift circle runs 20 + 50 = 70
     * frames.
     */
    private static final int HOLD_FRAMES = 40;
    private static final int FADE_FRAMES = 10;

    private final Gift gift;
    private final PointI[] pose;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final RectF rect = new RectF();
    private Bitmap icon;
    private float iconSize;
    private float scale;
    private float centerX;
    private float centerY;

    public PoseScene(Gift gift, PointI[] pose) {
        super(gift);
        this.gift = gift;
        this.pose = pose;
    }

    @Override
    protected void initResources() {
        icon = GiftScene.loadGiftIcon(gift, getSceneType());
        AnimSceneResManager resManager = AnimSceneResManager.getInstance();
        // Pose points are design pixels, so they are multiplied by scale. iconSize comes from
        // getScalePx and is already scaled.
        scale = resManager.getScale();
        iconSize = resManager.getScalePx(70);
        PointI area = getSceneParameter().getPoint();
        // The pose origin is the centre of the scene area.
        centerX = area.getX() / 2F;
        centerY = area.getY() / 2F;
    }

    @Override
    protected void initSceneElement() {
        // 图标直接在 onDrawFrame 中绘制
    }

    @Override
    protected int initMaxFrames() {
        return pose.length + HOLD_FRAMES + FADE_FRAMES;
    }

    @Override
    protected void onDrawFrame(Canvas canvas, int frame) {
        // Without an icon, nothing is drawn for the whole scene.
        if (canvas == null || icon == null) {
            return;
        }
        int fadeStart = pose.length + HOLD_FRAMES;
        // Once fadeStart is passed, alpha drops by 25.5 per frame. Five frames in, it gives 127,
        // given mMaxFrames is fadeStart + FADE_FRAMES.
        paint.setAlpha(frame <= fadeStart ? 255 : 255 * (mMaxFrames - frame) / FADE_FRAMES);
        // Frame n shows the first n icons. Frame 0 shows none, and the pose is complete at frame
        // pose.length.
        int shown = Math.min(frame, pose.length);
        for (int i = 0; i < shown; i++) {
            float x = centerX + pose[i].getX() * scale - iconSize / 2;
            float y = centerY + pose[i].getY() * scale - iconSize / 2;
            rect.set(x, y, x + iconSize, y + iconSize);
            canvas.drawBitmap(icon, null, rect, paint);
        }
    }
}
