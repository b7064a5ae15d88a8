/*
 * Builds the discovery screen: entries for a followed-updates message page, rankings, hot events,
 * game center, shop and recharge, plus a badge image that shows when there is a new update.
 * onCreate creates a DynamicNoticePresenter with this fragment as its NewDynamicable callback. The
 * presenter is asked for a notice in onActivityCreated and again whenever the fragment is
 * unhidden, and it answers through showNewDynamicNoticeView or hideNewDynamicNoticeView. Taps go
 * through onClick, which drops fast repeated taps, checks login and network where an entry needs
 * them, starts the target screen and writes source module tags into the shared StatisticValue
 * singleton.
 */
package cn.v6.sixrooms.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.presenter.DynamicNoticePresenter;
import cn.v6.sixrooms.presenter.runnable.NewDynamicable;
import cn.v6.sixrooms.ui.phone.EventListActivity;
import cn.v6.sixrooms.ui.phone.GameCenterActivity;
import cn.v6.sixrooms.ui.phone.HallActivity;
import cn.v6.sixrooms.ui.phone.PersonMsgActivity;
import cn.v6.sixrooms.ui.phone.RankingListActivity;
import cn.v6.sixrooms.ui.phone.ShopActivity;
import cn.v6.sixrooms.v6library.base.BaseFragment;
import cn.v6.sixrooms.v6library.base.BaseFragmentActivity;
import cn.v6.sixrooms.v6library.net.NetworkState;
import cn.v6.sixrooms.v6library.routers.Routers;
import cn.v6.sixrooms.v6library.statistic.StatisticValue;
import cn.v6.sixrooms.v6library.utils.ConfigUiUtils;
import cn.v6.sixrooms.v6library.utils.DialogUtils;
import cn.v6.sixrooms.v6library.utils.FastDoubleClickUtil;
import cn.v6.sixrooms.v6library.utils.HandleErrorUtils;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 发现界面
 *
 */
public class FindFragment extends BaseFragment implements View.OnClickListener, NewDynamicable {
    
    /**
     * Host activity captured in onCreate and used to build intents and the network dialog; it is
     * null until onCreate runs.
     */
    private Context context;
    private View rootView;
    private SimpleDraweeView noticeImage;
    private ImageView noticeIcon;
    private RelativeLayout gameCenterLayout;
    /**
     * Created in onCreate and used in onActivityCreated and onHiddenChanged, so it is set before
     * any notice request is made.
     */
    private DynamicNoticePresenter dynamicNoticePresenter;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        // The cast means the host must be a BaseFragmentActivity, otherwise a ClassCastException
        // is thrown here.
        dynamicNoticePresenter = new DynamicNoticePresenter((BaseFragmentActivity) getActivity(),
                                                            this);
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the layout params on the root element of the XML are
        // not applied.
        rootView = inflater.inflate(R.layout.discovery_activity_layout, null);
        rootView.findViewById(R.id.news_view).setOnClickListener(this);
        rootView.findViewById(R.id.rl_discovery_charts).setOnClickListener(this);
        rootView.findViewById(R.id.rl_discovery_acts).setOnClickListener(this); // 热门活动
        rootView.findViewById(R.id.rl_discovery_info).setOnClickListener(this);
        rootView.findViewById(R.id.rl_discovery_shop).setOnClickListener(this);
        rootView.findViewById(R.id.rl_discovery_recharge).setOnClickListener(this);
        // Badge views shown or hidden by the presenter callbacks and by hideNoticeViews; they must
        // exist before the first notice request in onActivityCreated.
        noticeImage = (SimpleDraweeView) rootView.findViewById(R.id.sdv_dynamic_notice_img);
        noticeIcon = (ImageView) rootView.findViewById(R.id.iv_dynamic_notice_icon);
        gameCenterLayout = (RelativeLayout) rootView.findViewById(R.id.rl_discovery_info);
        gameCenterLayout.setOnClickListener(this);
        
