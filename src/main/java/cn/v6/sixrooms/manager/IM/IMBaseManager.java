package cn.v6.sixrooms.manager.IM;

/**
 * IM 数据管理的基类；退出登录或转到后台停止 IM socket 时，由 clearAll 清空缓存的数据
 */
public abstract class IMBaseManager {

    /**
     * Called on the singleton, which is reused afterwards.
     */
    public abstract void clearAll();
}
