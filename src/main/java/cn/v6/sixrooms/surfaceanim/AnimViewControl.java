package cn.v6.sixrooms.surfaceanim;

import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import cn.v6.sixrooms.surfaceanim.animinterface.IOnAnimDrawListener;
import cn.v6.sixrooms.surfaceanim.animinterface.IRoomParameter;
import cn.v6.sixrooms.surfaceanim.protocol.PointI;
import cn.v6.sixrooms.surfaceanim.util.AnimSceneResManager;
import cn.v6.sixrooms.surfaceanim.view.AnimSurfaceView;
import cn.v6.sixrooms.surfaceanim.view.AnimSurfaceViewTouch;

/**
 * 动画控制：消息经场景工厂变成场景，排队后由渲染线程按帧率逐个播放。
 * 绘制状态在主线程回调给监听者（见 IOnAnimDrawListener）。
 */
public class AnimViewControl implements Runnable {
    private final AnimSurfaceView view;
    private final AnimRenderConfig config;
    private final LinkedList<AnimScene> scenes = new LinkedList<AnimScene>();
    private final List<IOnAnimDrawListener> drawListeners = new CopyOnWriteArrayList<IOnAnimDrawListener>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AnimScene currentScene;
    private Thread renderThread;
    private boolean released;
    private boolean clearRequested;
    private volatile int offsetX;
    private volatile int offsetY;

    public AnimViewControl(AnimSurfaceView view, AnimRenderConfig config) {
        this.view = view;
        this.config = config;
        AnimSceneResManager.getInstance().init(view.getContext());
        view.setAnimViewControl(this);
    }

    public AnimViewControl(AnimSurfaceView view, AnimSceneFactory factory, IRoomParameter roomParameter) {
        this(view, new AnimRenderConfig.Builder().setAnimSceneFactory(factory).setRoomParameter(roomParameter).build());
    }

    public void addAnimDrawListener(IOnAnimDrawListener listener) {
        drawListeners.add(listener);
    }

    /** 用配置里的工厂生成场景 */
    public void addAnimScene(AnimScene.SceneParameter parameter) {
        addAnimScene(parameter, config.getAnimSceneFactory());
    }

    public void addAnimScene(AnimScene.SceneParameter parameter, AnimSceneFactory factory) {
        if (parameter == null || factory == null) {
            return;
        }
        AnimScene scene = factory.generateAnimScene(parameter);
        if (scene == null) {
            return;
        }
        synchronized (scenes) {
            if (released) {
                return;
            }
            scenes.add(scene);
            if (renderThread == null) {
                renderThread = new Thread(this, "AnimViewControl");
                renderThread.start();
            }
            scenes.notifyAll();
        }
    }

    /** 所有场景整体平移，用于聊天区高度变化时让出位置 */
    public void setOffset(int offsetX, int offsetY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    /** 停止当前场景并清空队列；有场景被清掉时回调状态 3 */
    public void resetAnimFrame() {
        boolean cleared;
        synchronized (scenes) {
            cleared = currentScene != null || !scenes.isEmpty();
            scenes.clear();
            currentScene = null;
            clearRequested = true;
            scenes.notifyAll();
        }
        if (cleared) {
            notifyDrawState(3);
        }
    }

    public void release() {
        synchronized (scenes) {
            released = true;
            scenes.clear();
            currentScene = null;
            scenes.notifyAll();
        }
        drawListeners.clear();
        mainHandler.removeCallbacksAndMessages(null);
        view.setAnimViewControl(null);
    }

    /** 点击事件交给正在播放的场景，坐标换算到场景坐标 */
    public boolean touchScene(float x, float y, AnimSurfaceViewTouch.AnimCallback callback) {
        AnimScene scene;
        synchronized (scenes) {
            scene = currentScene;
        }
        return scene != null && scene.onTouch(x - offsetX, y - offsetY, callback);
    }

    @Override
    public void run() {
        while (true) {
            AnimScene scene;
            boolean started = false;
            boolean clear;
            synchronized (scenes) {
                while (!released && currentScene == null && scenes.isEmpty() && !clearRequested) {
                    try {
                        scenes.wait();
                    } catch (InterruptedException e) {
                        return;
                    }
                }
                if (released) {
                    renderThread = null;
                    return;
                }
                clear = clearRequested;
                clearRequested = false;
                if (currentScene == null && !scenes.isEmpty()) {
                    currentScene = scenes.poll();
                    started = true;
                }
                scene = currentScene;
            }
            if (scene == null) {
                if (clear) {
                    drawFrame(null);
                }
                continue;
            }
            if (started) {
                scene.getSceneParameter().setPoint(getSceneArea());
                notifyDrawState(1);
            }
            long frameStart = System.currentTimeMillis();
            if (!drawFrame(scene)) {
                boolean finished;
                synchronized (scenes) {
                    finished = currentScene == scene;
                    if (finished) {
                        currentScene = null;
                    }
                }
                releaseResources(scene);
                drawFrame(null);
                if (finished) {
                    notifyDrawState(2);
                }
            }
            // Paced by wall time, so the frame rate holds whatever clock the main looper runs on.
            long sleep = 1000L / config.getFPS() - (System.currentTimeMillis() - frameStart);
            if (sleep > 0) {
                try {
                    Thread.sleep(sleep);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }

    /**
     * 清屏后画一帧；scene 为 null 时只清屏。
     *
     * @return 场景是否还有帧
     */
    private boolean drawFrame(AnimScene scene) {
        Canvas canvas = view.lockFrame();
        try {
            if (canvas != null) {
                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                canvas.save();
                canvas.translate(offsetX, offsetY);
            }
            boolean alive = scene != null && scene.render(canvas);
            if (canvas != null) {
                canvas.restore();
            }
            return alive;
        } finally {
            if (canvas != null) {
                view.unlockFrame(canvas);
            }
        }
    }

    /** 同类型的场景都不在队列中时丢弃该类型的位图缓存 */
    private void releaseResources(AnimScene scene) {
        synchronized (scenes) {
            if (currentScene != null && currentScene.getSceneType().equals(scene.getSceneType())) {
                return;
            }
            for (AnimScene queued : scenes) {
                if (queued.getSceneType().equals(scene.getSceneType())) {
                    return;
                }
            }
        }
        AnimSceneResManager.getInstance().removeBitmaps(scene.getSceneType());
    }

    /** 场景可用的区域：画布大小减去当前方向的聊天区高度 */
    private PointI getSceneArea() {
        int width = view.getWidth();
        int height = view.getHeight();
        if (width == 0 || height == 0) {
            width = view.getResources().getDisplayMetrics().widthPixels;
            height = view.getResources().getDisplayMetrics().heightPixels;
        }
        IRoomParameter roomParameter = config.getRoomParameter();
        if (roomParameter != null) {
            boolean landscape = view.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
            height -= landscape ? roomParameter.getChatHeightL() : roomParameter.getChatHeightP();
        }
        return new PointI(width, height);
    }

    private void notifyDrawState(final int state) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (IOnAnimDrawListener listener : drawListeners) {
                    listener.onDrawState(state);
                }
            }
        });
    }
}
