package cn.v6.sixrooms.gift;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.nostra13.universalimageloader.core.ImageLoader;

import cn.v6.sixrooms.bean.Gift;
import cn.v6.sixrooms.surfaceanim.AnimScene;
import cn.v6.sixrooms.surfaceanim.R$drawable;
import cn.v6.sixrooms.surfaceanim.animinterface.IAnimSceneType;
import cn.v6.sixrooms.surfaceanim.protocol.PointI;
import cn.v6.sixrooms.surfaceanim.util.AnimSceneResManager;

/**
 * 送礼横幅：聊天区上方从左滑入，显示“昵称 送 礼物名”、礼物图标和“x数量”，数量放大后弹回，
 * 停留后淡出。数量越多底色越醒目：蓝色，66 个起粉色，520 个起金色。
 */
public class GiftScene extends AnimScene {
    /**
     * Timeline: the banner slides in over frames 0–8, the count pops from 8 to 20, stays at full
     * alpha until 50 and fades out by 60.
     */
    private static final int SLIDE_END = 8;
    private static final int POP_END = 20;
    private static final int FADE_START = 50;
    private static final int MAX_FRAMES = 60;

    /**
     * Each table holds digits 0–9 at indices 0–9 and the "x" at index 10. initResources depends on
     * this order.
     */
    private static final int[] BLUE_DIGITS = {R$drawable.num_blue_0, R$drawable.num_blue_1, R$drawable.num_blue_2,
            R$drawable.num_blue_3, R$drawable.num_blue_4, R$drawable.num_blue_5, R$drawable.num_blue_6,
            R$drawable.num_blue_7, R$drawable.num_blue_8, R$drawable.num_blue_9, R$drawable.num_blue_x};
    private static final int[] PINK_DIGITS = {R$drawable.num_pink_0, R$drawable.num_pink_1, R$drawable.num_pink_2,
            R$drawable.num_pink_3, R$drawable.num_pink_4, R$drawable.num_pink_5, R$drawable.num_pink_6,
            R$drawable.num_pink_7, R$drawable.num_pink_8, R$drawable.num_pink_9, R$drawable.num_pink_x};
    private static final int[] GOLD_DIGITS = {R$drawable.num_gold_0, R$drawable.num_gold_1, R$drawable.num_gold_2,
            R$drawable.num_gold_3, R$drawable.num_gold_4, R$drawable.num_gold_5, R$drawable.num_gold_6,
            R$drawable.num_gold_7, R$drawable.num_gold_8, R$drawable.num_gold_9, R$drawable.num_gold_x};

    private final Gift gift;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private Bitmap bgBitmap;
    private Bitmap iconBitmap;
    private Bitmap[] numberBitmaps;
    private String text;
    private float margin;
    private float padding;
    private float height;
    private float iconSize;
    private float textWidth;
    private float digitHeight;
    private float width;
    private float top;

    public GiftScene(Gift gift) {
        super(gift);
        this.gift = gift;
    }

    /** 礼物小图，取不到时用默认图标 */
    static Bitmap loadGiftIcon(Gift gift, IAnimSceneType sceneType) {
        Bitmap icon = null;
        // The image is loaded synchronously, and only once ImageLoader is initialised. A missing
        // or failed load falls back to the bundled default icon. PoseScene uses this as well.
        if (gift.getSpic() != null && gift.getSpic().getImg() != null && ImageLoader.getInstance().isInited()) {
            icon = ImageLoader.getInstance().loadImageSync(gift.getSpic().getImg());
        }
        if (icon == null) {
            AnimSceneResManager.getInstance().addBitmap(sceneType, R$drawable.gift_default_icon);
            icon = AnimSceneResManager.getInstance().getBitmap(sceneType, R$drawable.gift_default_icon);
        }
        return icon;
    }

