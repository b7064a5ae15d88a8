/*
 * Runs the friends home screen: two tabs share one swipe-menu list and adapter, with a local
 * search box and entries to groups, friend requests and the blacklist. onCreateView wires the
 * views and hides the sticky header above the list by its measured height. It connects the IM
 * socket with a listener, then calls getDatas, which asks the socket for online friends, the first
 * 100 offline friends and groups, and asks the request engine for request data. As results arrive,
 * bits are ORed into pendingFlags, and the loading layout is hidden once it equals 0x7f. The
 * listener, handler, runnables and callbacks are each given this fragment and reach its
 * package-private fields and methods. The socket listener is removed in onStop and onDestroy, and
 * onRestart registers it again.
 */
package cn.v6.sixrooms.ui.IM;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.R;
import cn.v6.sixrooms.adapter.IM.IMFriendListAdapter;
import cn.v6.sixrooms.bean.im.ImUserInfoBean;
import cn.v6.sixrooms.engine.CancelFollowEngine;
import cn.v6.sixrooms.engine.IM.ImUndisposedFriendRequestionsEngine;
import cn.v6.sixrooms.manager.IM.IMBlackListManager;
import cn.v6.sixrooms.manager.IM.IMFriendsDataManager;
import cn.v6.sixrooms.manager.IM.IMGrouplistManager;
import cn.v6.sixrooms.manager.IM.IMRequestManager;
import cn.v6.sixrooms.socket.IM.IMListener;
import cn.v6.sixrooms.socket.IM.IMMsgSocket;
import cn.v6.sixrooms.v6library.Manage;
import cn.v6.sixrooms.v6library.base.BaseFragment;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.DisPlayUtil;
import cn.v6.sixrooms.v6library.utils.FastDoubleClickUtil;
import cn.v6.sixrooms.v6library.utils.HandleErrorUtils;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;
import cn.v6.sixrooms.widgets.phone.IMPullToRefreshWidgetOptimize;

import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.baoyz.swipemenulistview.friendfragment.SwipeMenuProListView;

import java.util.LinkedHashMap;

/**
 * 首页好友
 */
@SuppressLint("HandlerLeak")
public class IMFriendFragment extends BaseFragment implements View.OnClickListener {

    IMHomeActivity homeActivity;
    IMPullToRefreshWidgetOptimize pullRefreshWidget;
    SwipeMenuProListView friendListView;
    private IMListener imListener;
    IMFriendListAdapter friendListAdapter;
    ImUserInfoBean currentUserInfo;
    IMMsgSocket msgSocket;
    IMFriendsDataManager friendsDataManager;
    private IMFriendsDataManager.LocalFriendsSearchEngine localSearchEngine;

    private View emptyView;
    private TextView emptyText;
    private RelativeLayout loadingLayout;

    private TextView friendsTab;
    private TextView onlineTab;

    private ImageView indicatorView;

    private RelativeLayout.LayoutParams indicatorParams;

    /**
     * Chooses the tab's label colours, indicator position, swipe menu type, menu listener, search
     * source and empty text.
     */
    int tabIndex = 0; // 0朋友列表 1在线互粉

    /**
     * Equals 0x01 plus every bit from 0x02 to 0x40, which is the value hideLoadingIfDone waits
     * for.
     */
    public static final int DIALOG_FLAG = 0x7f; // 127

    /**
     * Each flag is a separate bit, so ORing one into pendingFlags twice has no further effect.
     */
    public static final int DIALOG_ONLINE_FLAG = 0x02; // 在线
    public static final int DIALOG_OUTLINE_FLAG = 0x04; // 离线
    public static final int DIALOG_GROUP_FLAG = 0x08; // 群
    public static final int DIALOG_BLACK_FLAG = 0x10; // 黑名单
    public static final int DIALOG_FRIEND_REQUEST_FLAG = 0x20; // 好友申请
    public static final int DIALOG_GROUP_REQUEST_FLAG = 0x40; // 群申请

