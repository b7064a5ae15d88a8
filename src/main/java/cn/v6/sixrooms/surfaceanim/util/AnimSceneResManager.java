package cn.v6.sixrooms.surfaceanim.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.util.SparseArray;

import java.util.HashMap;
import java.util.Map;

import cn.v6.sixrooms.surfaceanim.animinterface.IAnimSceneType;

/**
 * 动画资源管理：按场景类型缓存位图，并把设计稿尺寸（短边 1080）换算成屏幕像素
 */
public class AnimSceneResManager {
    /** 设计稿短边的像素数 */
    private static final float DESIGN_SHORT_SIDE = 1080F;

    private static final AnimSceneResManager INSTANCE = new AnimSceneResManager();

    private Context context;
    private final Map<IAnimSceneType, SparseArray<Bitmap>> bitmaps = new HashMap<IAnimSceneType, SparseArray<Bitmap>>();

    private AnimSceneResManager() {
    }

    public static AnimSceneResManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // The application context is kept, so the singleton holds no activity.
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }

    public Resources getResources() {
        // init must run first; before it, context is null and this throws.
        return context.getResources();
    }

    /** 屏幕短边与设计稿短边之比 */
    public float getScale() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Example: a 720x1280 screen gives 720/1080 = 0.667 in either orientation.
        return Math.min(metrics.widthPixels, metrics.heightPixels) / DESIGN_SHORT_SIDE;
    }

    public int getScalePx(int px) {
        // This truncates toward zero: 100 px at scale 0.667 gives 66.
        return (int) (px * getScale());
    }

    /** 已加入的资源不再重复解码 */
    public synchronized void addBitmap(IAnimSceneType sceneType, int resId) {
        SparseArray<Bitmap> typeBitmaps = bitmaps.get(sceneType);
        if (typeBitmaps == null) {
            typeBitmaps = new SparseArray<Bitmap>();
            bitmaps.put(sceneType, typeBitmaps);
        }
        // A failed decode stores null, so the next call tries to decode again.
        if (typeBitmaps.get(resId) == null) {
            typeBitmaps.put(resId, BitmapFactory.decodeResource(getResources(), resId));
        }
    }

    /**
     * @return 该类型加入过的位图，没有加入时为 null
     */
    public synchronized Bitmap getBitmap(IAnimSceneType sceneType, int resId) {
        SparseArray<Bitmap> typeBitmaps = bitmaps.get(sceneType);
        return typeBitmaps == null ? null : typeBitmaps.get(resId);
    }

    /** 该类型的场景都已播完时丢弃缓存；位图不回收，仍持有它的元素可以继续画 */
    public synchronized void removeBitmaps(IAnimSceneType sceneType) {
        bitmaps.remove(sceneType);
    }
}
