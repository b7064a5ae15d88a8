package cn.v6.sixrooms.gift;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;

import cn.v6.sixrooms.surfaceanim.AnimScene;
import cn.v6.sixrooms.surfaceanim.protocol.PointI;
import cn.v6.sixrooms.surfaceanim.util.AnimSceneResManager;
import cn.v6.sixrooms.surfaceanim.view.AnimSurfaceViewTouch;

/**
 * 横幅：背景图上画一个图标、彩色的昵称和白色的内容。
 * 滚动方式（飞屏）从右边进、匀速移出左边；滑入方式从右边滑到中间停留，再滑出左边。
 * 带房间号的横幅可点击进入该房间。尺寸以设计稿像素（短边 1080）换算。
 */
public class BannerScene extends AnimScene {
    /** 滑入方式：滑入、停留、滑出的帧数 */
    private static final int SLIDE_FRAMES = 10;
    private static final int HOLD_FRAMES = 50;

    private final int bgRes;
    private final int iconRes;
    private final String name;
    private final int nameColor;
    private final String message;
    private final float topRatio;
    private final boolean scroll;
    private final String rid;

    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bannerRect = new RectF();
    private final RectF drawRect = new RectF();
    private Bitmap bgBitmap;
    private Bitmap iconBitmap;
    private int areaWidth;
    private float bannerWidth;
    private float bannerHeight;
    private float padding;
    private float iconSize;
    private float speed;

    /**
     * @param iconRes  图标，0 表示没有
     * @param topRatio 横幅顶边在可用区域高度中的位置，0 为顶部
     * @param scroll   true 为飞屏滚动，false 为滑入停留
     * @param rid      点击进入的房间号，空表示不可点击
     */
    public BannerScene(AnimScene.SceneParameter parameter, int bgRes, int iconRes, String name, int nameColor,
            String message, float topRatio, boolean scroll, String rid) {
        super(parameter);
        this.bgRes = bgRes;
        this.iconRes = iconRes;
        this.name = name == null ? "" : name;
        this.nameColor = nameColor;
        this.message = message == null ? "" : message;
        this.topRatio = topRatio;
        this.scroll = scroll;
        this.rid = rid;
    }

    @Override
    protected void initResources() {
        AnimSceneResManager resManager = AnimSceneResManager.getInstance();
        resManager.addBitmap(getSceneType(), bgRes);
        bgBitmap = resManager.getBitmap(getSceneType(), bgRes);
        if (iconRes != 0) {
            resManager.addBitmap(getSceneType(), iconRes);
            iconBitmap = resManager.getBitmap(getSceneType(), iconRes);
        }
        textPaint.setTextSize(resManager.getScalePx(36));
        padding = resManager.getScalePx(30);
        iconSize = iconRes == 0 ? 0 : resManager.getScalePx(70);
        bannerHeight = resManager.getScalePx(90);
        speed = Math.max(1, resManager.getScalePx(8));
        bannerWidth = padding * 2 + (iconSize > 0 ? iconSize + padding / 2 : 0)
                + textPaint.measureText(name) + textPaint.measureText(message);
        PointI area = getSceneParameter().getPoint();
        areaWidth = area.getX();
        float top = area.getY() * topRatio;
        bannerRect.set(0, top, bannerWidth, top + bannerHeight);
    }

    @Override
    protected void initSceneElement() {
        // 横幅直接在 onDrawFrame 中绘制
    }

    @Override
    protected int initMaxFrames() {
        if (scroll) {
            return (int) ((areaWidth + bannerWidth) / speed) + 1;
        }
        return SLIDE_FRAMES * 2 + HOLD_FRAMES;
    }

    /** 第 frame 帧时横幅的左边 */
    private float left(int frame) {
        if (scroll) {
            return areaWidth - speed * frame;
        }
        float center = (areaWidth - bannerWidth) / 2;
        if (frame <= SLIDE_FRAMES) {
            return areaWidth - (areaWidth - center) * frame / SLIDE_FRAMES;
        }
        if (frame <= SLIDE_FRAMES + HOLD_FRAMES) {
            return center;
        }
        int out = frame - SLIDE_FRAMES - HOLD_FRAMES;
        return center - (center + bannerWidth) * out / SLIDE_FRAMES;
    }

    @Override
    protected void onDrawFrame(Canvas canvas, int frame) {
        float left = left(frame);
        synchronized (bannerRect) {
            bannerRect.offsetTo(left, bannerRect.top);
        }
        if (canvas == null) {
            return;
        }
        if (bgBitmap != null) {
            canvas.drawBitmap(bgBitmap, null, bannerRect, bitmapPaint);
        }
        float x = left + padding;
        if (iconBitmap != null) {
            float iconTop = bannerRect.top + (bannerHeight - iconSize) / 2;
            drawRect.set(x, iconTop, x + iconSize, iconTop + iconSize);
            canvas.drawBitmap(iconBitmap, null, drawRect, bitmapPaint);
            x += iconSize + padding / 2;
        }
        float baseline = bannerRect.centerY() - (textPaint.ascent() + textPaint.descent()) / 2;
        textPaint.setColor(nameColor);
        canvas.drawText(name, x, baseline, textPaint);
        x += textPaint.measureText(name);
        textPaint.setColor(Color.WHITE);
        canvas.drawText(message, x, baseline, textPaint);
    }

    @Override
    public boolean onTouch(float x, float y, AnimSurfaceViewTouch.AnimCallback callback) {
        boolean hit;
        synchronized (bannerRect) {
            hit = bannerRect.contains(x, y);
        }
        if (hit && !TextUtils.isEmpty(rid)) {
            callback.goRoom(rid, "");
            return true;
        }
        return false;
    }
}