    /**
     * Set by startActivityTracked when a sub screen opens, and read once in onResume to refresh
     * the menu listener and the blacklist label.
     */
    private boolean needRefreshOnResume;

    /**
     * Guards the header runnables: showing is posted only while false, and hiding only while true.
     */
    boolean refreshing = false;

    /**
     * tag
     */
    private final static String TAG = IMFriendFragment.class.getSimpleName();

    boolean needReload = true;

    Handler handler = new IMFriendHandler(this);

    /**
     * Starts with the bit that no named flag uses, so the total reaches 0x7f only after all six
     * flags 0x02–0x40 are ORed in.
     */
    int pendingFlags = 0x01;// 未完成

    private InputMethodManager inputMethodManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_imfriend, container, false);

        homeActivity = (IMHomeActivity) getActivity();
        friendsDataManager = IMFriendsDataManager.getInstance();
        localSearchEngine = friendsDataManager.getLocalFriendsSearchEngine();
        inputMethodManager = (InputMethodManager) homeActivity.getSystemService(Context.INPUT_METHOD_SERVICE);

        pullRefreshWidget = (IMPullToRefreshWidgetOptimize) view.findViewById(R.id.imfriend_pull_refresh);
        pullRefreshWidget.banPullDownRefresh(true);
        pullRefreshWidget.banPullUpRefresh(true);

        friendListView = (SwipeMenuProListView) view.findViewById(R.id.lv_friendlist);

        headerContainer = (RelativeLayout) view.findViewById(R.id.rl_sticky_header);

        loadingLayout = (RelativeLayout) view.findViewById(R.id.normal_loading_layout);

        emptyView = view.findViewById(R.id.rl_dater);
        emptyText = (TextView) view.findViewById(R.id.tv_kong);

        friendsTab = (TextView) view.findViewById(R.id.tv_friend);
        onlineTab = (TextView) view.findViewById(R.id.tv_live);
        indicatorView = (ImageView) view.findViewById(R.id.iv_header_indicator);
        indicatorParams = (RelativeLayout.LayoutParams) indicatorView.getLayoutParams();
        // The indicator takes half the screen width, one half per tab; switchTab moves its left
        // margin to 0 or to half the width.
        indicatorParams.width = DisPlayUtil.getWidth(PhoneApplication.mContext) / 2;
        indicatorView.setLayoutParams(indicatorParams);

        searchIcon = (TextView) view.findViewById(R.id.tv_contact_searchicon);
        searchCancel = (TextView) view.findViewById(R.id.tv_contact_cancel);
        searchEdit = (EditText) view.findViewById(R.id.et_contact_search);
        searchConfirm = (ImageView) view.findViewById(R.id.iv_contact_confirm);
        groupEntry = (TextView) view.findViewById(R.id.tv_group_entry);
        requestEntry = (TextView) view.findViewById(R.id.tv_friendrequest_entry);
        blackListEntry = (TextView) view.findViewById(R.id.tv_blacklist_entry);

        headerContainerLayout = (RelativeLayout) view.findViewById(R.id.rl_contact_header);
        headerText = (TextView) view.findViewById(R.id.contact_refresh_text);
        progressBar = (ProgressBar) view.findViewById(R.id.contact_progress);
        arrowImage = (ImageView) view.findViewById(R.id.contact_arrow_view);

        // Measuring with 0, 0 (unspecified) gives the header a height before layout runs.
        headerContainerLayout.measure(0, 0);

        headerHeight = headerContainerLayout.getMeasuredHeight();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) headerContainer.getLayoutParams();
        // Shifting the container up by the full header height hides the header. For example, with
        // a 120 px header the top margin becomes -120 and headerScrollStep becomes 30.
        params.topMargin = -headerHeight;
        headerScrollStep = headerHeight / 4;
        headerContainer.setLayoutParams(params);

        menuCreator = new FriendSwipeMenuCreator(this);
        friendListView.setMenuCreator(menuCreator);

        // Touches on the pull-refresh widget do not open the sliding menu, so horizontal swipes
        // reach the list's swipe menus.
        homeActivity.getSlidingMenu().addIgnoredView(pullRefreshWidget);

        friendsTab.setOnClickListener(this);
        onlineTab.setOnClickListener(this);
        searchIcon.setOnClickListener(this);
        searchCancel.setOnClickListener(this);
        searchConfirm.setOnClickListener(this);
        groupEntry.setOnClickListener(this);
        requestEntry.setOnClickListener(this);
        blackListEntry.setOnClickListener(this);

        pullRefreshWidget.setOnFooterRefreshListener(new OutlineFriendsFooterRefreshListener(this));

        friendMenuListener = new FriendListMenuClickListener(this);
        followMenuListener = new FriendListMenuActionListener(this);

        // The friends tab is selected at start (tabIndex 0), so its menu listener is set first.
        friendListView.setOnMenuItemClickListener(friendMenuListener);

        searchEdit.addTextChangedListener(new SearchTextWatcher(this));

        friendListView.setOnItemClickListener(new FriendItemClickListener(this));

        imListener = new IMFriendSocketListener(this);
        // Without a user, msgSocket stays null, getDatas below does nothing, and sliding
        // sub-activities are finished.
        if (UserInfoUtils.getUserBean() != null) {
            try {
                msgSocket = IMMsgSocket.createInstance(UserInfoUtils.getUserBean().getId(), Provider.readEncpass(PhoneApplication.mContext));
                msgSocket.setImListener(imListener);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                HandleErrorUtils.showLogoutDialog(homeActivity);
            }
        } else {
            // Finishes the managed sub-activities of type IMSlidingActivity.
            Manage.getInstance().finishSubActivitys(IMSlidingActivity.class);
        }

        friendListAdapter = new IMFriendListAdapter(homeActivity);
        friendListView.setAdapter(friendListAdapter);

        updateEmptyView();

        // Both engines must exist before getDatas, which uses requestEngine.
        cancelFollowEngine = new CancelFollowEngine(new IMFriendCancelFollowCallBack(this));

        requestEngine = new ImUndisposedFriendRequestionsEngine(new FriendRequestCallBack(this));

        getDatas();

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initDefaultTitleBar(null, getResources().getDrawable(R.drawable.im_side_btn_bg_selector), null, getResources().getDrawable(R.drawable.center_setting_bg_selector),
                        "好友管理", new CloseActivityClickListener(this), new OpenSettingsClickListener(this));
    }

    /**
     * 离线好友的页数，每页100条
     */
    int getOutlinePageCount() {
        int outnum = friendsDataManager.getOutnum();
        // Rounds up to whole pages of 100 offline friends. For example, 250 gives 2 + 1 = 3 pages,
        // 200 gives 2, and 0 gives 0.
        return outnum % 100 == 0 ? outnum / 100 : outnum / 100 + 1;
    }

    /**
     * 70dp 换算为像素
     */
    int convert70DpToPx() {
        // Uses the home activity's display metrics. For example, at density 3.0 this returns 210
        // px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70.0F, homeActivity.getResources().getDisplayMetrics());
    }

    void showRefreshHeader() {
        if (!refreshing) {
            handler.post(new ShowRefreshHeaderRunnable(this));
        }
    }

    void hideRefreshHeader() {
        if (refreshing) {
            handler.post(new RefreshFinishedRunnable(this));
            // The hide runs 800 ms after the finished state is posted, so that state stays visible
            // briefly first.
            handler.postDelayed(new HideRefreshHeaderRunnable(this), 800L);
        }
    }

    final void hideLoadingIfDone() {
        // Compared against the full mask: 0x01 | 0x02 | 0x04 | 0x08 | 0x10 | 0x20 | 0x40 = 0x7f.
        if (pendingFlags == 0x7f) {
            loadingLayout.setVisibility(View.GONE);
        }
    }

    public void getDatas() {
        // All four requests run only with a socket, and a non-null socket means a user bean
        // existed when it was created.
        if (msgSocket != null) {
            loadingLayout.setVisibility(View.VISIBLE);
            msgSocket.imGetOnLineList();
            // Asks for offline page 1 of size 100, the same page size getOutlinePageCount divides
            // by.
            msgSocket.imGetOutLineList(1, 100);
            msgSocket.imGetGroupList();
            requestEngine.getAllData(UserInfoUtils.getUserBean().getId(), Provider.readEncpass(PhoneApplication.mContext));
        }
    }

    final void updateMenuListener() {
        // Restores the menu listener that matches the current tab, for example after returning
        // from a sub screen.
        switch (tabIndex) {
            case 0:
                friendListView.setOnMenuItemClickListener(friendMenuListener);
                break;
            case 1:
                friendListView.setOnMenuItemClickListener(followMenuListener);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_friend:
                switchTab(0);
                break;
            case R.id.tv_live:
                switchTab(1);
                break;
            case R.id.tv_group_entry:
                // Double-tap protection keeps a fast second tap from opening the screen twice.
                if (!FastDoubleClickUtil.isFastDoubleClick()) {
                    Intent mIntent = new Intent();
                    mIntent.setClass(homeActivity, IMGroupActivity.class);
                    startActivityTracked(mIntent);
                }
                break;
            case R.id.tv_friendrequest_entry:
                if (!FastDoubleClickUtil.isFastDoubleClick()) {
                    startActivityTracked(new Intent(homeActivity, IMUndisposedRequestActivity.class));
                }
                break;
            case R.id.tv_blacklist_entry:
                if (!FastDoubleClickUtil.isFastDoubleClick()) {
                    startActivityTracked(new Intent(homeActivity, IMBlackListActivity.class));
                }
                break;
            case R.id.tv_contact_searchicon:
                // Opening search shows the edit box with focus and keyboard, swaps the search icon
                // for confirm and cancel, and leaves the list unfiltered until text is typed.
                searchEdit.setVisibility(View.VISIBLE);
                searchEdit.requestFocus();
                inputMethodManager.showSoftInput(searchEdit, 0);

                searchConfirm.setVisibility(View.VISIBLE);
                searchCancel.setVisibility(View.VISIBLE);
                searchIcon.setVisibility(View.GONE);
                break;
            case R.id.tv_contact_cancel:
                // Cancel only hides the keyboard and leaves the search box and filter in place.
                inputMethodManager.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
                break;
            case R.id.iv_contact_confirm:
                inputMethodManager.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
                // After hiding the keyboard, the search UI is closed 200 ms later, and the current
                // tab's unfiltered list and both counts are restored.
                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        searchEdit.setVisibility(View.GONE);

                        searchEdit.setText("");

                        searchIcon.setVisibility(View.VISIBLE);
                        searchCancel.setVisibility(View.GONE);
                        searchConfirm.setVisibility(View.GONE);

                        switch (tabIndex) {
                            case 0:
                                friendListAdapter.recoverFriendsList();
                                updateFriendCounts(friendsDataManager.getOnlineFriendsNum(), friendsDataManager.getFollowFriendsNum());
                                break;
                            case 1:
                                friendListAdapter.recoverFollowFriendsList();
                                updateFriendCounts(friendsDataManager.getOnlineFriendsNum(), friendsDataManager.getFollowFriendsNum());
                                break;
                            default:
                                break;
                        }
                    }
                }, 200);
                // Runs right away, before the delayed restore, so it reflects the list as it was
                // still filtered.
                updateEmptyView();

                break;
            default:
                break;

        }
    }

    private void startActivityTracked(Intent intent) {
        // Marks that onResume should refresh, because the opened screen may change groups,
        // requests or the blacklist.
        needRefreshOnResume = true;
        startActivity(intent);
    }

    /**
     * 1 群, 2 好友申请, 3 黑名单
     */
    void refreshCountLabels(int whichDialog) {
        // Case 1 builds the groups label, case 2 the requests label and case 3 the blacklist
        // label; any other value changes nothing.
        StringBuilder countBuilder = new StringBuilder();
        SpannableString spannableText;
        switch (whichDialog) {
            case 1:
                countBuilder.append("群 ").append(IMGrouplistManager.getInstance().getGrouplist().size());

                spannableText = new SpannableString(countBuilder);
                // The span starts after the 2-character prefix "群 ", so only the number is
                // coloured; for example, in "群 5" only "5" gets the colour.
                spannableText.setSpan(new ForegroundColorSpan(homeActivity.getResources().getColor(R.color.color_2)), 2, countBuilder.length(),
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                groupEntry.setText(spannableText);

                // Group data counts as loaded here, which may complete pendingFlags and hide the
                // loading layout.
                pendingFlags |= DIALOG_GROUP_FLAG;
                hideLoadingIfDone();
                break;

            case 2:
                countBuilder.append("好友申请 ").append(IMRequestManager.getInstance().getRequestNum());

                spannableText = new SpannableString(countBuilder);
                // The offset 5 skips "好友申请 " so only the request count turns red.
                spannableText.setSpan(new ForegroundColorSpan(Color.RED), 5, countBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                requestEntry.setText(spannableText);

                // Also lets the home activity show its request tip.
                homeActivity.tipRequest();
                break;

            case 3:
                countBuilder.append("黑名单 ").append(IMBlackListManager.getInstance().getBlackListNum());

                spannableText = new SpannableString(countBuilder);
                // The offset 4 skips "黑名单 " so only the count is coloured.
                spannableText.setSpan(new ForegroundColorSpan(homeActivity.getResources().getColor(R.color.color_2)), 4, countBuilder.length(),
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                blackListEntry.setText(spannableText);
                break;
        }
    }

    TextView searchIcon;
    TextView searchCancel;
    EditText searchEdit;
    ImageView searchConfirm;

    private TextView groupEntry;
    private TextView requestEntry;
    private TextView blackListEntry;

    RelativeLayout headerContainer;
    private RelativeLayout headerContainerLayout;
    TextView headerText;
    ImageView arrowImage;
    ProgressBar progressBar;
    int headerHeight;
    /**
     * A quarter of headerHeight, set in onCreateView.
     */
    float headerScrollStep;

    private SwipeMenuCreator menuCreator;
    private SwipeMenuListView.OnMenuItemClickListener friendMenuListener;
    private SwipeMenuListView.OnMenuItemClickListener followMenuListener;

    CancelFollowEngine cancelFollowEngine;

    private ImUndisposedFriendRequestionsEngine requestEngine;

    /**
     * The first argument goes to the friends-tab label and the second to the online-follow tab
     * label.
     */
    final void updateFriendCounts(int onlineCnt, int followCnt) {
        friendsTab.setText("好友列表(" + onlineCnt + ")");
        onlineTab.setText("在线互粉(" + followCnt + ")");
    }

    final void filterFriends() {
        // Whitespace-only input trims to empty and restores the full list instead of searching.
        String filterString = searchEdit.getText().toString().trim();
        if (tabIndex == 0) {
            if (!TextUtils.isEmpty(filterString)) {
                LinkedHashMap<String, ImUserInfoBean> onlineResult = localSearchEngine.searchOnlineFriends(filterString);
                LinkedHashMap<String, ImUserInfoBean> outlineResult = localSearchEngine.searchOutlineFriends(filterString);
                friendListAdapter.updateFriendsList(onlineResult, outlineResult);

                // Only the online matches are counted on the friends tab; offline matches are
                // shown but not added to the number.
                updateFriendCounts(onlineResult.size(), friendsDataManager.getFollowFriendsNum());
            } else {
                friendListAdapter.recoverFriendsList();
                updateFriendCounts(friendsDataManager.getOnlineFriendsNum(), friendsDataManager.getFollowFriendsNum());
            }
        } else {
            if (!TextUtils.isEmpty(filterString)) {
                LinkedHashMap<String, ImUserInfoBean> onlineResult = localSearchEngine.searchFollowFriends(filterString);
                // The follow tab has a single section, so its matches go in the first map and the
                // second map is empty.
                friendListAdapter.updateFriendsList(onlineResult, new LinkedHashMap<String, ImUserInfoBean>());

                updateFriendCounts(friendsDataManager.getOnlineFriendsNum(), onlineResult.size());
            } else {
                friendListAdapter.recoverFollowFriendsList();
                updateFriendCounts(friendsDataManager.getOnlineFriendsNum(), friendsDataManager.getFollowFriendsNum());
            }
        }

        updateEmptyView();
    }

    final boolean isSearchVisible() {
        return searchEdit.getVisibility() == View.VISIBLE;
    }

    private void switchTab(int destTabIndex) {
        // Tapping the tab that is already selected does nothing.
        if (tabIndex != destTabIndex) {
            tabIndex = destTabIndex;
            switch (destTabIndex) {
                case 0:
                    friendsTab.setTextColor(homeActivity.getResources().getColor(R.color.eq_color_2));
                    onlineTab.setTextColor(homeActivity.getResources().getColor(R.color.color_2));

                    indicatorParams.leftMargin = 0;
                    indicatorView.setLayoutParams(indicatorParams);

                    friendListView.setSwipeMenuType(R.id.tag_first);
                    friendListView.setOnMenuItemClickListener(friendMenuListener);

                    // While search is open, the new tab is filtered by the current text instead of
                    // switching to its full list.
                    if (isSearchVisible()) {
                        filterFriends();
                        break;
                    }
                    friendListAdapter.changeToFriendsList();
                    break;
                case 1:
                    onlineTab.setTextColor(homeActivity.getResources().getColor(R.color.eq_color_2));
                    friendsTab.setTextColor(homeActivity.getResources().getColor(R.color.color_2));

                    indicatorParams.leftMargin = DisPlayUtil.getWidth(PhoneApplication.mContext) / 2;
                    indicatorView.setLayoutParams(indicatorParams);

                    friendListView.setSwipeMenuType(R.id.tag_second);
                    friendListView.setOnMenuItemClickListener(followMenuListener);

                    if (isSearchVisible()) {
                        filterFriends();
                        break;
                    }
                    friendListAdapter.changeToFollowsList();
                    break;
                default:
                    break;
            }

            updateEmptyView();
        }
    }

    final void updateEmptyView() {
        // The empty message follows the tab, and it is set only when the adapter has no rows.
        String emptyTextStr = tabIndex == 0 ? "暂无好友" : "暂无在线互粉好友";
        if (friendListAdapter.getCount() == 0) {
            emptyText.setText(emptyTextStr);

            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    public void onRestart() {
        try {
            // The flag is set before the user check, so it holds even when no socket is created.
            needReload = true;
            // As in onCreateView, the user bean is checked before use. needReload is set so that
            // data is loaded again.
            if (UserInfoUtils.getUserBean() == null) {
                return;
            }
            msgSocket = IMMsgSocket.createInstance(UserInfoUtils.getUserBean().getId(), Provider.readEncpass(PhoneApplication.mContext));
            msgSocket.setImListener(imListener);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            HandleErrorUtils.showLogoutDialog(homeActivity);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A one-shot flag, cleared before use, so a refresh happens only after screens opened
        // through startActivityTracked.
        if (needRefreshOnResume) {
            needRefreshOnResume = false;

            updateMenuListener();
            // Of the three count labels, only the blacklist one is refreshed here.
            refreshCountLabels(3);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (msgSocket != null) {
            // The listener is detached while stopped, and onRestart attaches it again.
            msgSocket.removeImListener(imListener);
        }
    }

    @Override
    public void onDestroy() {
        if (msgSocket != null) {
            msgSocket.removeImListener(imListener);
        }
        // The data manager is a shared instance, so its offline-friend data is reset here before
        // the fragment goes away.
        friendsDataManager.resetOutlineFriendsData();
        super.onDestroy();
    }

    public static IMFriendFragment newInstance() {
        IMFriendFragment friendFragment = new IMFriendFragment();
        return friendFragment;
    }

}
