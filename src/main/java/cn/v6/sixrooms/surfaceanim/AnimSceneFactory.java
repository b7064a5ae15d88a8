package cn.v6.sixrooms.surfaceanim;

/**
 * 场景工厂：把一条消息变成要播放的场景
 */
public interface AnimSceneFactory {

    /**
     * @return 要播放的场景，该消息不需要动画时返回 null
     */
    AnimScene generateAnimScene(AnimScene.SceneParameter parameter);
}
