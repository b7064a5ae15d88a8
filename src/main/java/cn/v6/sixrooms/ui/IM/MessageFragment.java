/*
 * Shows the recent-chat list on a swipe-menu ListView and keeps it in step with IM socket events.
 * onActivityCreated sets up the title bar, swipe menu and click listeners, connects IMMsgSocket
 * with this fragment as listener, builds the adapter and, 400 ms later, runs GetLastUsersTask.
 * Socket callbacks become what codes on MessageFragmentHandler: onActionReceive maps server codes
 * to messages 0, 1 or 2, and onContentReceive forwards each JSON payload as message 3. The host
 * must be an IMHomeActivity that implements LoadingDialogListener, and onDestroy removes the
 * listener again when credentials are present.
 */
package cn.v6.sixrooms.ui.IM;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.RelativeLayout;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.R;
import cn.v6.sixrooms.adapter.IM.ContactMessageAdapter;
import cn.v6.sixrooms.manager.IM.IMMessageLastManager;
import cn.v6.sixrooms.socket.IM.IMListener;
import cn.v6.sixrooms.socket.IM.IMMsgSocket;
import cn.v6.sixrooms.v6library.base.BaseFragment;
import cn.v6.sixrooms.v6library.bean.UserBean;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.HandleErrorUtils;
import cn.v6.sixrooms.v6library.utils.LogUtils;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

import com.baoyz.swipemenulistview.SwipeMenuListView;

import org.json.JSONObject;

public class MessageFragment extends BaseFragment implements View.OnClickListener, IMListener{
    public static final int MAX_NUM = 99;
    SwipeMenuListView listView;
    ContactMessageAdapter adapter;
    LoadingDialogListener loadingListener;
    /**
     * This is the what code for content payloads, kept apart from the plain signals 0, 1 and 2
     * that onActionReceive sends.
     */
    protected static final int ON_CONTENT_RECEIVE = 3;
    private View rootView;

    /**
     * Set by markNeedRefresh and consumed once in onResume, which then sends message 0. It starts
     * false, so an ordinary resume sends nothing extra.
     */
    boolean needRefresh = false;
    /**
     * Filled in onActivityCreated by casting the host. reportConnectError reads it, so that method
     * needs onActivityCreated to have run first.
     */
    IMHomeActivity homeActivity;
    RelativeLayout emptyLayout;

    /**
     * The host activity has to implement this interface. onAttach checks the cast, and
     * onActionReceive calls onDismissDialog for every action event.
     */
    public interface LoadingDialogListener {
        void onDismissDialog();
    }

    // 页面还在时刷新列表
    static void notifyAdapterChanged(MessageFragment fragment) {
        // Skips the refresh when the fragment is detached or when onActivityCreated has not yet
        // built the adapter.
        if (fragment.getActivity() != null && fragment.adapter != null) {
            fragment.adapter.notifyDataSetChanged();
        }
    }

    // 70dp换算成像素
    static int convert70DpToPx(MessageFragment fragment) {
        // applyDimension scales by display density, so 70 dp at a density of 3.0 gives 210 px; the
        // int cast drops any fraction.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70.0F, fragment.getResources().getDisplayMetrics());
    }

    // 标记回到页面时需要刷新
    static boolean markNeedRefresh(MessageFragment fragment) {
        // Always returns true; the flag is read and cleared in onResume.
        fragment.needRefresh = true;
        return true;
    }

    public static MessageFragment newInstance() {
        MessageFragment instance = new MessageFragment();
        return instance;
    }

    /**
     * Socket callbacks turn into what codes 0 to 3 on this handler. It is built at field
     * initialization and holds this fragment.
     */
    Handler handler = new MessageFragmentHandler(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is kept because views are looked up from it later, in onActivityCreated.
        rootView = inflater.inflate(R.layout.fragment_message, container, false);
        return rootView;
    }