        //判断是否需要被隐藏
        if (ConfigUiUtils.createInstance().checkIsHideGameCenter()) {
            // When the game center is hidden, divider line2 replaces line1, so exactly one of the
            // two dividers is visible in either branch.
            gameCenterLayout.setVisibility(View.GONE);
            rootView.findViewById(R.id.discovery_info_line2).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.discovery_info_line1).setVisibility(View.GONE);
        } else {
            gameCenterLayout.setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.discovery_info_line2).setVisibility(View.GONE);
            rootView.findViewById(R.id.discovery_info_line1).setVisibility(View.VISIBLE);
        }
        
        return rootView;
    }
    
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The search drawable is passed together with a FindSearchClickListener that holds this
        // fragment, and the screen title is set at the same time.
        initDefaultTitleBar(null,
                            getActivity().getResources().getDrawable(R.drawable.btn_search_selector),
                            null,
                            null,
                            "发现",
                            new FindSearchClickListener(this),
                            null);
        // The first notice request is made here, after onCreateView, because the presenter's
        // answer writes to noticeImage and noticeIcon.
        dynamicNoticePresenter.requestNewDynamicNotice();
    }
    
    /**
     * 隐藏动态提示的view
     */
    private void hideNoticeViews() {
        noticeImage.setVisibility(View.GONE);
        noticeIcon.setVisibility(View.GONE);
    }
    
    @Override
    public void onClick(View v) {
        // When FastDoubleClickUtil reports a tap too close to the previous one, the whole click is
        // ignored, including its statistics.
        if (!FastDoubleClickUtil.isFastDoubleClick()) {
            switch (v.getId()) {
            // Logged-out users get a login dialog. Logged-in users open PersonMsgActivity with
            // tuid "0", a fixed nickname and the all flag set to true.
            case R.id.news_view:
                if (!UserInfoUtils.isLogin()) {
                    HandleErrorUtils.showLoginDialog(this);
                    
                } else {
                    Intent intent = new Intent(context, PersonMsgActivity.class);
                    intent.putExtra("tuid", "0");
                    intent.putExtra("nickname", "关注动态");
                    intent.putExtra("all", true);
                    startActivity(intent);
                    
                }
                // The badge is cleared in both branches, even when only the login dialog was
                // shown.
                hideNoticeViews();
                // Login is read again at this point. Logged out, the recharge and register sources
                // point to the HallActivity home page with module "discover". Logged in, they
                // point to this fragment with "dis_message".
                if (!UserInfoUtils.isLogin()) {
                    StatisticValue.getInstance()
                                  .setFromRechargePageModule(StatisticValue.getInstance()
                                                                           .getHomePageOnActivity(HallActivity.class.getSimpleName()),
                                                             "discover");
                    StatisticValue.getInstance()
                                  .setFromRegisterPageModule(StatisticValue.getInstance()
                                                                           .getHomePageOnActivity(HallActivity.class.getSimpleName()),
                                                             "discover");
                } else {
                    StatisticValue.getInstance()
                                  .setFromRechargePageModule(StatisticValue.getInstance()
                                                                           .getHomePageOnActivity(FindFragment.class.getSimpleName()),
                                                             "dis_message");
                    StatisticValue.getInstance()
                                  .setFromRegisterPageModule(StatisticValue.getInstance()
                                                                           .getHomePageOnActivity(FindFragment.class.getSimpleName()),
                                                             "dis_message");
                }
                // The room and attention sources are set to "dis_message" whatever the login
                // state.
                StatisticValue.getInstance()
                              .setFromRoomPageModule(StatisticValue.getInstance()
                                                                   .getHomePageOnActivity(FindFragment.class.getSimpleName()),
                                                     "dis_message");
                StatisticValue.getInstance()
                              .setFromAttentionPageModule(StatisticValue.getInstance()
                                                                        .getHomePageOnActivity(FindFragment.class.getSimpleName()),
                                                          "dis_message");
                
                break;
            case R.id.rl_discovery_charts:// 排行榜
                // All four source modules are set to "dis_rank" before the ranking screen starts.
                // This entry has no login or network check.
                StatisticValue.getInstance()
                              .setFromRoomPageModule(StatisticValue.getInstance()
                                                                   .getHomePageOnActivity(FindFragment.class.getSimpleName()),
                                                     "dis_rank");
                
                StatisticValue.getInstance()
                              .setFromRechargePageModule(StatisticValue.getInstance()
                                                                       .getHomePageOnActivity(FindFragment.class.getSimpleName()),
                                                         "dis_rank");
                
                StatisticValue.getInstance()
                              .setFromRegisterPageModule(StatisticValue.getInstance()
                                                                       .getHomePageOnActivity(FindFragment.class.getSimpleName()),
                                                         "dis_rank");
                StatisticValue.getInstance()
                              .setFromAttentionPageModule(StatisticValue.getInstance()
                                                                        .getHomePageOnActivity(FindFragment.class.getSimpleName()),
                                                          "dis_rank");
                
                startActivity(new Intent(context, RankingListActivity.class));
                // The slide transition is applied right after startActivity so it takes effect for
                // the activity being started.
                getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            case R.id.rl_discovery_acts:// 热门活动
                // Events open only when the network is up; otherwise checkNetwork shows its
                // dialog. The tags below are written in both cases.
                if (checkNetwork()) {
                    startActivity(new Intent(context, EventListActivity.class));
                }
                StatisticValue.getInstance()
                              .setFromRoomPageModule(StatisticValue.getInstance()
                                                                   .getHomePageOnActivity(FindFragment.class.getSimpleName()),
                                                     "dis_event_hot");
                StatisticValue.getInstance()
                              .setFromRechargePageModule(StatisticValue.getInstance()
                                                                       .getHomePageOnActivity(FindFragment.class.getSimpleName()),
                                                         "dis_event_hot");
                StatisticValue.getInstance()
                              .setFromRegisterPageModule(StatisticValue.getInstance()
                                                                       .getHomePageOnActivity(FindFragment.class.getSimpleName()),
                                                         "dis_event_hot");
                StatisticValue.getInstance()
                              .setFromAttentionPageModule(StatisticValue.getInstance()
                                                                        .getHomePageOnActivity(FindFragment.class.getSimpleName()),
                                                          "dis_event_hot");
                break;
            case R.id.rl_discovery_info:// 游戏中心
                // Opens without any check. If the config hid this entry, it is GONE and receives
                // no taps.
                startActivity(new Intent(context, GameCenterActivity.class));
                StatisticValue.getInstance()
                              .setFromRoomPageModule(StatisticValue.getInstance()
                                                                   .getHomePageOnActivity(FindFragment.class.getSimpleName()),
                                                     "dis_game_center");
                StatisticValue.getInstance()
                              .setFromRechargePageModule(StatisticValue.getInstance()
                                                                       .getHomePageOnActivity(FindFragment.class.getSimpleName()),
                                                         "dis_game_center");
                StatisticValue.getInstance()
                              .setFromRegisterPageModule(StatisticValue.getInstance()
                                                                       .getHomePageOnActivity(FindFragment.class.getSimpleName()),
                                                         "dis_game_center");
                StatisticValue.getInstance()
                              .setFromAttentionPageModule(StatisticValue.getInstance()
                                                                        .getHomePageOnActivity(FindFragment.class.getSimpleName()),
                                                          "dis_game_center");
                break;
            case R.id.rl_discovery_shop:// 商城
                // The network is checked before login, so an offline, logged-out user sees only
                // the network dialog and not the login dialog.
                if (checkNetwork()) {
                    if (UserInfoUtils.isLogin()) {
                        startActivity(new Intent(context, ShopActivity.class));
                    } else {
                        HandleErrorUtils.showLoginDialog(this);
                    }
                }
                
                // Logged out: the register page module is set to this fragment with "dis_shop",
                // and the from-register source to HallActivity with "discover". Logged in: the
                // from-recharge source is set to HallActivity with "discover", and the recharge
                // page module to this fragment with "dis_shop".
                if (!UserInfoUtils.isLogin()) {
                    StatisticValue.getInstance()
                                  .setRegisterPageModule(StatisticValue.getInstance()
                                                                       .getHomePageOnActivity(FindFragment.class.getSimpleName()),
                                                         "dis_shop");
                    StatisticValue.getInstance()
                                  .setFromRegisterPageModule(StatisticValue.getInstance()
                                                                           .getHomePageOnActivity(HallActivity.class.getSimpleName()),
                                                             "discover");
                } else {
                    StatisticValue.getInstance()
                                  .setFromRechargePageModule(StatisticValue.getInstance()
                                                                           .getHomePageOnActivity(HallActivity.class.getSimpleName()),
                                                             "discover");
                    StatisticValue.getInstance()
                                  .setRechargePageModule(StatisticValue.getInstance()
                                                                       .getHomePageOnActivity(FindFragment.class.getSimpleName()),
                                                         "dis_shop");
                }
                
                break;
            case R.id.rl_discovery_recharge:// 充值
                if (checkNetwork()) {
                    if (UserInfoUtils.isLogin()) {
                        // Recharge is reached through Routers by an intent action string with no
                        // extras rather than by a class reference.
                        Routers.routeActivity(context, "cn.v6.live.android.intent.action.recharge", null);
                    } else {
                        HandleErrorUtils.showLoginDialog(this);
                    }
                }
                // Same tag pattern as the shop entry, with module "dis_pay" in place of
                // "dis_shop".
                if (!UserInfoUtils.isLogin()) {
                    StatisticValue.getInstance()
                                  .setRegisterPageModule(StatisticValue.getInstance()
                                                                       .getHomePageOnActivity(FindFragment.class.getSimpleName()),
                                                         "dis_pay");
                    StatisticValue.getInstance()
                                  .setFromRegisterPageModule(StatisticValue.getInstance()
                                                                           .getHomePageOnActivity(HallActivity.class.getSimpleName()),
                                                             "discover");
                } else {
                    StatisticValue.getInstance()
                                  .setFromRechargePageModule(StatisticValue.getInstance()
                                                                           .getHomePageOnActivity(HallActivity.class.getSimpleName()),
                                                             "discover");
                    StatisticValue.getInstance()
                                  .setRechargePageModule(StatisticValue.getInstance()
                                                                       .getHomePageOnActivity(FindFragment.class.getSimpleName()),
                                                         "dis_pay");
                }
                break;
            }
        }
        
    }
    
    /**
     * 检查网络
     */
    private boolean checkNetwork() {
        // Returns false after showing a dialog titled with setting_dialog_title_open_network;
        // callers then skip navigation but still write their statistics.
        if (!NetworkState.checkNet(context)) {
            new DialogUtils(context).createDiaglog(getResources().getString(R.string.setting_dialog_title_open_network))
                                    .show();
            return false;
        }
        return true;
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only delegates to the superclass; this fragment has no result handling of its own.
        super.onActivityResult(requestCode, resultCode, data);
    }
    
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        //显示的时候请求一次
        if (!hidden) {
            dynamicNoticePresenter.requestNewDynamicNotice();
        }
        
    }
    
    @Override
    public void showNewDynamicNoticeView(String url) {
        // Both badge views are made visible before Fresco loads the image from the presenter's
        // URL.
        noticeImage.setVisibility(View.VISIBLE);
        noticeIcon.setVisibility(View.VISIBLE);
        Uri uri = Uri.parse(url);
        noticeImage.setImageURI(uri);
    }
    
    @Override
    public void hideNewDynamicNoticeView() {
        hideNoticeViews();
    }
}
