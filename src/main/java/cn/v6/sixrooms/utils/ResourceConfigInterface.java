/*
 * Callback through which a config update is pushed to refresh badge display.
 */
package cn.v6.sixrooms.utils;

import cn.v6.sixrooms.bean.ConfigUpdateBean;

public interface ResourceConfigInterface {

    // 更新动态角标显示
    void updataBadge(ConfigUpdateBean configUpdateBean);
}
