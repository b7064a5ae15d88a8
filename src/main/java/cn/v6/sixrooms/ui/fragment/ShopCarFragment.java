/*
 * Shows the shop car listing in a sticky-header list built from ShopActivity's shared carBean. If
 * any of its four parts is missing, the activity's loading screen is shown and a
 * CommodityInfoEngine, whose callback is a ShopCarEngineCallback holding this fragment, is asked
 * for shop items; otherwise the adapter is built at once from the cached bean.
 */
package cn.v6.sixrooms.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.R;
import cn.v6.sixrooms.adapter.ShopCarAdapter;
import cn.v6.sixrooms.engine.CommodityInfoEngine;
import cn.v6.sixrooms.ui.phone.ShopActivity;
import cn.v6.sixrooms.v6library.base.BaseFragment;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

import com.emilsjolander.components.stickylistheaders.StickyListHeadersListView;

public class ShopCarFragment extends BaseFragment {

    private View rootView;

    private StickyListHeadersListView listView;

    ShopActivity activity;

    CommodityInfoEngine engine;

    String type;

    private Handler handler = new Handler();

    public static ShopCarFragment newInstance() {
        ShopCarFragment fragment = new ShopCarFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_shop_car, null);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        activity = (ShopActivity) getActivity();
        // The fragment must be given arguments holding type before it gets here, since
        // getArguments would otherwise return null.
        type = getArguments().getString("type");
        listView = (StickyListHeadersListView) rootView.findViewById(R.id.car_list_view);
        // The cache is used only when all four parts are present; one null part triggers a full
        // request.
        if (activity.carBean.getH() == null || activity.carBean.getP() == null
                || activity.carBean.getS() == null || activity.carBean.getZ() == null) {

            activity.showLoadingScreen();
            engine = new CommodityInfoEngine(new ShopCarEngineCallback(this));
            String encPass = Provider.readEncpass(PhoneApplication.mContext);
            // Without a user bean the request is deferred by 500 ms to ShopCarDelayedRunnable,
            // which receives the encpass read above; with one, it is sent now with the user id and
            // an empty third argument.
            if (UserInfoUtils.getUserBean() == null) {
                handler.postDelayed(new ShopCarDelayedRunnable(this,encPass), 500);
            } else {

                String id = UserInfoUtils.getUserBean().getId();
                engine.getShopItems(encPass, id, "", type);
            }
        } else {
            initAdapter();
        }

        super.onActivityCreated(savedInstanceState);
    }

    final void initAdapter() {
        ShopCarAdapter adapter = new ShopCarAdapter(activity.carBean, activity);
        listView.setAdapter(adapter);
    }
}
