package cn.v6.sixrooms.bean;

import cn.v6.sixrooms.surfaceanim.AnimScene;

/**
 * 超级烟花消息，交给动画层播放。
 */
public class SuperFireworksBean extends AnimScene.SceneParameter {
}
