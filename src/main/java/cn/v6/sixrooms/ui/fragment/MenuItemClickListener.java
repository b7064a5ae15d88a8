package cn.v6.sixrooms.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.ui.phone.EventListActivity;
import cn.v6.sixrooms.ui.phone.GameCenterActivity;
import cn.v6.sixrooms.ui.phone.HistoryActivity;
import cn.v6.sixrooms.ui.phone.SettingActivity;
import cn.v6.sixrooms.ui.phone.ShopActivity;
import cn.v6.sixrooms.v6library.net.NetworkState;
import cn.v6.sixrooms.v6library.routers.Routers;
import cn.v6.sixrooms.v6library.utils.FastDoubleClickUtil;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

/**
 * 左侧菜单宫格点击，位置与 onCreateView 中列表的顺序一致：
 * 历史观看、热门活动、游戏中心、商城、充值、设置；商城与充值需要登录
 */
final class MenuItemClickListener implements AdapterView.OnItemClickListener {
    final HallMenuFragmentLeft fragment;

    MenuItemClickListener(HallMenuFragmentLeft fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Drops a repeated tap so one click cannot open the same screen twice.
        if (FastDoubleClickUtil.isFastDoubleClick()) {
            return;
        }
        // Positions follow the menu list order; any other position does nothing.
        switch (position) {
            case 0:
                // History, game center and settings open without a network check.
                fragment.startActivity(new Intent(fragment.getActivity(), HistoryActivity.class));
                break;
            case 1:
                if (checkNetwork()) {
                    fragment.startActivity(new Intent(fragment.getActivity(), EventListActivity.class));
                }
                break;
            case 2:
                fragment.startActivity(new Intent(fragment.getActivity(), GameCenterActivity.class));
                break;
            case 3:
                // Network is checked before login, so an offline user sees the error dialog rather
                // than the login screen.
                if (checkNetwork()) {
                    if (UserInfoUtils.isLogin()) {
                        fragment.startActivity(new Intent(fragment.getActivity(), ShopActivity.class));
                    } else {
                        // A user who is not logged in is sent to login instead, with no extra
                        // data.
                        Routers.routeActivity(fragment.getActivity(), "cn.v6.live.android.intent.action.login", null);
                    }
                }
                break;
            case 4:
                if (checkNetwork()) {
                    if (UserInfoUtils.isLogin()) {
                        Routers.routeActivity(fragment.getActivity(), "cn.v6.live.android.intent.action.recharge", null);
                    } else {
                        Routers.routeActivity(fragment.getActivity(), "cn.v6.live.android.intent.action.login", null);
                    }
                }
                break;
            case 5:
                fragment.startActivity(new Intent(fragment.getActivity(), SettingActivity.class));
                break;
            default:
                break;
        }
    }

    // 无网络时弹出提示框
    private boolean checkNetwork() {
        if (NetworkState.checkNet(fragment.getActivity())) {
            return true;
        }
        // Returning false makes the caller skip navigation, so the dialog is the only response.
        fragment.dialogUtils.createDiaglog(fragment.getString(R.string.common_net_error)).show();
        return false;
    }
}