    @Override
    protected void initResources() {
        AnimSceneResManager resManager = AnimSceneResManager.getInstance();
        int bgRes;
        int[] digits;
        // Thresholds are checked from the highest down: 520 and above is gold, 66–519 is pink,
        // below 66 is blue.
        if (gift.getNum() >= 520) {
            bgRes = R$drawable.bg_gold;
            digits = GOLD_DIGITS;
        } else if (gift.getNum() >= 66) {
            bgRes = R$drawable.bg_pink;
            digits = PINK_DIGITS;
        } else {
            bgRes = R$drawable.bg_blue;
            digits = BLUE_DIGITS;
        }
        resManager.addBitmap(getSceneType(), bgRes);
        bgBitmap = resManager.getBitmap(getSceneType(), bgRes);
        iconBitmap = loadGiftIcon(gift, getSceneType());
        // "x" first, then each digit of the count.
        String count = String.valueOf(gift.getNum());
        // Slot 0 is the "x". For example, a count of 520 gives four bitmaps: x, 5, 2, 0.
        numberBitmaps = new Bitmap[count.length() + 1];
        resManager.addBitmap(getSceneType(), digits[10]);
        numberBitmaps[0] = resManager.getBitmap(getSceneType(), digits[10]);
        for (int i = 0; i < count.length(); i++) {
            // Subtracting '0' turns a digit character into its table index, so '7' picks index 7.
            int res = digits[count.charAt(i) - '0'];
            resManager.addBitmap(getSceneType(), res);
            numberBitmaps[i + 1] = resManager.getBitmap(getSceneType(), res);
        }

        // Null sender or gift names become empty strings, so the text never contains "null".
        text = (gift.getFrom() == null ? "" : gift.getFrom()) + " 送 " + (gift.getTitle() == null ? "" : gift.getTitle());
        textPaint.setTextSize(resManager.getScalePx(34));
        textPaint.setColor(Color.WHITE);
        margin = resManager.getScalePx(20);
        padding = resManager.getScalePx(24);
        height = resManager.getScalePx(100);
        iconSize = resManager.getScalePx(80);
        digitHeight = resManager.getScalePx(60);
        textWidth = textPaint.measureText(text);
        // The width is padding, text, padding, icon, padding. The count is drawn past this width,
        // outside the background.
        width = padding * 3 + textWidth + iconSize;
        PointI area = getSceneParameter().getPoint();
        // The banner's bottom sits one margin above the y of the scene area.
        top = area.getY() - height - margin;
    }

    @Override
    protected void initSceneElement() {
        // 横幅直接在 onDrawFrame 中绘制
    }

    @Override
    protected int initMaxFrames() {
        return MAX_FRAMES;
    }

    @Override
    protected void onDrawFrame(Canvas canvas, int frame) {
        if (canvas == null) {
            return;
        }
        // Frame 0 puts the banner fully off the left edge, and from frame 8 on it rests at margin.
        // With width 400 and margin 20, frame 4 gives -400 + 420 * 4 / 8 = -190.
        float left = frame >= SLIDE_END ? margin : -width + (width + margin) * frame / SLIDE_END;
        // Alpha stays 255 through frame 50, then falls linearly to 0 at frame 60. Frame 55 gives
        // 255 * 5 / 10 = 127.
        int alpha = frame <= FADE_START ? 255 : 255 * (MAX_FRAMES - frame) / (MAX_FRAMES - FADE_START);
        paint.setAlpha(alpha);
        textPaint.setAlpha(alpha);

        // One RectF is reused for the background, icon and digits to avoid per-frame allocation,
        // so each set must come right before its draw.
        rect.set(left, top, left + width, top + height);
        if (bgBitmap != null) {
            canvas.drawBitmap(bgBitmap, null, rect, paint);
        }
        // ascent is negative, so this moves the baseline down by half the text height and centres
        // the text vertically in the banner.
        float baseline = rect.centerY() - (textPaint.ascent() + textPaint.descent()) / 2;
        canvas.drawText(text, left + padding, baseline, textPaint);
        float iconLeft = left + padding * 2 + textWidth;
        float iconTop = top + (height - iconSize) / 2;
        rect.set(iconLeft, iconTop, iconLeft + iconSize, iconTop + iconSize);
        if (iconBitmap != null) {
            canvas.drawBitmap(iconBitmap, null, rect, paint);
        }

        // The count stays hidden until the slide has finished.
        if (frame < SLIDE_END) {
            return;
        }
        // The count pops in at twice its size and shrinks back by POP_END.
        float scale = frame >= POP_END ? 1F : 1F + (float) (POP_END - frame) / (POP_END - SLIDE_END);
        float digitH = digitHeight * scale;
        float x = left + width + padding;
        // At this point rect still holds the icon, whose centre is the banner's vertical centre,
        // so the digits line up with the icon.
        float y = rect.centerY() - digitH / 2;
        for (Bitmap digit : numberBitmaps) {
            // A missing digit bitmap is skipped, and the following digits move left to close the
            // gap.
            if (digit == null) {
                continue;
            }
            // Each digit keeps its bitmap's aspect ratio at the scaled height.
            float digitW = digitH * digit.getWidth() / digit.getHeight();
            rect.set(x, y, x + digitW, y + digitH);
            canvas.drawBitmap(digit, null, rect, paint);
            x += digitW;
        }
    }
}
