package cn.v6.sixrooms.surfaceanim.animinterface;

/**
 * 场景类型：资源管理按类型缓存位图，同一类型的场景共用一份
 */
public interface IAnimSceneType {
}
