package cn.v6.sixrooms.surfaceanim.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import cn.v6.sixrooms.surfaceanim.AnimViewControl;

/**
 * 透明的动画画布。AnimViewControl 的渲染线程通过 lockFrame / unlockFrame 取画布，
 * surface 不存在时 lockFrame 返回 null，场景照样按帧推进。
 */
public class AnimSurfaceView extends SurfaceView implements SurfaceHolder.Callback {
    private final Object surfaceLock = new Object();
    private boolean surfaceReady;
    protected AnimViewControl animViewControl;

    public AnimSurfaceView(Context context) {
        super(context);
        init();
    }

    public AnimSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setZOrderOnTop(true);
        getHolder().setFormat(PixelFormat.TRANSLUCENT);
        getHolder().addCallback(this);
    }

    public void setAnimViewControl(AnimViewControl animViewControl) {
        this.animViewControl = animViewControl;
    }

    /** 取画布并持有锁，必须与 unlockFrame 成对调用 */
    public Canvas lockFrame() {
        synchronized (surfaceLock) {
            if (!surfaceReady) {
                return null;
            }
            return getHolder().lockCanvas();
        }
    }

    public void unlockFrame(Canvas canvas) {
        synchronized (surfaceLock) {
            if (canvas != null) {
                getHolder().unlockCanvasAndPost(canvas);
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        synchronized (surfaceLock) {
            surfaceReady = true;
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        synchronized (surfaceLock) {
            surfaceReady = false;
        }
    }
}