    /**
     *listView的item监听，进入聊天界面
     */
    class ChatItemClickListener implements OnItemClickListener {
        @Override
        public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
            // 〞将emptyLayout的内容隐藏
            emptyLayout.setVisibility(View.GONE);
            // Without a logged-in user, the chat screen is not opened and a connection error goes
            // to the home activity.
            final UserBean user = UserInfoUtils.getUserBean();
            if (user != null) {
                Intent intent = new Intent(getActivity(), IMChatActivity.class);
                // The adapter index is position minus one, so position 1 opens item 0. The item
                // must be Serializable to go into the intent.
                intent.putExtra(IMChatActivity.KEY_UNREAD_MESSAGE, (java.io.Serializable) adapter.getItem(position - 1));
                MessageFragment.this.startActivity(intent);
            } else {
                reportConnectError();
            }
        }
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        // The cast requires the host to be an IMHomeActivity.
        homeActivity = (IMHomeActivity) getActivity();
        initDefaultTitleBar(null, getResources().getDrawable(R.drawable.btn_back_selector), null, getResources().getDrawable(R.drawable.main_title_bar_setting), "聊天", new BackClickListener(this), new SettingsClickListener(this));
        //外层整个布局用来显示emptyLayout
        emptyLayout = (RelativeLayout) rootView.findViewById(R.id.remind_empty);
        //发消息去更新emptyLayout显示
        handler.sendEmptyMessage(1);
        /**
         *listView初始化并设置监听
         */
        listView = (SwipeMenuListView) rootView.findViewById(R.id.sw_listView);
        // 传一个menu对象
        final SwipeMenuBuilder menuCreator = new SwipeMenuBuilder(this);
        listView.setMenuCreator(menuCreator);
        /**
         *连接聊天
         */
        final UserBean userBean = UserInfoUtils.getUserBean();
        final String encpass = Provider.readEncpass(PhoneApplication.mContext);
        // Connecting needs both a user and a non-empty encpass; if either is missing, a connection
        // error is reported instead.
        if (userBean != null && !TextUtils.isEmpty(encpass)) {
            try {
                // An IllegalArgumentException from createInstance is taken as a bad login and
                // shows the logout dialog. On success, this fragment receives the socket
                // callbacks.
                IMMsgSocket instance = IMMsgSocket.createInstance(userBean.getId(), encpass);
                instance.setImListener(this);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                // 〞提示用户登陆
                HandleErrorUtils.showLogoutDialog(getActivity());
            }
        } else {
            reportConnectError();
        }
        /**
         *listView的item监听
         */
        listView.setOnItemClickListener(new cn.v6.sixrooms.ui.IM.ChatItemClickListener(this));
        /**
         *item侧滑点开操作按钮的监听以及被点击时的操作
         */
        // 点击菜单项激发
        SwipeMenuItemClickListener listener = new SwipeMenuItemClickListener(this);
        listView.setOnMenuItemClickListener(listener);

        /**
         *设置listView的配置器
         */
        adapter = new ContactMessageAdapter(getActivity());
        listView.setAdapter(adapter);

        /**
         *listView的item数据的获取
         */
        final UserBean userBean2 = UserInfoUtils.getUserBean();
        final String encpass2 = Provider.readEncpass(PhoneApplication.mContext);
        if (userBean2 != null && !TextUtils.isEmpty(encpass2)) {
            // 〞置顶的监听
            IMMessageLastManager.getInstance().setOnSetTopListener(new SetTopListener(this));
            // GetLastUsersTask runs on the handler 400 ms later with the credentials read here,
            // after SetTopListener has been registered on the shared IMMessageLastManager.
            handler.postDelayed(new GetLastUsersTask(this, userBean2, encpass2), 400);
        } else {
            reportConnectError();
        }
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Passes command "203" and an empty message to the home activity's IM error handling, which
     * also receives the activity itself.
     */
    final void reportConnectError() {
        String cmd = "203";
        String msg = "";
        homeActivity.handleIMErrorResult(cmd, msg, homeActivity);
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        try {
            // A host without LoadingDialogListener fails at attach time with a ClassCastException
            // that names the activity.
            loadingListener = (LoadingDialogListener) activity;
        } catch (Exception e) {
            throw new ClassCastException(activity.toString() + " must implement OnLoginOutListener");
        }
    }

    @Override
    public void onClick(final View v) {
        v.getId();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before sending, so one markNeedRefresh call yields exactly one
        // message 0.
        if (needRefresh) {
            needRefresh = false;
            handler.sendEmptyMessage(0);
        }
    }

