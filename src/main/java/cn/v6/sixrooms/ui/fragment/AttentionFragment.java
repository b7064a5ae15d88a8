/*
 * Shows the signed-in user's followed live rooms in a pull-to-refresh grid, with a header hint
 * above the items. onActivityCreated builds the grid, attaches the header and adapter, and starts
 * the first load. Every load goes through one lazily made callback to the AllLiveEngine instance
 * and asks for page "1" of "followList". The static updateHeaderView makes the grid and header
 * visible again and picks the hint from login state and emptiness. The update flag, set by
 * resetData, makes later reloads show the spinner and jump the grid back to the top.
 */
package cn.v6.sixrooms.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.R;
import cn.v6.sixrooms.adapter.AttentionAdapter;
import cn.v6.sixrooms.bean.LiveItemBean;
import cn.v6.sixrooms.engine.AllLiveEngine;
import cn.v6.sixrooms.ui.phone.RoomActivity;
import cn.v6.sixrooms.ui.view.HeaderGridView;
import cn.v6.sixrooms.v6library.base.BaseFragment;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.routers.Routers;
import cn.v6.sixrooms.v6library.utils.DensityUtil;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;
import cn.v6.sixrooms.widgets.phone.PullToRefreshWidgetOptimize;

/**
 * <p>
 * Title:AttentionFragment
 * </p>
 * <p>
 * Description:我关注的Fragment
 * </p>
 */
public class AttentionFragment extends BaseFragment implements View.OnClickListener,AdapterView.OnItemClickListener,PullToRefreshWidgetOptimize.OnRefreshListener {
	PullToRefreshWidgetOptimize pullRefreshWidget;
	HeaderGridView gridView;
	AttentionAdapter adapter;
	private AllLiveEngine liveEngine;
	private AllLiveEngine.OnLiveInfoCallBack liveInfoCallback;
	TextView emptyTextView;
	View loginView;
    View headerView;
    /**
     * Set by resetData and never cleared in this class; once true, every show of the fragment goes
     * through startLoading and every updateHeaderView scrolls to the first position.
     */
    boolean update;

	/**
	 * 根据登录状态和关注列表是否为空更新头部提示
	 */
	static void updateHeaderView(AttentionFragment fragment, boolean isEmpty) {
		// Undoes the hiding done in startLoading, so it must run after each load finishes or the
		// grid stays invisible.
		fragment.gridView.setVisibility(View.VISIBLE);
		fragment.headerView.setVisibility(View.VISIBLE);
		// Login state is checked first, so a logged-out user gets the login prompt even when
		// isEmpty is false.
		if (!UserInfoUtils.isLogin()) {
			fragment.emptyTextView.setText("\u4f60\u8fd8\u672a\u767b\u5f55\uff0c\u767b\u5f55\u540e\u4eab\u53d7\u66f4\u591a\u7cbe\u5f69\u5185\u5bb9~");
			fragment.emptyTextView.setVisibility(View.VISIBLE);
			fragment.loginView.setVisibility(View.VISIBLE);
			// The 20dp vertical padding is used only while a hint is shown; the non-empty branch
			// resets it to 0 so list items sit flush.
			fragment.headerView.setPadding(0, DensityUtil.dip2px(20.0F), 0, DensityUtil.dip2px(20.0F));
		} else if (isEmpty) {
			fragment.emptyTextView.setText("\u5f53\u524d\u8fd8\u6ca1\u6709\u4e3b\u64ad\u5728\u76f4\u64ad\uff0c\u53bb\u770b\u770b\u4e0b\u9762\u63a8\u8350\u7684~");
			fragment.emptyTextView.setVisibility(View.VISIBLE);
			fragment.loginView.setVisibility(View.GONE);
			fragment.headerView.setPadding(0, DensityUtil.dip2px(20.0F), 0, DensityUtil.dip2px(20.0F));
		} else {
			fragment.emptyTextView.setVisibility(View.GONE);
			fragment.loginView.setVisibility(View.GONE);
			fragment.headerView.setPadding(0, 0, 0, 0);
		}
		if (fragment.update) {
			fragment.gridView.setSelection(0);
		}
	}

