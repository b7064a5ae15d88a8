/*
 * Runnable that requests full details of the fragment's selectedMsg by id with the stored encpass.
 * selectedMsg must already be set, as the message click handlers do.
 */
package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.v6library.provider.Provider;

/**
 * Description:加载微博详细信息任务
 */
final class WeiboInfoLoadTask implements Runnable {
    private final DynamicMsgFragment fragment;

    WeiboInfoLoadTask(DynamicMsgFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.weiBoEngine.getSingleWeiboInfo(
                fragment.selectedMsg.getId(),
                Provider.readEncpass(PhoneApplication.mContext),
                1);
    }
}
