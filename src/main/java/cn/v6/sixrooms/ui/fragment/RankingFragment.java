/*
 * Shows the star ranking list inside RankingListActivity, with a loading layout covering the list
 * until RankingEngine answers. onActivityCreated sets the title bar, the item click listener and
 * the engine with its callback. onResume calls getDate, which sends a request only while
 * rankingList is still empty and the network is up, and shows a toast when it is down. addTopThree
 * and showListView are static helpers that take the list or fragment they act on. Pending handler
 * messages are cleared in onDestroy.
 */
package cn.v6.sixrooms.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.R;
import cn.v6.sixrooms.adapter.RankingFragmentAdapter;
import cn.v6.sixrooms.bean.TotalRankingBean;
import cn.v6.sixrooms.engine.RankingEngine;
import cn.v6.sixrooms.ui.phone.RankingListActivity;
import cn.v6.sixrooms.v6library.base.BaseFragment;
import cn.v6.sixrooms.v6library.base.BaseFragmentActivity;
import cn.v6.sixrooms.v6library.net.NetworkState;
import cn.v6.sixrooms.v6library.provider.Provider;

import java.util.ArrayList;
import java.util.List;

public class RankingFragment extends BaseFragment {
    // View
    ListView listView;
    RelativeLayout loadingLayout;
    private View rootView;
    // class
    RankingFragmentAdapter adapter;
    /**
     * Set in onAttach by casting the host, so this fragment only works inside a
     * RankingListActivity.
     */
    RankingListActivity rankingActivity;
    // Engine
    private RankingEngine rankingEngine = null;
    // String
    private static final String TAG = RankingFragment.class.getSimpleName();
    // ArrayList
    List<TotalRankingBean> rankingList = new ArrayList<>();
    // Handler
    Handler handler = new Handler();
    // Listener
    private AdapterView.OnItemClickListener itemClickListener = new RankingFragmentItemClickListener(this);

    // 列表多于三项时，取前三项组成一个条目加入结果
    static void addTopThree(List list, List result) {
        // Needs strictly more than three items: a list of 5 adds one bean holding items 0 to 2,
        // while a list of exactly 3 adds nothing. The bean receives a subList view backed by the
        // list, not a copy.
        if (list.size() > 3) {
            TotalRankingBean bean = new TotalRankingBean();
            bean.setBeans(list.subList(0, 3));
            result.add(bean);
        }
    }

    static void showListView(RankingFragment fragment) {
        fragment.loadingLayout.setVisibility(View.GONE);
        fragment.listView.setVisibility(View.VISIBLE);
    }

    public static RankingFragment newInstance() {
        return new RankingFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ranking, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initDefaultTitleBar(null, getResources().getDrawable(R.drawable.default_titlebar_back_selector), null, null,
                getResources().getString(R.string.list_star),new RankingTitleBarClickListener(this),null);

        rootView = getView();
        loadingLayout = (RelativeLayout) rootView.findViewById(R.id.loading_layout);
        listView = (ListView) rootView.findViewById(R.id.ranking_fragment_listview);
        listView.setOnItemClickListener(itemClickListener);
        rankingEngine = new RankingEngine(new RankingEngineCallback(this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.rankingActivity = (RankingListActivity) activity;
    }

    public void getDate() {
        // Skips the call when the fragment is detached or data is already held.
        if (getActivity() != null && rankingList.size() == 0) {
            // With no network only a toast is shown; the loading layout and list keep their
            // current visibility.
            if (NetworkState.checkNet(getActivity())) {
                loadingLayout.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
                String encpass = Provider.readEncpass(PhoneApplication.mContext);
                // The loading layout is shown and the list hidden before the request; showListView
                // reverses this.
                rankingEngine.getRankingListView(encpass);
            } else {
                ((BaseFragmentActivity)getActivity()).showToast(getActivity().getResources().getString(R.string.tip_no_network));
            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token makes removeCallbacksAndMessages drop every pending callback and message on
        // this handler.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        getDate();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
