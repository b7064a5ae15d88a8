/*
 * Builds the hall's left side menu. It has a user header (avatar, name, visibility mark), a grid
 * of six menu entries, a version label, a personal-info entry and a gift entry. When the activity
 * is created it fetches user info if there is network and a stored encpass, creates the visibility
 * engine, and attaches one observer for login, logout and user-change events, which onDestroy
 * detaches. The static helpers receive the fragment and refresh the header after login or reset it
 * after logout. The host must implement OnLoginOutListener and be a BaseFragmentActivity, and the
 * gift entry also casts it to HallActivity.
 */
package cn.v6.sixrooms.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.R;
import cn.v6.sixrooms.adapter.LeftMenuAdapter;
import cn.v6.sixrooms.bean.LeftmenuBean;
import cn.v6.sixrooms.engine.GetUserVisibleEngine;
import cn.v6.sixrooms.event.ChangeUserInfoEvent;
import cn.v6.sixrooms.ui.phone.GainRepertoryGiftActivity;
import cn.v6.sixrooms.ui.phone.HallActivity;
import cn.v6.sixrooms.ui.phone.PersonalActivity;
import cn.v6.sixrooms.v6library.base.BaseFragment;
import cn.v6.sixrooms.v6library.base.BaseFragmentActivity;
import cn.v6.sixrooms.v6library.bean.UserBean;
import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.engine.UserInfoEngine;
import cn.v6.sixrooms.v6library.event.EventManager;
import cn.v6.sixrooms.v6library.event.EventObserver;
import cn.v6.sixrooms.v6library.event.LoginEvent;
import cn.v6.sixrooms.v6library.event.LogoutEvent;
import cn.v6.sixrooms.v6library.net.NetworkState;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.routers.Routers;
import cn.v6.sixrooms.v6library.utils.AppInfoUtils;
import cn.v6.sixrooms.v6library.utils.BitmapUtils;
import cn.v6.sixrooms.v6library.utils.DialogUtils;
import cn.v6.sixrooms.v6library.utils.FastDoubleClickUtil;
import cn.v6.sixrooms.v6library.utils.ImageLoaderUtil;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class HallMenuFragmentLeft extends BaseFragment implements View.OnClickListener {
    private UserInfoEngine userInfoEngine;
    TextView nameText;
    ImageView avatarView;
    private List<LeftmenuBean> list;

    private RelativeLayout personalLayout;
    private LinearLayout giftLayout;

    private GridView gridView;
    BaseFragmentActivity baseActivity;
    private View currentView;

    DialogUtils dialogUtils;
    private EventObserver eventObserver;
    private ImageView visibilityMarkView;
    /**
     * The host activity itself, assigned in onAttach.
     */
    OnLoginOutListener loginOutListener;
    GetUserVisibleEngine userVisibleEngine;
    public static final String TAG = HallMenuFragmentLeft.class.getSimpleName();

    public interface OnLoginOutListener {
        void onLoginSucess();

        void onLoginOut();

    }

    /**
     * Forwards an error flag and content to the host activity's own handler; the host must be a
     * BaseFragmentActivity.
     */
    static void handleErrorResult(HallMenuFragmentLeft left, String flag, String content) {
        ((BaseFragmentActivity) left.getActivity()).handleErrorResult(flag, content, left.getActivity());
    }

    /**
     * 登录后刷新隐身状态、昵称和头像
     */
    static void updateLoginInfo(HallMenuFragmentLeft left) {
        // Needs a non-null user bean and a userVisibleEngine, which is created only in
        // onActivityCreated. The visibility result arrives later through the engine's callback,
        // not here.
        left.userVisibleEngine.getUserVisible(UserInfoUtils.getUserBean().getId(), Provider.readEncpass(PhoneApplication.mContext));
        left.nameText.setText(UserInfoUtils.getUserBean().getAlias());
        // The unknown-portrait marker gets the bundled default avatar; any other URL is loaded as
        // a round image.
        if (UrlStrs.UNKNOW_PORTRAIT.equals(UserInfoUtils.getUserBean().getPicuser())) {
            left.avatarView.setImageResource(R.drawable.image_default_avatar);
        } else {
            ImageLoaderUtil.showMenuRoundImage(left.avatarView, UserInfoUtils.getUserBean().getPicuser());
        }
    }

    /**
     * 退出登录后恢复默认昵称和头像
     */
    static void resetLogoutInfo(HallMenuFragmentLeft left) {
        left.nameText.setText(left.getActivity().getResources().getString(R.string.tip_login));
        // Cancels any avatar load still pending, so a late image cannot overwrite the default set
        // next.
        ImageLoader.getInstance().cancelDisplayTask(left.avatarView);
        left.avatarView.setImageBitmap(BitmapUtils.getCircleBitmap(BitmapFactory.decodeResource(left.getActivity().getResources(),
                R.drawable.image_default_avatar)));
        // "" matches none of "0", "1" or "2", so the visibility mark is hidden.
        left.setUserVisibilityMark("");
    }

    /**
     * currentView exists only after onCreateView, so these accessors must not be called earlier.
     */
    public void setCurrentViewPararms(FrameLayout.LayoutParams l) {
        currentView.setLayoutParams(l);
    }

    public FrameLayout.LayoutParams getCurrentViewParams() {
        // The cast assumes the menu view sits in a FrameLayout; any other parent's params throw
        // ClassCastException.
        return (FrameLayout.LayoutParams) currentView.getLayoutParams();
    }

    public View getCurrentView() {
        return currentView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            loginOutListener = (OnLoginOutListener) activity;
        } catch (Exception e) {
            // Turns a host that lacks the listener into an immediate failure with a readable
            // message.
            throw new ClassCastException(activity.toString() + " must implement OnLoginOutListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The cloned inflater applies TextViewStyle to every view inflated from this layout.
        inflater = inflater.cloneInContext(new ContextThemeWrapper(getActivity(), R.style.TextViewStyle));
        currentView = inflater.inflate(R.layout.fragment_menu_left, container, false);
        dialogUtils = new DialogUtils(getActivity());
        visibilityMarkView = (ImageView) currentView.findViewById(R.id.iv_peopleroom_leftfragment_visibilitystatus);
        avatarView = (ImageView) currentView.findViewById(R.id.iv_avatar);
        nameText = (TextView) currentView.findViewById(R.id.name);
        personalLayout = (RelativeLayout) currentView.findViewById(R.id.user_relative_layout);
        giftLayout = (LinearLayout) currentView.findViewById(R.id.ll_repertory_gift);
        gridView = (GridView) currentView.findViewById(R.id.gv_hall_leftmenu);
        Drawable drawable = getResources().getDrawable(R.drawable.image_phistory);
        Drawable drawable1 = getResources().getDrawable(R.drawable.image_pshopping);
        Drawable drawable2 = getResources().getDrawable(R.drawable.image_pfun);
        Drawable drawable3 = getResources().getDrawable(R.drawable.image_ppayv);
        Drawable drawable4 = getResources().getDrawable(R.drawable.image_pset);
        Drawable drawable5 = getResources().getDrawable(R.drawable.image_pactivity);
        // The order of insertion fixes each entry's position in the grid.
        list = new ArrayList<>();
        list.add(new LeftmenuBean(drawable, "历史观看"));
        list.add(new LeftmenuBean(drawable5, "热门活动"));
        list.add(new LeftmenuBean(drawable2, "游戏中心"));
        list.add(new LeftmenuBean(drawable1, "商城"));
        list.add(new LeftmenuBean(drawable3, "充值"));
        list.add(new LeftmenuBean(drawable4, "设置"));
        LeftMenuAdapter adapter = new LeftMenuAdapter(getActivity(), list);
        gridView.setAdapter(adapter);
        TextView versionView = (TextView) currentView.findViewById(R.id.leftmenu_version);
        // Shows the app version with a "v" prefix.
        versionView.setText("v" + AppInfoUtils.getAppVersFion());
        personalLayout.setOnClickListener(this);

        giftLayout.setOnClickListener(this);

        gridView.setOnItemClickListener(new MenuItemClickListener(this));
        baseActivity = (BaseFragmentActivity) getActivity();
        return currentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Created here rather than in onCreateView, so reloadPersonMsg works only after this
        // method has run.
        userInfoEngine = new UserInfoEngine(new UserInfoCallback(this));
        // User info is requested only when the network is up and a non-empty encpass is stored;
        // otherwise the header keeps its inflated defaults.
        if (NetworkState.checkNet(getActivity())) {
            String encpass = Provider.readEncpass(PhoneApplication.mContext);
            if (!TextUtils.isEmpty(encpass)) {
                userInfoEngine.getUserInfo(encpass, "");
            }
        }
        userVisibleEngine = new GetUserVisibleEngine(new UserVisibleCallback(this));

        // One observer handles all three event types; onDestroy must detach the same three types.
        eventObserver = new LoginEventObserver(this);
        EventManager.getDefault().attach(eventObserver, LoginEvent.class);
        EventManager.getDefault().attach(eventObserver, LogoutEvent.class);
        EventManager.getDefault().attach(eventObserver, ChangeUserInfoEvent.class);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only calls super; the fragment saves no state of its own.
        super.onSaveInstanceState(outState);
    }

    /**
     * level must not be null. "0" and "2" show the closed flag, "1" shows the open flag, and any
     * other value hides the mark.
     */
    public void setUserVisibilityMark(String level) {
        if (level.equals("0")) {
            visibilityMarkView.setVisibility(View.VISIBLE);
            visibilityMarkView.setImageResource(R.drawable.peopleroom_leftfragment_visibilitystatus_close_flag);
        } else if (level.equals("1")) {
            visibilityMarkView.setVisibility(View.VISIBLE);
            visibilityMarkView.setImageResource(R.drawable.peopleroom_leftfragment_visibilitystatus_open_flag);
        } else if (level.equals("2")) {
            visibilityMarkView.setVisibility(View.VISIBLE);
            visibilityMarkView.setImageResource(R.drawable.peopleroom_leftfragment_visibilitystatus_close_flag);
        } else {
            visibilityMarkView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 更新个人资料
     */
    public void reloadPersonMsg() {
        // Same guards as at startup: the network must be up and a non-empty encpass stored.
        String encpass = Provider.readEncpass(PhoneApplication.mContext);
        if (NetworkState.checkNet(getActivity()) && !TextUtils.isEmpty(encpass)) {
            userInfoEngine.getUserInfo(encpass, "");
        }


    }

    @SuppressWarnings("deprecation")
    public void resetInfo() {
        // Refreshes the header the same way as updateLoginInfo but without the visibility request;
        // the user bean must be non-null.
        nameText.setText(UserInfoUtils.getUserBean().getAlias());
        if (UrlStrs.UNKNOW_PORTRAIT.equals(UserInfoUtils.getUserBean().getPicuser())) {
            avatarView.setImageResource(R.drawable.image_default_avatar);
        } else {
            ImageLoaderUtil.showMenuRoundImage(avatarView, UserInfoUtils.getUserBean().getPicuser());
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 个人信息
            case R.id.user_relative_layout:
                // Taps that FastDoubleClickUtil counts as a fast double click are ignored.
                if (!FastDoubleClickUtil.isFastDoubleClick()) {
                    if (!NetworkState.checkNet(getActivity())) {
                        dialogUtils.createDiaglog(getString(R.string.common_net_error)).show();

                    } else {
                        // Counts as logged in only when an encpass is stored and a user bean
                        // exists. PersonalActivity is started through the activity with request
                        // code 2, so the activity's onActivityResult receives the result.
                        if (!TextUtils.isEmpty(Provider.readEncpass(PhoneApplication.mContext)) && UserInfoUtils.getUserBean() != null) {
                            Intent intent = new Intent(getActivity(), PersonalActivity.class);
                            intent.putExtra("tag", (byte) -1);
                            intent.putExtra("uid", UserInfoUtils.getUserBean().getId());
                            getActivity().startActivityForResult(intent, 2);
                        } else {
                            // Without login, the login screen is opened by its intent action
                            // instead.
                            Routers.routeActivity(getActivity(), "cn.v6.live.android.intent.action.login", null);
                        }
                    }
                }
                break;
            case R.id.ll_repertory_gift:
                if (!FastDoubleClickUtil.isFastDoubleClick()) {
                    UserBean bean = UserInfoUtils.getUserBean();
                    // With no user, the host, cast to HallActivity, shows the login tip, and the
                    // gift screen is not opened.
                    if (bean == null) {
                        ((HallActivity) getActivity()).tipLogin();
                        return;
                    }
                    Intent intent = new Intent(getActivity(),
                            GainRepertoryGiftActivity.class);
                    getActivity().startActivity(intent);
                }
                break;
            default:
                break;

        }
    }

    @Override
    public void onDestroy() {
        // Detaches the observer from the same three event types that onActivityCreated attached it
        // to, before the fragment is destroyed.
        EventManager.getDefault().detach(eventObserver, LoginEvent.class);
        EventManager.getDefault().detach(eventObserver, LogoutEvent.class);
        EventManager.getDefault().detach(eventObserver, ChangeUserInfoEvent.class);
        super.onDestroy();
    }

}
