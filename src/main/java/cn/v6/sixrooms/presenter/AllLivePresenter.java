/*
 * Drives paging of live-room lists for a view. init shows cached data from LocalLiveCache or
 * requests page 1, and onRefresh always requests page 1. onLoadMore works out the next page from
 * how many items the shared AllLiveEngine already holds for the type. Every request goes through
 * loadLiveInfo, which checks the network and reuses one AllLiveCallback bound to this presenter;
 * with no network the view gets error 1017. setLiveViewListener must run before init, because
 * init's refresh path calls the view without a null check.
 */
package cn.v6.sixrooms.presenter;

import android.text.TextUtils;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.bean.LiveItemBean;
import cn.v6.sixrooms.bean.LocalLiveBean;
import cn.v6.sixrooms.engine.AllLiveEngine;
import cn.v6.sixrooms.v6library.net.NetworkState;

import java.util.List;
import cn.v6.sixrooms.bean.LiveTypeBean;
import java.util.ArrayList;

public class AllLivePresenter {
    /**
     * onRefresh sets this to true. The empty-type branch of onLoadMore computes a page only while
     * it is true or no view is set.
     */
    boolean firstPage = true;
    AllLivePresenter.AllLiveViewable viewable;
    private AllLiveEngine liveEngine = AllLiveEngine.getInstance();
    private AllLiveEngine.OnLiveInfoCallBack callBack;

    public void setLiveViewListener(AllLivePresenter.AllLiveViewable viewable) {
        this.viewable = viewable;
    }

    public void onRefresh(String uid, String encpass, String type) {
        this.firstPage = true;
        loadLiveInfo(uid, encpass, type, "1");
    }

    public void onLoadMore(String uid, String encpass, String type) {
        int page = -1;
        // The empty type has no total count, so the next page comes only from the loaded size.
        // With 40 items loaded it is 40/20+1 = 3.
        if ("".equals(type)) {
            if ((this.firstPage) || (this.viewable == null)) {
                List<LiveItemBean> list = (List) this.liveEngine.getAllDatas().get(type);
                int loaded = list == null ? 0 : list.size();
                page = loaded / Integer.parseInt("20") + 1;
            } else {
                this.viewable.setViewAtLast();
            }
        } else {
            List<LiveItemBean> list = (List) this.liveEngine.getAllDatas().get(type);
            int loaded;
            if (list == null) {
                loaded = 0;
            } else {
                loaded = list.size();
            }
            String countStr = (String) this.liveEngine.getTypeCounts().get(type);
            int total;
            if (!TextUtils.isEmpty(countStr)) {
                total = Integer.parseInt(countStr);
            } else {
                total = 0;
            }
            int pageSize = Integer.parseInt("20");
            // Other types stop once the loaded size reaches the count from getTypeCounts. With 45
            // of 60 loaded the page is 45/20+1 = 3. With 60 of 60 loaded, or a missing count (read
            // as 0), page stays -1 and the view is set at last.
            if (loaded < total) {
                page = loaded / pageSize + 1;
            }
        }
        if (page == -1) {
            if (this.viewable != null) {
                this.viewable.setViewAtLast();
            }
        } else {
            loadLiveInfo(uid, encpass, type, String.valueOf(page));
        }
    }

    public void init(String uid, String encpass, String type) {
        String cacheKey = type;
        // The all-rooms list is cached under "roomList" rather than the empty key.
        if ("".equals(type)) {
            cacheKey = "roomList";
        }
        // cached live data per list type
        LocalLiveBean localLiveBean = LocalLiveCache.liveMap.get(cacheKey);
        boolean needRefresh;
        // followList is always fetched again, even when a cached copy exists.
        if ((localLiveBean != null) && (localLiveBean.getAllDatas() != null) && (!"followList".equals(type))) {
            needRefresh = false;
        } else {
            needRefresh = true;
        }
        if (needRefresh) {
            this.viewable.setViewOnRefresh();
            loadLiveInfo(uid, encpass, type, "1");
        } else if (this.viewable != null) {
            this.viewable.updateSuccsessUI(localLiveBean.getAllDatas(), localLiveBean.getRecFollow(), type, localLiveBean.getParseLiveCount());
        }
    }

    private void loadLiveInfo(String uid, String encpass, String type, String page) {
        if (NetworkState.checkNet(PhoneApplication.mContext)) {
            if (this.callBack == null) {
                // The callback is created once, then reused for every later request.
                this.callBack = new AllLiveCallback(this);
            }
            this.liveEngine.getLiveInfoByPage(uid, encpass, true, type, page, this.callBack);
        } else if (this.viewable != null) {
            this.viewable.failed(1017);
        }
    }

    public interface AllLiveViewable
    {
      public abstract void updateSuccsessUI(List<LiveItemBean> allDatas, List<LiveItemBean> recFollow, String type, ArrayList<LiveTypeBean> liveCounts);

      public abstract void setViewAtLast();

      public abstract void setViewOnRefresh();

      public abstract void failed(int errorCode);

      public abstract void handlerResultInfo(String code, String msg);
    }
}
