/*
 * Shows the logged-in user's fans, or guardians when the "type_fans" argument is "angel", in a
 * pull-to-refresh list. Data comes from MineFansListEngine using the stored encpass, the login UID
 * and a page number. Results go to FansListEngineCallback, while header, footer and item-click
 * events go to small listener classes that hold this fragment.
 */
package cn.v6.sixrooms.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.MineFansBean;
import cn.v6.sixrooms.engine.MineFansListEngine;
import cn.v6.sixrooms.ui.phone.FansActivity;
import cn.v6.sixrooms.v6library.base.BaseFragment;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;
import cn.v6.sixrooms.widgets.phone.ReplyWeiBoListView;

import java.util.ArrayList;
import java.util.List;

public class FansListFragment extends BaseFragment{

	

	static final String tag = FansListFragment.class.getSimpleName();
	private View rootView;
	ReplyWeiBoListView refreshListView;
	ListView listView;
	TextView emptyText;
	private MineFansListEngine fansEngine;
	List<MineFansBean> fansList;
	FansActivity activity;
	/**
	 * The value "angel" selects the guardian list and its own empty-list text; any other value is
	 * passed to the engine unchanged.
	 */
	String fansType;//angel为守护者
	BaseAdapter adapter;
	int page = 1;
	/**
	 * No arguments are set here, so the caller must add a "type_fans" entry before the fragment is
	 * attached, or onActivityCreated fails on null arguments.
	 */
	public static FansListFragment newInstance() {
		FansListFragment fragment = new FansListFragment();
		return fragment;
	}

	/**
	 * Both indicators are cleared because this does not track whether a header pull or a footer
	 * pull started the load.
	 */
	void onRefreshComplete() {
		refreshListView.onHeaderRefreshComplete();
		refreshListView.onFooterRefreshComplete();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_fans_list, null);
		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// The host must be a FansActivity; rootView has to come from onCreateView first.
		activity = (FansActivity) getActivity();
		fansType = getArguments().getString("type_fans");
		refreshListView = (ReplyWeiBoListView) rootView.findViewById(R.id.my_refresh_list);
		listView = (ListView) rootView.findViewById(R.id.lv_other_fans);
		emptyText = (TextView) rootView.findViewById(R.id.tv_empty_tips);
		if("angel".equals(fansType)){
			emptyText.setText("当前没有守护");
		}
		getData(page+"");
		refreshListView.setOnHeaderRefreshListener(new FansListHeaderRefreshListener(this));
		refreshListView.setOnFooterRefreshListener(new FansListFooterRefreshListener(this));
		listView.setOnItemClickListener(new FansListItemClickListener(this));
		super.onActivityCreated(savedInstanceState);
	}
	/**
	 * The list and engine are created lazily once and then reused across pages. The page is sent
	 * as text, for example "1" on first load.
	 */
	public void getData(String page) {
		if(fansList == null)
			fansList = new ArrayList<MineFansBean>();
		if(null == fansEngine)
		fansEngine = new MineFansListEngine(new FansListEngineCallback(this));
		fansEngine.getFansUsers(Provider.readEncpass(PhoneApplication.mContext), UserInfoUtils.getLoginUID(), page, fansType);
	}
}
