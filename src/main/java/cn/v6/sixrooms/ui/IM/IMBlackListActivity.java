/*
 * Shows the user's blacklist inside a sliding-menu activity. onCreate builds the views and shows
 * the loading layout, then registers the IM socket listener and wires pull-down and pull-up
 * refresh listeners. It slides the content in from the right and asks the request engine for page
 * 1 of the blacklist, PAGE_SIZE entries long. The handler, listeners and request callback are each
 * built with this activity, and loadVisible and updateEmptyView let them toggle views.
 * connectSocket runs on create and again in onRestart, and onDestroy detaches the listener from
 * the socket.
 */
package cn.v6.sixrooms.ui.IM;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.R;
import cn.v6.sixrooms.adapter.IM.IMBlackListAdapter;
import cn.v6.sixrooms.bean.im.ImMessageRequestBean;
import cn.v6.sixrooms.engine.IM.ImUndisposedFriendRequestionsEngine;
import cn.v6.sixrooms.socket.IM.IMListener;
import cn.v6.sixrooms.socket.IM.IMMsgSocket;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.HandleErrorUtils;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;
import cn.v6.sixrooms.widgets.phone.ReplyWeiBoListView;

import com.slidingmenu.lib.SlidingMenu;

import java.util.ArrayList;
import java.util.List;

/**
 * 黑名单页面
 */
public class IMBlackListActivity extends IMSlidingActivity {
    RelativeLayout loadLayout;
    private TextView loadingText;
    RelativeLayout emptyLayout;
    ReplyWeiBoListView refreshListView;
    private ListView blackListView;
    IMBlackListAdapter blackListAdapter;
    ImUndisposedFriendRequestionsEngine requestEngine;
    List<ImMessageRequestBean> blackListBeans;

    /**
     * Sent with page number 1 in the first request in onCreate, so each page holds at most 20
     * entries.
     */
    private final int PAGE_SIZE = 20;

    final BlackListHandler handler = new BlackListHandler(this);

    private RelativeLayout contentLayout;

    private final IMListener imListener = new IMBlackListListener(this);

    int loadState = 0;

    /**
     * Starts at 1, the same page the first request in onCreate asks for.
     */
    int pageNo = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blacklist);
        initDefaultTitleBar(null, getResources().getDrawable(R.drawable.im_side_btn_bg_selector), null, null, getResources().getString(R.string.blacklist_text),
                        new BlackListMenuClickListener(this), null);
        contentLayout = (RelativeLayout) findViewById(R.id.rl_blacklist);
        refreshListView = (ReplyWeiBoListView) findViewById(R.id.lv_replywb);
        // Passing false leaves pull-up refresh enabled, so the footer listener registered below
        // can fire.
        refreshListView.isBanPullUpRefresh(false);
        blackListView = (ListView) findViewById(R.id.lv_blacklist);
        emptyLayout = (RelativeLayout) findViewById(R.id.rl_dater);
        TextView emptyTxt = (TextView) findViewById(R.id.tv_kong);
        emptyTxt.setText(getResources().getString(R.string.blacklist_empty_text));
        loadLayout = (RelativeLayout) findViewById(R.id.normal_loading_layout);
        loadingText = (TextView) findViewById(R.id.normal_loadingText);
        // The loading layout is visible from the start and stays up until something calls
        // loadVisible again.
        loadVisible(View.VISIBLE, getResources().getString(R.string.loading_loading));
        loadLayout.setOnClickListener(null);
        blackListView.setOnItemClickListener(new BlackListItemClickListener(this));
        // 连接socket
        connectSocket();
        // 下拉刷新
        refreshListView.setOnHeaderRefreshListener(new BlackListHeaderRefreshListener(this));
        // 底部刷新
        refreshListView.setOnFooterRefreshListener(new BlackListFooterRefreshListener(this));
        SlidingMenu localSlidingMenu = getSlidingMenu();
        setBehindContentView(R.layout.left_menu_frame);
        localSlidingMenu.setShadowWidth(20);
        localSlidingMenu.setMode(SlidingMenu.LEFT);
        localSlidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
        localSlidingMenu.setOnOpenedListener(new BlackListMenuOpenedListener(this));
        int windowWidth = getWindowManager().getDefaultDisplay().getWidth();
        // Starts the content one full window width to the right and moves it to 0. For example, on
        // a 1080 px wide display it travels 1080 px in 250 ms, speeding up as it goes.
        TranslateAnimation animation = new TranslateAnimation(windowWidth, 0, 0, 0);
        animation.setDuration((long) 250);
        animation.setInterpolator(new AccelerateInterpolator());
        contentLayout.startAnimation(animation);
        blackListBeans = new ArrayList<ImMessageRequestBean>();
        blackListAdapter = new IMBlackListAdapter(this);
        blackListView.setAdapter(blackListAdapter);
        requestEngine = new ImUndisposedFriendRequestionsEngine(new BlackListRequestCallBack(this));
        // The user id and stored encpass identify the caller, and the results go to
        // BlackListRequestCallBack, which holds this activity.
        requestEngine.getBlackListInfo(UserInfoUtils.getUserBean().getId(), Provider.readEncpass(PhoneApplication.mContext), PAGE_SIZE, 1);
    }

    /**
     * 列表为空时显示空数据布局
     */
    void updateEmptyView() {
        // The decision uses the adapter's count, not blackListBeans, so what the list view shows
        // decides whether the empty layout appears.
        if (blackListAdapter.getCount() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 显示和隐藏加载进度布局
     * 
     * @param showFlag
     *        显示还是隐藏
     * @param loadingTxt
     *        正在加载的文字描述
     */
    public void loadVisible(int showFlag, String loadingTxt) {
        loadLayout.setVisibility(showFlag);
        // An empty or null text keeps the previous label, so callers can hide the layout with just
        // a visibility flag.
        if (!TextUtils.isEmpty(loadingTxt))
            loadingText.setText(loadingTxt);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The stop-time instance is looked up and checked for null before the listener is
        // detached.
        if (IMMsgSocket.getInstanceForStop() != null) {
            IMMsgSocket.getInstanceForStop().removeImListener(imListener);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Registers the listener again after the activity comes back into view.
        connectSocket();
    }

    /**
     * 连接socket
     */
    private void connectSocket() {
        // Without a logged-in user no socket is created and the listener stays unregistered.
        if (UserInfoUtils.getUserBean() != null) {
            try {
                IMMsgSocket msgSocket = IMMsgSocket
                                .createInstance(UserInfoUtils.getUserBean().getId(), Provider.readEncpass(PhoneApplication.mContext));
                msgSocket.setImListener(imListener);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                // createInstance can reject the id or encpass with IllegalArgumentException, and
                // that case is handled by showing the logout dialog.
                HandleErrorUtils.showLogoutDialog(IMBlackListActivity.this);
            }
        }
    }

}
