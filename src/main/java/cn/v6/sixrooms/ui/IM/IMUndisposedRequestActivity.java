/*
 * Shows pending friend requests and group invitations in two tabbed lists inside an activity with
 * a left sliding menu. onCreate builds the views and both adapters, registers an IM socket
 * listener, and asks ImUndisposedFriendRequestionsEngine for all data with the logged-in user's id
 * and stored encpass. Results return through FriendRequestCallBack, and socket events return
 * through UndisposedIMListener and UndisposedRequestHandler. currentTabId decides which adapter
 * and hint updateEmptyView uses, and the tab labels show counts read from IMRequestManager.
 * onRestart reconnects and reloads, and onDestroy unregisters the listener.
 */
package cn.v6.sixrooms.ui.IM;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Adapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.R;
import cn.v6.sixrooms.adapter.IM.IMUndisposedFriendRequestAdapter;
import cn.v6.sixrooms.adapter.IM.IMUndisposedGroupRequestAdapter;
import cn.v6.sixrooms.engine.IM.ImUndisposedFriendRequestionsEngine;
import cn.v6.sixrooms.manager.IM.IMRequestManager;
import cn.v6.sixrooms.socket.IM.IMListener;
import cn.v6.sixrooms.socket.IM.IMMsgSocket;
import cn.v6.sixrooms.v6library.bean.UserBean;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.HandleErrorUtils;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

import com.slidingmenu.lib.SlidingMenu;

/**
 * 未处理的请求页面（好友和群）
 */
public class IMUndisposedRequestActivity extends IMSlidingActivity implements View.OnClickListener {
    private RelativeLayout loadingLayout, listLayout;
    private TextView loadingText;

    private RadioGroup tabGroup;
    ImageView friendTabArrow;
    ImageView groupTabArrow;
    RadioButton friendRadio, groupRadio;
    ListView friendListView, groupListView;
    // 当前显示的列表的id
    int currentTabId = R.id.friend_request_list;

    private View emptyView;
    private TextView emptyText;
    private int screenWidth;

    IMUndisposedFriendRequestAdapter friendAdapter;

    IMUndisposedGroupRequestAdapter groupAdapter;

    /**
     * Built during field initialization, so it exists before onCreate runs; it is given this
     * activity.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new UndisposedRequestHandler(this);

    /**
     * One listener instance lives as long as the activity, so onDestroy removes the same object
     * that connectIm registers on each connect.
     */
    private IMListener imListener = new UndisposedIMListener(this);
    private ImUndisposedFriendRequestionsEngine friendRequestEngine;

    // 更新好友申请的数量
    static void updateFriendRequestCount(IMUndisposedRequestActivity activity) {
        // The count is read from the manager on every call rather than cached, so three pending
        // friend entries give the label 好友申请(3).
        activity.friendRadio.setText("好友申请(" + IMRequestManager.getInstance().getFriendList().size() + ")");
    }