	public static AttentionFragment newInstance() {
		return new AttentionFragment();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_attention, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Puts a search icon on the right of the title bar, with a click listener that receives
		// this fragment.
		initDefaultTitleBar(null,getActivity().getResources().getDrawable(R.drawable.rooms_fourth_hallright_search_selector),null, null, 
				"\u6211\u5173\u6ce8\u7684",new IMSearchClickListener(this),null);
		pullRefreshWidget = (PullToRefreshWidgetOptimize) getView().findViewById(R.id.attention_gridview_refresh);
		// Only pull-down refresh is allowed, because every load asks for page "1" alone.
		pullRefreshWidget.banPullUpRefresh(true);
		// Stops child views from taking focus inside the refresh container.
		pullRefreshWidget.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
		gridView = (HeaderGridView) getView().findViewById(R.id.attention_pull_refresh_grid);
        headerView = View.inflate(gridView.getContext(), R.layout.attention_header, null);
        emptyTextView = (TextView) headerView.findViewById(R.id.no_attention_fans_tv);
        loginView = headerView.findViewById(R.id.login_view);
        loginView.setOnClickListener(this);
        gridView.addHeaderView(headerView);
        adapter = new AttentionAdapter(getActivity());
        gridView.setAdapter(adapter);

        pullRefreshWidget.setOnRefreshListener(this);

		gridView.setOnItemClickListener(this);

		// The engine is obtained once here; loadLiveInfo depends on it, so no load may run before
		// onActivityCreated.
		liveEngine = AllLiveEngine.getInstance();

		startLoading();
	}

	private void startLoading() {
        // INVISIBLE keeps the grid's layout space while the spinner shows; updateHeaderView
        // reveals both views again.
        headerView.setVisibility(View.GONE);
        gridView.setVisibility(View.INVISIBLE);
        pullRefreshWidget.showRefreshing();
        loadLiveInfo();
    }
	
	@Override
	public void onRefresh(PullToRefreshWidgetOptimize pullToRefreshWidget) {
		loadLiveInfo();
	}

	private void loadLiveInfo() {
		// Created once and reused, so repeated loads all report to the same callback object.
		if (liveInfoCallback == null) {
			liveInfoCallback = new AttentionFragmentLiveInfoCallBack(this);
		}
		// A logged-out user sends an empty uid, and a null encpass becomes an empty string, so the
		// request never carries null.
		String loginUID = UserInfoUtils.getUserBean()==null?"":UserInfoUtils.getUserBean().getId();
		String encpass = Provider.readEncpass(PhoneApplication.mContext);
		encpass = encpass==null?"":encpass;
		liveEngine.getLiveInfoByPage(loginUID,encpass,true, "followList","1", liveInfoCallback);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.login_view:
			// Request code 9999 is matched in onActivityResult to reload once login returns.
			Routers.routeActivityForResult(getActivity(), "cn.v6.live.android.intent.action.login", 9999,null);
			break;

		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		// Reloads whatever the resultCode is, so a cancelled login also starts a fetch.
		case 9999:
			loadLiveInfo();
			break;

		}
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// When shown again, a flagged fragment does a full visible reload; otherwise it refreshes
		// quietly in place.
		if (!hidden) {
			if (update) {
				startLoading();
			} else {
				loadLiveInfo();
			}
		}
	}

	/**
	 * If hidden, this only sets the flag; the load then happens in onHiddenChanged(false).
	 */
	public void resetData() {
		update = true;
		if (!isHidden()) {
			startLoading();
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// 除掉headview占的位置
		position -= (gridView.getHeaderViewCount() * gridView.getNumColumns());
		// Taps on header cells give a negative index and are ignored, as are positions past the
		// adapter's last item.
		if (position < 0 || position >= adapter.getCount()) {
			return;
		}
		LiveItemBean bean = (LiveItemBean) adapter.getItem(position);
		if (bean == null) {
			return;
		}
		Intent intent = new Intent(getActivity(), RoomActivity.class);
		// The room is opened from the bean's rid and uid, passed as the "rid" and "ruid" extras.
		intent.putExtra("rid", bean.getRid());
		intent.putExtra("ruid", bean.getUid());
		getActivity().startActivity(intent);
	}
}