    /**
     * This is not a Fragment lifecycle callback, so it runs only when other code calls it; it
     * re-registers this fragment on the socket.
     */
    public void onRestart() {
        final UserBean userBean = UserInfoUtils.getUserBean();
        final String encpass = Provider.readEncpass(PhoneApplication.mContext);
        if (userBean == null) {
            HandleErrorUtils.showLogoutDialog(getActivity());
            return;
        }
        try {
            // A logged-out user gets the logout dialog above instead of a connection attempt.
            IMMsgSocket instance = IMMsgSocket.createInstance(userBean.getId(), encpass);
            instance.setImListener(this);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            HandleErrorUtils.showLogoutDialog(getActivity());
        }
    }

    @Override
    public void onActionReceive(final int code, final long arg1, final String msg) {
        // The dialog is dismissed for every code, including ones the switch ignores; codes that
        // are not listed send no message.
        loadingListener.onDismissDialog();
        switch (code) {
            case 115:
                handler.sendEmptyMessage(0);
                handler.sendEmptyMessage(1);
                break;
            case 701:
                // Under 701 the msg text chooses the step. msg_readmsgonce and msg_readhistorymsg
                // send 0, login_lastuser sends 2, login_login sends 0 and then requests the last
                // users, and any other text sends nothing.
                if ("msg_readmsgonce".equals(msg)) {
                    handler.sendEmptyMessage(0);
                } else if ("msg_readhistorymsg".equals(msg)) {
                    handler.sendEmptyMessage(0);
                } else if ("login_lastuser".equals(msg)) {
                    handler.sendEmptyMessage(2);
                } else if ("login_login".equals(msg)) {
                    handler.sendEmptyMessage(0);
                    final UserBean userBean2 = UserInfoUtils.getUserBean();
                    final String encpass2 = Provider.readEncpass(PhoneApplication.mContext);
                    if (userBean2 != null && !TextUtils.isEmpty(encpass2)) {
                        try {
                            // The socket is reached through createInstance with freshly read
                            // credentials before imGetLastUsers is called.
                            IMMsgSocket.createInstance(userBean2.getId(), encpass2).imGetLastUsers();
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                            HandleErrorUtils.showLogoutDialog(getActivity());
                        }
                    } else {
                        reportConnectError();
                    }
                }
                break;
            // 1051 and 205 get the same pair as 115 and 102: message 0, then message 1.
            case 1051:
            case 205:
                handler.sendEmptyMessage(0);
                handler.sendEmptyMessage(1);
                break;
            case 1131:
                handler.sendEmptyMessage(0);
                break;
            case 110:
                handler.sendEmptyMessage(0);
                break;
            case 104:
                handler.sendEmptyMessage(0);
                break;
            case 105:
                handler.sendEmptyMessage(0);
                break;
            case 212:
                // For 212 the pair goes out only when IMMessageLastManager reports changed data,
                // so an unchanged update triggers no refresh.
                if (IMMessageLastManager.getInstance().isMessageDataChange()) {
                    handler.sendEmptyMessage(0);
                    handler.sendEmptyMessage(1);
                }
                break;
            case 113:
                handler.sendEmptyMessage(0);
                break;
            case 102:
                handler.sendEmptyMessage(0);
                handler.sendEmptyMessage(1);
                LogUtils.d("MessageFragment", "zhangsan_最近联系人列表刷新了");
                break;
        }
    }

    @Override
    public void onDestroy() {
        final UserBean userBean = UserInfoUtils.getUserBean();
        final String encpass = Provider.readEncpass(PhoneApplication.mContext);
        // Unregistering also goes through createInstance and needs valid credentials. Without
        // them, reportConnectError runs and removeImListener is not called.
        if (userBean != null && !TextUtils.isEmpty(encpass)) {
            try {
                IMMsgSocket.createInstance(userBean.getId(), encpass).removeImListener(this);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                HandleErrorUtils.showLogoutDialog(getActivity());
            }
        } else {
            reportConnectError();
        }
        super.onDestroy();
    }

    @Override
    public void onContentReceive(final int typeId, final long arg1, final String t, final JSONObject jsonObject) {
        // obtainMessage takes a pooled Message tied to this handler. The JSON goes in obj while
        // typeId and t travel in the data Bundle, so the handling for what 3 has to read both.
        final Message message = handler.obtainMessage();
        message.what = ON_CONTENT_RECEIVE;
        message.obj = jsonObject;
        final Bundle bundle = new Bundle();
        bundle.putInt("typeId", typeId);
        bundle.putString("t", t);
        message.setData(bundle);
        handler.sendMessage(message);
    }
}