    // 更新群申请的数量
    static void updateGroupRequestCount(IMUndisposedRequestActivity activity) {
        // Works like the friend label, using the size of IMRequestManager's group list.
        activity.groupRadio.setText("群申请(" + IMRequestManager.getInstance().getGroupList().size() + ")");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_undisposed_request);
        initDefaultTitleBar(null, getResources().getDrawable(R.drawable.btn_back_selector), null, null, getResources().getString(R.string.im_undisposed_title), new MenuClickListener(this), null);
        listLayout = (RelativeLayout) findViewById(R.id.list_layout);
        groupListView = (ListView) findViewById(R.id.group_request_list);
        friendListView = (ListView) findViewById(R.id.friend_request_list);
        // The friend list, friend radio and friend arrow all start selected so they agree with the
        // initial currentTabId.
        friendListView.setVisibility(View.VISIBLE);
        emptyView = findViewById(R.id.remind_empty);
        emptyText = (TextView) emptyView.findViewById(R.id.empty_text);
        loadingLayout = (RelativeLayout) findViewById(R.id.layout_loading);
        loadingText = (TextView) findViewById(R.id.text_loading);
        tabGroup = (RadioGroup) findViewById(R.id.request_tab);
        friendTabArrow = (ImageView) findViewById(R.id.friend_tab_select_arrow);
        groupTabArrow = (ImageView) findViewById(R.id.group_tab_select_arrow);
        friendRadio = (RadioButton) findViewById(R.id.friend_request_radio);
        friendRadio.setChecked(true);
        groupRadio = (RadioButton) findViewById(R.id.group_request_radio);
        tabGroup.check(R.id.friend_request_radio);
        friendTabArrow.setSelected(true);
        groupTabArrow.setSelected(false);
        // Setting a click listener, even a null one, makes the loading overlay clickable, so while
        // it is visible it absorbs taps instead of passing them to the lists beneath.
        loadingLayout.setOnClickListener(null);
        friendListView.setOnItemClickListener(new UserItemClickListener(this));
        tabGroup.setOnCheckedChangeListener(new TabCheckedListener(this));
        connectIm();
        WindowManager wm = this.getWindowManager();
        // The screen width in pixels is the animation's starting x offset, so the list layout
        // slides in from the right edge over 250 ms while accelerating.
        screenWidth = wm.getDefaultDisplay().getWidth();
        //设置动画
        TranslateAnimation tran = new TranslateAnimation(screenWidth, 0, 0, 0);
        tran.setDuration(250);
        tran.setInterpolator(new AccelerateInterpolator());
        listLayout.startAnimation(tran);
        friendAdapter = new IMUndisposedFriendRequestAdapter(this);
        friendListView.setAdapter(friendAdapter);
        // This call must stay after the friend adapter is set. It works before groupAdapter exists
        // only because currentTabId still points at the friend list here.
        updateEmptyView();
        groupAdapter = new IMUndisposedGroupRequestAdapter(this);
        groupListView.setAdapter(groupAdapter);
        // Engine results come back through FriendRequestCallBack, which holds this activity.
        friendRequestEngine = new ImUndisposedFriendRequestionsEngine(new FriendRequestCallBack(this));
        // 加载数据
        friendRequestEngine.getAllData(UserInfoUtils.getUserBean().getId(), Provider.readEncpass(PhoneApplication.mContext));
        SlidingMenu menu = getSlidingMenu();
        setBehindContentView(R.layout.activity_im_create_group_sliding);
        // A 20-pixel shadow plus full-screen touch mode lets a swipe anywhere on the content pull
        // out the left menu, whose behind view is the create-group sliding layout.
        menu.setShadowWidth(20);
        menu.setMode(SlidingMenu.LEFT);
        menu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);//设置菜单滑动模式为全屏滑动
        menu.setOnOpenedListener(new MenuOpenedListener(this));
    }

    /**
     * Picks the adapter and hint for the current tab, then shows the empty view only when that
     * adapter has zero rows. For example, the group tab with no invitations shows 暂无群邀请, while a
     * single row hides the view.
     */
    final void updateEmptyView() {
        Adapter adapter = null;
        String emptyHint = null;
        if (currentTabId == R.id.friend_request_list) {
            adapter = friendAdapter;
            emptyHint = "暂无好友申请";
        } else {
            adapter = groupAdapter;
            emptyHint = "暂无群邀请";
        }
        if (adapter.getCount() == 0) {
            emptyText.setText(emptyHint);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering happens only when getInstanceForStop returns a socket; a null result
        // leaves nothing to remove the listener from.
        if (IMMsgSocket.getInstanceForStop() != null) {
            IMMsgSocket.getInstanceForStop().removeImListener(imListener);
        }
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    /**
     * visible takes a View visibility constant. A null or empty msg keeps the previous loading
     * text, which is how onRestart shows the overlay without changing its text.
     */
    public void loadVisible(int visible, String msg) {
        loadingLayout.setVisibility(visible);
        if (!TextUtils.isEmpty(msg)) {
            loadingText.setText(msg);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // With no logged-in user, the page skips the overlay, the reconnect and the reload
        // entirely.
        if (UserInfoUtils.getUserBean() == null) {
            return;
        }
        loadVisible(View.VISIBLE, null);
        connectIm();
        friendRequestEngine.getAllData(UserInfoUtils.getUserBean().getId(), Provider.readEncpass(PhoneApplication.mContext));
    }

    /**
     * No user means no connection attempt. An IllegalArgumentException from createInstance is
     * treated as a bad login and brings up the logout dialog, and each successful call registers
     * imListener again.
     */
    private void connectIm() {
        UserBean userBean = UserInfoUtils.getUserBean();
        if (userBean != null) {
            try {
                IMMsgSocket socket = IMMsgSocket.createInstance(UserInfoUtils.getUserBean().getId(), Provider.readEncpass(PhoneApplication.mContext));
                socket.setImListener(imListener);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                HandleErrorUtils.showLogoutDialog(IMUndisposedRequestActivity.this);
            }
        }
    }
}
