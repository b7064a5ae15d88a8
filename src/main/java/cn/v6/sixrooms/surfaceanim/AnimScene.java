package cn.v6.sixrooms.surfaceanim;

import android.graphics.Canvas;

import java.util.ArrayList;
import java.util.List;

import cn.v6.sixrooms.surfaceanim.animinterface.IAnimSceneType;
import cn.v6.sixrooms.surfaceanim.view.AnimSurfaceViewTouch;
import cn.v6.sixrooms.surfaceanim.protocol.PointI;

/**
 * 动画场景：由若干元素组成，按帧播放 initMaxFrames 帧。资源和元素在第一帧之前才初始化，
 * 所以子类构造函数里设置的字段在 initResources、initSceneElement 中已可用。
 */
public abstract class AnimScene {
    protected AnimScene.SceneParameter mSceneParameter;
    private final IAnimSceneType mSceneType;
    private final List<AnimSceneElement> mElements = new ArrayList<AnimSceneElement>();
    private boolean mPrepared;
    protected int mMaxFrames;
    protected int mCurFrame;

    public AnimScene(AnimScene.SceneParameter parameter) {
        mSceneParameter = parameter;
        mSceneType = new ClassSceneType(getClass());
    }

    public AnimScene.SceneParameter getSceneParameter() {
        return mSceneParameter;
    }

    public IAnimSceneType getSceneType() {
        return mSceneType;
    }

    protected abstract void initResources();

    protected abstract void initSceneElement();

    protected abstract int initMaxFrames();

    protected void addElement(AnimSceneElement element) {
        mElements.add(element);
    }

    /**
     * 播放下一帧，canvas 为 null 时只推进帧。
     *
     * @return false 表示所有帧已播放完
     */
    public boolean render(Canvas canvas) {
        if (!mPrepared) {
            mPrepared = true;
            initResources();
            initSceneElement();
            mMaxFrames = initMaxFrames();
        }
        mCurFrame++;
        if (mCurFrame > mMaxFrames) {
            return false;
        }
        onDrawFrame(canvas, mCurFrame);
        return true;
    }

    protected void onDrawFrame(Canvas canvas, int frame) {
        for (AnimSceneElement element : mElements) {
            element.onFrame(canvas, frame);
        }
    }

    /**
     * 点击 (x, y)（场景坐标）。可点击的场景在点中时回调并返回 true。
     */
    public boolean onTouch(float x, float y, AnimSurfaceViewTouch.AnimCallback callback) {
        return false;
    }

    /** 同一个场景类的所有实例属于同一类型 */
    private static final class ClassSceneType implements IAnimSceneType {
        private final Class<?> sceneClass;

        ClassSceneType(Class<?> sceneClass) {
            this.sceneClass = sceneClass;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof ClassSceneType && ((ClassSceneType) o).sceneClass == sceneClass;
        }

        @Override
        public int hashCode() {
            return sceneClass.hashCode();
        }
    }

    /**
     * 场景参数：动画所需的数据（礼物、欢迎等消息类继承它）。point 是场景可用的绘制区域大小
     * （宽、高，聊天区以上），由 AnimViewControl 在场景开始时填入；transient 使它不参与 JSON 解析。
     */
    public static class SceneParameter {
        private transient PointI point;

        public PointI getPoint() {
            return point;
        }

        public void setPoint(PointI point) {
            this.point = point;
        }
    }
}
