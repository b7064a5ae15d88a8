/*
 * Shows one membership or card offer from ShopActivity, chosen by the type argument (pvip, gvip,
 * gcard or ycard): an icon, a grid of items, a gift title and up to seven description lines. Data
 * comes from the matching part of the activity's shared vipBean; when that part or its list is
 * missing or empty, the loading screen is shown and a CommodityInfoEngine request is scheduled
 * instead of calling showContent. Item taps go to ShopVipItemClickListener, and delayed work runs
 * through ShopVipHandler and ShopVipDelayedRunnable, each holding this fragment.
 */
package cn.v6.sixrooms.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.adapter.ShopVipAdapter;
import cn.v6.sixrooms.bean.ShopItemBean;
import cn.v6.sixrooms.engine.CommodityInfoEngine;
import cn.v6.sixrooms.ui.phone.ShopActivity;
import cn.v6.sixrooms.v6library.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class ShopVipFragment extends BaseFragment {

    private View rootView;

    private GridView gridView;

    private TextView titleView;

    /**
     * Seven description slots in layout order; showContent fills one per description line.
     */
    private List<TextView> descViews;

    ShopActivity activity;
    String type;
    /**
     * vip for both pvip and gvip; otherwise the same as type.
     */
    String category;
    Dialog dialog;

    /**
     * Offer for the current type; showContent reads its list and description, so it must be set
     * first.
     */
    ShopItemBean.Item item;

    String title;

    /**
     * Prop value of the current offer, taken from vipBean in showContent.
     */
    String prop;

    CommodityInfoEngine engine;
    private Handler handler = new ShopVipHandler(this);

    public static ShopVipFragment newInstance() {
        ShopVipFragment fragment = new ShopVipFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_shop_vip, null);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        activity = (ShopActivity) getActivity();
        type = getArguments().getString("type");
        ImageView iconView = (ImageView) rootView.findViewById(R.id.vip_icon);
        gridView = (GridView) rootView.findViewById(R.id.vip_gridView);
        titleView = (TextView) rootView.findViewById(R.id.vip_gift_title);
        descViews = new ArrayList<TextView>();
        TextView desc1 = (TextView) rootView.findViewById(R.id.vip_gift_desc_1);
        descViews.add(desc1);
        TextView desc2 = (TextView) rootView.findViewById(R.id.vip_gift_desc_2);
        descViews.add(desc2);
        TextView desc3 = (TextView) rootView.findViewById(R.id.vip_gift_desc_3);
        descViews.add(desc3);
        TextView desc4 = (TextView) rootView.findViewById(R.id.vip_gift_desc_4);
        descViews.add(desc4);
        TextView desc5 = (TextView) rootView.findViewById(R.id.vip_gift_desc_5);
        descViews.add(desc5);
        TextView desc6 = (TextView) rootView.findViewById(R.id.vip_gift_desc_6);
        descViews.add(desc6);
        TextView desc7 = (TextView) rootView.findViewById(R.id.vip_gift_desc_7);
        descViews.add(desc7);

        // An unknown type keeps the layout's icon and, in the block below, sets no title, category
        // or item and makes no request.
        if ("pvip".equals(type)) {
            iconView.setImageResource(R.drawable.commodity_pvip);
        } else if ("gvip".equals(type)) {
            iconView.setImageResource(R.drawable.commodity_gvip);
        } else if ("gcard".equals(type)) {
            iconView.setImageResource(R.drawable.commodity_gcard);
            // Card offers use a single-column grid; vip offers keep the layout's column count.
            gridView.setNumColumns(1);
        } else if ("ycard".equals(type)) {
            iconView.setImageResource(R.drawable.commodity_ycard);
            gridView.setNumColumns(1);
        }

        if ("pvip".equals(type)) {
            title = getResources().getString(R.string.buy_vip);
            category = "vip";
            // The cached part counts only if it exists and its list is non-null and non-empty;
            // otherwise it is fetched.
            if (activity.vipBean.getZ() == null || activity.vipBean.getZ().getList() == null
                    || activity.vipBean.getZ().getList().size() == 0) {
                activity.showLoadingScreen();
                requestData();
            } else {
                item = activity.vipBean.getZ();
                showContent();
            }
        } else if ("gvip".equals(type)) {
            title = getResources().getString(R.string.buy_owl);
            category = "vip";
            if (activity.vipBean.getH() == null || activity.vipBean.getH().getList() == null
                    || activity.vipBean.getH().getList().size() == 0) {
                activity.showLoadingScreen();
                requestData();
            } else {
                item = activity.vipBean.getH();
                showContent();
            }
        } else if ("gcard".equals(type)) {
            title = getResources().getString(R.string.buy_gcard);
            category = "gcard";
            if (activity.vipBean.getG() == null || activity.vipBean.getG().getList() == null
                    || activity.vipBean.getG().getList().size() == 0) {
                activity.showLoadingScreen();
                requestData();
            } else {
                item = activity.vipBean.getG();
                showContent();
            }
        } else if ("ycard".equals(type)) {
            title = getResources().getString(R.string.buy_ycard);
            category = "ycard";
            if (activity.vipBean.getYellowCard() == null || activity.vipBean.getYellowCard().getList() == null
                    || activity.vipBean.getYellowCard().getList().size() == 0) {
                activity.showLoadingScreen();
                requestData();
            } else {
                item = activity.vipBean.getYellowCard();
                showContent();
            }
        }

        // Set on every path, including while data is still loading.
        gridView.setOnItemClickListener(new ShopVipItemClickListener(this));

        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed on destroy so it does not stay on screen after the fragment.
        super.onDestroy();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    final void showContent() {
        // Returns early when detached, since getResources below needs an attached activity.
        if (getActivity() == null) {
            return;
        }
        if ("pvip".equals(type)) {
            prop = activity.vipBean.getZ().getProp();
            titleView.setTextColor(getResources().getColor(R.color.vip_title_color));
            titleView.setText(getResources().getString(R.string.buy_vip_gift));
            titleView.setVisibility(View.VISIBLE);
        } else if ("gvip".equals(type)) {
            prop = activity.vipBean.getH().getProp();
            titleView.setTextColor(getResources().getColor(R.color.royalgold));
            titleView.setText(getResources().getString(R.string.buy_own_gift));
            titleView.setVisibility(View.VISIBLE);
        } else if ("gcard".equals(type)) {
            prop = activity.vipBean.getG().getProp();
            titleView.setTextColor(getResources().getColor(R.color.champagnegold));
            titleView.setText(getResources().getString(R.string.buy_gcard_gift));
            titleView.setVisibility(View.VISIBLE);
        } else if ("ycard".equals(type)) {
            prop = activity.vipBean.getYellowCard().getProp();
            titleView.setTextColor(getResources().getColor(R.color.royalgold));
            titleView.setText(getResources().getString(R.string.buy_ycard_gift));
            titleView.setVisibility(View.VISIBLE);
        }
        // item must already match type: the title and prop above come from vipBean, while the grid
        // and lines come from item.
        ShopVipAdapter adapter = new ShopVipAdapter(item.getList(), type, activity);
        gridView.setAdapter(adapter);
        // Splits on a newline followed by a space: a desc of a, b and c joined that way fills the
        // first three slots and leaves the others unchanged; more than seven parts would run past
        // descViews and throw.
        String[] desc = item.getDesc().split("\n ");
        for (int i = 0; i < desc.length; i++) {
            descViews.get(i).setText(desc[i]);
            descViews.get(i).setVisibility(View.VISIBLE);
        }
    }

    private void requestData() {
        // The engine is created once and reused by later requests.
        if (engine == null) {
            engine = new CommodityInfoEngine(new ShopVipEngineCallback(this));
        }
        // The request is deferred 300 ms to ShopVipDelayedRunnable rather than sent here.
        handler.postDelayed(new ShopVipDelayedRunnable(this), 300);
    }
}
