/*
 * Single-method callback that hands a MiniGameBean to the implementer.
 */
package cn.v6.sixrooms.listener;

import cn.v6.sixrooms.bean.MiniGameBean;

public interface MiniGameListener {
    void onMiniGame(MiniGameBean bean);
}
