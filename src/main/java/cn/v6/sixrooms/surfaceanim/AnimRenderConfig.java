package cn.v6.sixrooms.surfaceanim;

import cn.v6.sixrooms.surfaceanim.animinterface.IRoomParameter;

/**
 * 渲染配置：帧率、默认场景工厂和房间参数
 */
public class AnimRenderConfig {
    private final int fps;
    private final AnimSceneFactory animSceneFactory;
    private final IRoomParameter roomParameter;

    /**
     * Values are copied from the builder, so later builder changes do not affect a built config.
     */
    AnimRenderConfig(Builder builder) {
        fps = builder.fps;
        animSceneFactory = builder.animSceneFactory;
        roomParameter = builder.roomParameter;
    }

    public int getFPS() {
        return fps;
    }

    public AnimSceneFactory getAnimSceneFactory() {
        return animSceneFactory;
    }

    public IRoomParameter getRoomParameter() {
        return roomParameter;
    }

    public static class Builder {
        /**
         * Defaults to 20 when not set. Zero or negative values are passed through unchecked.
         */
        private int fps = 20;
        /**
         * The factory and room parameter stay null unless they are set.
         */
        private AnimSceneFactory animSceneFactory;
        private IRoomParameter roomParameter;

        public Builder setFPS(int fps) {
            this.fps = fps;
            return this;
        }

        public Builder setAnimSceneFactory(AnimSceneFactory animSceneFactory) {
            this.animSceneFactory = animSceneFactory;
            return this;
        }

        public Builder setRoomParameter(IRoomParameter roomParameter) {
            this.roomParameter = roomParameter;
            return this;
        }

        public AnimRenderConfig build() {
            return new AnimRenderConfig(this);
        }
    }
}
