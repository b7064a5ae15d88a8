/*
 * Shows one ranking list chosen by a tab and a section, with a loading layout that covers the list
 * while RankingEngine loads. rankingData holds the lists by tab index and then by section index,
 * and updateList puts the selected one into the adapter. onActivityCreated adds an 8dp spacer
 * header to the list, wires the item click, title bar and tab listeners, builds the engine,
 * selects the tab named by the "position" argument or tab 0, then starts a load. update reloads
 * only while no data has arrived.
 */
package cn.v6.sixrooms.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.R;
import cn.v6.sixrooms.adapter.RankingAdapter;
import cn.v6.sixrooms.bean.RankingBean;
import cn.v6.sixrooms.engine.RankingEngine;
import cn.v6.sixrooms.v6library.base.BaseFragment;
import cn.v6.sixrooms.v6library.base.BaseFragmentActivity;
import cn.v6.sixrooms.v6library.net.NetworkState;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.DensityUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RankingInfoFragment extends BaseFragment implements View.OnClickListener {
	// View
	ListView listView;
	private RelativeLayout loadingLayout;
	// class
	RankingAdapter adapter;
	// Engine
	private RankingEngine rankingEngine = null;
	// ArrayList
	List<String> titles;
	/**
	 * Outer key is the tab index and inner key the section index; updateList reads
	 * rankingData[selectedTab][selectedSection].
	 */
	SparseArray<SparseArray<ArrayList<RankingBean>>> rankingData;
	ArrayList<RankingBean> currentRankings;
	// int
	int selectedTab = 0;
	int selectedSection = 0;
	// Listener
	private AdapterView.OnItemClickListener itemClickListener = new RankingInfoItemClickListener(this);

	public static RankingInfoFragment newInstance() {
		return new RankingInfoFragment();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_ranking_info, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initDefaultTitleBar(null, getResources().getDrawable(R.drawable.default_titlebar_back_selector), null, null,
				getResources().getString(R.string.list_star), null,new RankingInfoTitleBarClickListener(this), null, null);

		titles = Arrays.asList(getActivity().getResources().getStringArray(R.array.ranking_drop_down));
		View rootView = getView();

		listView = (ListView) rootView.findViewById(R.id.ranking_info_fragment_listview);
		// 添加listview的头部，仅起滚动item顶部间隙作用
		View view = new View(getActivity());
		view.setBackgroundColor(Color.parseColor("#f3f3f3"));
		view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, DensityUtil
				.dip2px(8.0F)));
		listView.addHeaderView(view);
		listView.setOnItemClickListener(itemClickListener);
		loadingLayout = (RelativeLayout) rootView.findViewById(R.id.loading_layout);
		rankingEngine = new RankingEngine(new RankingInfoEngineCallback(this));
		RadioGroup tabGroup = (RadioGroup) rootView.findViewById(R.id.rg_tabs);
		tabGroup.setOnCheckedChangeListener(new RankingTabCheckedChangeListener(this));

		Bundle bundle = getArguments();
		// Without arguments the current selectedTab, 0 at start, is used.
		if (bundle == null) {
			selectTab(selectedTab);
		} else {
			// getInt returns 0 when the "position" key is missing.
			int tab = bundle.getInt("position");
			selectTab(tab);
		}
		loadRankings();
	}

	protected void update() {
		// Reloads only when no data has arrived yet, either null or an empty map.
		if (rankingData == null || (rankingData != null && rankingData.size() <= 0)) {
			loadRankings();
		}
	}

	final void showListView() {
		loadingLayout.setVisibility(View.GONE);
		listView.setVisibility(View.VISIBLE);
	}

	private void loadRankings() {
		if(getActivity()==null){
			return;
		}
		loadingLayout.setVisibility(View.VISIBLE);
		listView.setVisibility(View.GONE);
		if (NetworkState.checkNet(getActivity())) {
			String encpass = Provider.readEncpass(PhoneApplication.mContext);
			rankingEngine.getRankingListView(encpass);
		} else {
			((BaseFragmentActivity)getActivity()).showToast(getActivity().getResources().getString(R.string.tip_no_network));
			// Without network the list is shown anyway so the loading layout does not stay up.
			showListView();
		}
	}

	private void selectTab(int tab) {
		// The tab must index into the ranking_drop_down array, or titles.get throws.
		setTitleText(titles.get(tab));
		this.selectedTab = tab;
		if (adapter != null) {
			adapter.setTitle(selectedTab);
			// Changing tab resets the section to 0; without an adapter, only the title and
			// selectedTab change.
			selectedSection = 0;
			updateList();
		}
	}

	@Override
	public void onClick(View v) {
	}

	final void updateList() {
		if (rankingData != null && adapter != null) {
			// The lookup goes by tab first, then section; the result replaces the adapter's list.
			currentRankings = rankingData.get(selectedTab).get(selectedSection);
			adapter.setList(currentRankings);
			adapter.notifyDataSetChanged();
		}
		// Turning stackFromBottom on and then off leaves it off, and each change requests a new
		// layout of the list.
		if (!listView.isStackFromBottom()) {
			listView.setStackFromBottom(true);
		}
		listView.setStackFromBottom(false);
	}

	public void clickRanking(){
	}
}
