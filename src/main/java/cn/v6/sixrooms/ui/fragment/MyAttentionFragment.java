/*
 * Shows the live items of followed anchors in a pull-to-refresh list, with a header that holds an
 * empty-state message and a login link. onActivityCreated builds the list, header, adapter and
 * engine, and subscribes a login observer that onDestroy unsubscribes. onResume, and
 * onHiddenChanged when the fragment is shown again, call loadData. loadData re-reads the login
 * state, then either requests the follow list with the user's uid and encpass, or, when logged
 * out, copies cachedLiveItems into the list or shows the loading layout and requests with empty
 * credentials. Replies go through one lazily created LiveInfoCallback.
 */
package cn.v6.sixrooms.ui.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.R;
import cn.v6.sixrooms.adapter.DoubleListViewAdapter;
import cn.v6.sixrooms.bean.LiveItemBean;
import cn.v6.sixrooms.engine.AllLiveEngine;
import cn.v6.sixrooms.v6library.base.BaseFragment;
import cn.v6.sixrooms.v6library.event.EventManager;
import cn.v6.sixrooms.v6library.event.EventObserver;
import cn.v6.sixrooms.v6library.event.LoginEvent;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.routers.FragmentInstance;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我关注的
 *
 */
public class MyAttentionFragment extends BaseFragment{
	/**
	 * Created and attached in onActivityCreated and detached in onDestroy with the same instance,
	 * so the detach matches the attach.
	 */
	private EventObserver loginObserver;
	/**
	 * Cached login flag, set in onCreate and again at the start of every loadData; requestLiveInfo
	 * and updateHeaderVisibility read it.
	 */
	private boolean isLoggedIn;

	private AllLiveEngine liveEngine;
	RelativeLayout loadingLayout;
	private View headerView;
	private TextView emptyTextView;
	private View loginHintView;
	ListView listView;
	PullToRefreshListView pullRefreshListView;
	/**
	 * The list the adapter was built on; loadData changes it in place and then notifies, because
	 * assigning a new list would leave the adapter showing the old one.
	 */
	List<LiveItemBean> liveItems;
	DoubleListViewAdapter adapter;
	/**
	 * When logged out and this is non-null, loadData copies its contents into liveItems instead of
	 * sending a request.
	 */
	List<LiveItemBean> cachedLiveItems;
	Activity activity;
	private AllLiveEngine.OnLiveInfoCallBack liveInfoCallback;

	// 隐藏加载中布局
	static void hideLoadingLayout(MyAttentionFragment fragment) {
		// Hides only a visible loading layout; a layout that is already GONE or INVISIBLE is left
		// as it is.
		if (fragment.loadingLayout.getVisibility() == View.VISIBLE) {
			fragment.loadingLayout.setVisibility(View.GONE);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = getActivity();
		refreshLoginState();
	}

	@FragmentInstance
	public static MyAttentionFragment newInstance(){
		MyAttentionFragment myAttentionFragment = new MyAttentionFragment();
		return myAttentionFragment;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_my_attention, container, false);
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Sets the title "我关注的" and a search-icon button whose clicks go to SearchClickListener.
		initDefaultTitleBar(null, getActivity().getResources().getDrawable(R.drawable.rooms_fourth_hallright_search_selector),null,null,"我关注的",new SearchClickListener(this),null);
		View rootView = getView();
		pullRefreshListView = (PullToRefreshListView) rootView.findViewById(R.id.ptrlv);
		loadingLayout = (RelativeLayout) rootView.findViewById(R.id.loading_layout);
		listView = pullRefreshListView.getRefreshableView();
		listView.setDivider(null);// 去掉分割线
		listView.setSelector(new ColorDrawable(Color.TRANSPARENT));// 隐藏系统默认的选择器图片

		headerView = View.inflate(activity, R.layout.attention_header, null);
		emptyTextView = (TextView) headerView.findViewById(R.id.tv_empty);
		loginHintView = headerView.findViewById(R.id.tv_gologin);
		loginHintView.setOnClickListener(new LoginClickListener(this));
		listView.addHeaderView(headerView);
		// Start with the header shown; isLoggedIn was already set in onCreate, so the login link
		// shows only for a logged-out user.
		updateHeaderVisibility(false);// default state
		pullRefreshListView.setOnRefreshListener(new PullRefreshListener(this));
		liveItems = new ArrayList<>();
		adapter = new DoubleListViewAdapter(activity,liveItems, MyAttentionFragment.class.getSimpleName());
		listView.setAdapter(adapter);
		// The shared engine instance is fetched only once per fragment; a recreated view keeps the
		// reference it already has.
		if (liveEngine == null) {
			liveEngine = AllLiveEngine.getInstance();
		}
		loginObserver = new AttentionLoginEventObserver(this);
		EventManager.getDefault().attach(loginObserver, LoginEvent.class);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventManager.getDefault().detach(loginObserver, LoginEvent.class);
	}

	private void refreshLoginState() {
		if (UserInfoUtils.isLogin()) {
			isLoggedIn = true;
		} else {
			isLoggedIn = false;
		}
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if (!hidden) {
			loadData();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		loadData();
	}

	final void loadData() {
		// The user may log in or out while this fragment is paused or hidden, so the flag is
		// re-read before choosing a branch.
		refreshLoginState();// if haven't, the login state might be wrong.
		if (isLoggedIn) {
			requestLiveInfo();
		} else {
			updateHeaderVisibility(false);
			// Both must be non-null; liveItems stays null until onActivityCreated has run.
			if (cachedLiveItems != null && liveItems != null) {
				liveItems.clear();
				liveItems.addAll(cachedLiveItems);
				adapter.notifyDataSetChanged();
			} else {
				// The list is made INVISIBLE, not GONE, so it keeps its place in the layout while
				// the loading view covers it.
				listView.setVisibility(View.INVISIBLE);
				loadingLayout.setVisibility(View.VISIBLE);
				//给空值
				requestLiveInfo();
			}
		}
	}

	final void requestLiveInfo() {
		// Built once and reused, so repeated loads all report to the same callback object.
		if (liveInfoCallback == null) {
			liveInfoCallback = new LiveInfoCallback(this);
		}
		// A logged-out request sends empty strings for both uid and encpass.
		String uid = isLoggedIn ? UserInfoUtils.getLoginUID() : "";
		String encpass = isLoggedIn ?  Provider.readEncpass(PhoneApplication.mContext):"";
		liveEngine.getLiveInfoByPage(uid, encpass, true, "followList", "1", liveInfoCallback);
	}

	/**
	 * false shows the header with the "no live anchors" text and the login link only when logged
	 * out; true hides the text, the link and the header.
	 */
	final void updateHeaderVisibility(boolean shouldHide) {
		if (!shouldHide) {
			headerView.setVisibility(View.VISIBLE);
			emptyTextView.setText("当前没有直播的主播");
			emptyTextView.setVisibility(View.VISIBLE);
			if (!isLoggedIn) {
				loginHintView.setVisibility(View.VISIBLE);
			} else {
				loginHintView.setVisibility(View.GONE);
			}
		} else {
			emptyTextView.setVisibility(View.GONE);
			loginHintView.setVisibility(View.GONE);
			headerView.setVisibility(View.GONE);
		}
	}
}
