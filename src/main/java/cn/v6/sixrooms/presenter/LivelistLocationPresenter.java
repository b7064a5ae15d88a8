/*
 * Loads a location-filtered live room list page by page through LivelistLocationEngine and reports
 * each outcome to a LiveLocationViewable by posting runnables on a Handler. init and onRefresh
 * request page "1". onLoadMore works out the next page from the province room counts returned with
 * an earlier response. The engine hands the requested page back to onLivelistSuccess, which
 * replaces or extends liveItems and records currentPage.
 */
package cn.v6.sixrooms.presenter;

import android.os.Handler;
import android.text.TextUtils;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.bean.LiveItemBean;
import cn.v6.sixrooms.bean.LivelistLocationBean;
import cn.v6.sixrooms.bean.ProvinceNumBean;
import cn.v6.sixrooms.engine.LivelistLocationEngine;
import cn.v6.sixrooms.engine.LivelistLocationEngine.CallBack;
import cn.v6.sixrooms.v6library.net.NetworkState;
import cn.v6.sixrooms.view.interfaces.OnActivityListener;

import java.util.ArrayList;
import java.util.List;

public class LivelistLocationPresenter implements CallBack, OnActivityListener {
    ArrayList<LiveItemBean> liveItems = new ArrayList<>();
    LiveLocationViewable viewable;
    private List<ProvinceNumBean> provinces = new ArrayList<>();

    /**
     * 0 means the page count is not known yet; onLoadMore computes it, and only init sets it back
     * to 0.
     */
    private int totalPages = 0;
    private int currentPage = 0;

    private LivelistLocationEngine engine;

    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * this presenter.
     */
    private Handler handler = new Handler();


    public LivelistLocationPresenter() {
        engine = new LivelistLocationEngine(this);

    }


    public void setLiveViewListener(LiveLocationViewable livelist) {
        this.viewable = livelist;
    }

    public void init(String pID, String cID, String nID) {
        totalPages = 0;
        currentPage = 1;

        if (viewable != null && handler != null) {
            handler.post(new LocationRefreshStartRunnable(this));
        }
        loadLivelist("1", pID, cID, nID);
    }

    public void onRefresh(String pID, String cID, String nID) {
        currentPage = 1;
        loadLivelist("1", pID, cID, nID);
    }

    public void onLoadMore(String pID, String cID, String nID) {
        if (totalPages == 0) {
            // The page count is the matching province's room count at 20 per page, rounded up:
            // "45" gives 45/20 = 2 plus 1 = 3 pages, and "40" gives exactly 2. A non-numeric count
            // throws NumberFormatException.
            for (ProvinceNumBean bean : provinces) {
                if (bean.getPid().equals(pID)) {
                    String num = bean.getNum();
                    if (!TextUtils.isEmpty(num)) {
                        int i = Integer.parseInt(num);
                        int i2 = Integer.parseInt("20");
                        if (i % i2 == 0) {
                            totalPages = i / i2;
                        } else {
                            totalPages = i / i2 + 1;
                        }
                    }
                }
            }
        }


        // The target stays empty when no page count is known or the last page is already loaded,
        // for example currentPage 3 of 3.
        String targetPage = "";
        if (totalPages != 0 && currentPage < totalPages) {
            targetPage = "" + (currentPage + 1);
        }

        if (TextUtils.isEmpty(targetPage)) {
            if (viewable != null && handler != null) {
                handler.post(new LocationLastPageRunnable(this));
            }
        } else {
            loadLivelist(targetPage, pID, cID, nID);
        }

    }

    private void loadLivelist(String page, String pID, String cID, String nID) {
        if (NetworkState.checkNet(PhoneApplication.mContext)) {

            // The page is passed a second time so that it comes back as targetPage.
            engine.getlivelistlocation(page, pID, cID, nID , page);
        } else {
            if (viewable != null && handler != null) {
                handler.post(new LocationNoNetworkRunnable(this));
            }
        }
    }

    @Override
    public void onLivelistSuccess(LivelistLocationBean livelistLocation, String targetPage) {
        // Page "1" starts a new list; any other page is appended to what is already held.
        if ("1".equals(targetPage)) {
            liveItems.clear();
        }
        currentPage = Integer.parseInt(targetPage);
        liveItems.addAll(livelistLocation.getRoomList());
        // Each response replaces the province counts, but totalPages is recomputed only while it
        // is 0.
        provinces = livelistLocation.getProvinceNumAry();
        if (viewable != null && handler != null) {
            handler.post(new LocationListLoadedRunnable(this,livelistLocation));
        }
    }

    @Override
    public void handleErrorInfo(String result, String message) {
        if (viewable != null && handler != null) {
            handler.post(new LocationErrorInfoRunnable(this,result,message));
        }
    }

    @Override
    public void error(int code) {
        if (viewable != null && handler != null) {
            handler.post(new LocationFailedRunnable(this));
        }
    }

    @Override
    public void onActivityCreate() {

    }

    @Override
    public void onActivityDestrory() {
        if (handler != null) {
            //移除尚未执行的界面回调，页面销毁后不再更新界面
            handler.removeCallbacksAndMessages(null);
            // Every posting branch checks the handler, so after this, later callbacks still update
            // the lists but reach no view.
            handler = null;
        }
    }

    public interface LiveLocationViewable {

        void updateRoomlistUI(List<LiveItemBean> liveItems, String p);

        void handlerResultInfo(String result, String message);

        void updateProvincelistUI(List<ProvinceNumBean> provinces, String city);

        void setViewAtLast();

        void setViewOnRefresh();

        void failed(int errorCode);
    }


}
