package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.bean.LiveItemBean;
import cn.v6.sixrooms.bean.LiveTypeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:在主线程把直播列表交给页面
 */
final class LiveHallSuccessTask implements Runnable {
    final LiveHallViewCallback callback;
    final List<LiveItemBean> liveItems;
    final String type;
    final ArrayList<LiveTypeBean> typeBeans;

    /**
     * The lists are kept as given, not copied, so they must not change between posting and
     * running.
     */
    LiveHallSuccessTask(LiveHallViewCallback callback, List<LiveItemBean> liveItems, String type,
            ArrayList<LiveTypeBean> typeBeans) {
        this.callback = callback;
        this.liveItems = liveItems;
        this.type = type;
        this.typeBeans = typeBeans;
    }

    @Override
    public final void run() {
        callback.fragment.acquireLivesSuccess(liveItems, type, typeBeans);
    }
}
