/*
 * Single-method callback that hands an InitTopGiftBean to the implementer.
 */
package cn.v6.sixrooms.listener;

import cn.v6.sixrooms.bean.InitTopGiftBean;

public interface HeadLineListener {
    void onHeadLine(InitTopGiftBean topGiftBean);
}
