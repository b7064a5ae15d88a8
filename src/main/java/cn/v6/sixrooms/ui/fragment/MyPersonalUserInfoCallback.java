/*
 * Receives fetched user info for the personal fragment. It stores the bean through UserInfoUtils,
 * fills the coin, wealth, follow, fans and alias views, and reloads the avatar when a change was
 * flagged. Both error callbacks do nothing.
 */
package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.v6library.bean.UserBean;
import cn.v6.sixrooms.v6library.engine.UserInfoEngine;
import cn.v6.sixrooms.v6library.utils.ImageLoaderUtil;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

import com.nostra13.universalimageloader.core.ImageLoader;

final class MyPersonalUserInfoCallback implements UserInfoEngine.CallBack {
    private final MyPersonalFragment fragment;
    private final boolean showBasicInfo;

    MyPersonalUserInfoCallback(MyPersonalFragment fragment) {
        this.fragment = fragment;
        // The only constructor sets this to true, so handleInfo fills the views itself rather than
        // calling showUserInfo.
        showBasicInfo = true;
    }

    @Override
    public final void handleInfo(UserBean bean) {
        UserInfoUtils.setUserBean(bean);
        if (showBasicInfo) {
            fragment.coinText.setText(bean.getCoin6());
            fragment.wealthText.setText(bean.getWealth());
            fragment.followCountText.setText(bean.getFollownum());
            fragment.fansCountText.setText(bean.getFansnum());
            fragment.aliasText.setText(bean.getAlias());

            // isVipVisible acts as a one-shot request set by UserInfoEventObserver on an avatar
            // change. It is cleared after one image load, so later results skip the reload.
            if (fragment.isVipVisible) {
                ImageLoader.getInstance().displayImage(bean.getPicuser(),
                                                       fragment.avatarImage, ImageLoaderUtil.ROUND_CACHE_BITMAP_OPTIONS);
                fragment.isVipVisible = false;
            }
        } else {
            fragment.showUserInfo();
        }
    }

    @Override
    public final void error(int result) {}

    @Override
    public final void handleErrorInfo(String code, String resultMsg) {}
}
