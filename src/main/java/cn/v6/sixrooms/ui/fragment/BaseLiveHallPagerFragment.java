/*
 * Abstract base for the hall's pager pages; each page shows a pull-to-refresh list of live rooms
 * for a type read from its arguments. Subclasses supply the refreshable list, adapter, an optional
 * top view and a hook that runs after setup. onActivityCreated puts these together, attaches
 * listeners that receive this fragment, and asks a lazily made AllLivePresenter for the first
 * page. Results come back through the presenter's view callback into acquireLivesSuccess,
 * onLoadFailed or onLastPageReached. These end the refresh, replace the shared liveItems list in
 * place and send a page statistic, while isRefreshing keeps refreshes from overlapping.
 */
package cn.v6.sixrooms.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.LiveItemBean;
import cn.v6.sixrooms.bean.LiveTypeBean;
import cn.v6.sixrooms.presenter.AllLivePresenter;
import cn.v6.sixrooms.ui.phone.HallActivity;
import cn.v6.sixrooms.ui.phone.RoomActivity;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.statistic.StatisticManager;
import cn.v6.sixrooms.v6library.statistic.StatisticValue;
import cn.v6.sixrooms.v6library.utils.LogUtils;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseLiveHallPagerFragment extends Fragment  {
	
	private static final String TAG = BaseLiveHallPagerFragment.class.getSimpleName();

	public static final String FRAGMENTTYPE = "fragmentType";
	/**
	 * Added to the page statistic in acquireLivesSuccess; it stays null unless
	 * setFragmentSimpleName is called.
	 */
	private String fragmentSimpleName;
	
	private String fragmentType; //Fragment 本身type
	/**
	 * Starts equal to fragmentType but is the value sent with every request, so changing it
	 * switches what later loads fetch.
	 */
	public  String currType;     //当前type
	
	public PullToRefreshListView mPullRefreshListView;
	public AbsListView  mListView; 
	public HallActivity mActivity;

	protected BaseAdapter liveAdapter;
	/**
	 * The same instance is handed to the adapter and later refilled with clear and addAll, so the
	 * adapter sees new data without being rebuilt.
	 */
	public List<LiveItemBean> liveItems;
	
	private LinearLayout topContainer;
	private FrameLayout listContainer;
	
	TextView tipView;                //列表顶部提示信息 TextView
	ImageView scrollTopButton;      //滚动到顶部按钮
	private View rootView;
    
	private LiveHallFragment liveHallFragment;

	private AllLivePresenter presenter;
	
	/**
	 * Any posts pending on it are dropped in onDestroyView.
	 */
	Handler handler = new Handler();
	
	/**
	 * 用于设置是否为刷新
	 */
	boolean isRefreshing = false;
	/**
	 * Cleared each time refresh runs, even when a refresh in progress causes this one to be
	 * dropped.
	 */
	boolean refreshPending = false;

	/**
	 * 加载失败时结束刷新并提示
	 */
	static void onLoadFailed(BaseLiveHallPagerFragment fragment) {
		// Stops the spinner and clears the flag so the next pull can start a new request.
		fragment.mPullRefreshListView.onRefreshComplete();
		fragment.isRefreshing = false;
		fragment.mActivity.showToast("\u52a0\u8f7d\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
	}
	
	/**
	 * 已到最后一页：结束本次刷新
	 */
	static void onLastPageReached(BaseLiveHallPagerFragment fragment) {
		// Only the flag is reset; the list contents and the spinner are left as they are.
		fragment.isRefreshing = false;
	}

	public String getFragmentType() {
		return fragmentType;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Precondition: the fragment must be created with an arguments Bundle, or getArguments
		// returns null and this throws.
		fragmentType = getArguments().getString(FRAGMENTTYPE);
		currType = fragmentType;
		LogUtils.i(TAG, "onCreate ____" + fragmentType+" , currType = "+currType);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		LogUtils.i(TAG, "onCreateView ____" + fragmentType);
		rootView = inflater.inflate(R.layout.fragment_live_hall_pager, container, false);
		return rootView;
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		LogUtils.i(TAG, "onActivityCreated ____" + fragmentType);
		// The host must be a HallActivity, or this cast fails; its liveFragment is read right
		// after.
		mActivity = (HallActivity)getActivity();
		liveHallFragment = mActivity.liveFragment;
		topContainer = (LinearLayout)rootView.findViewById(R.id.top_container);
		listContainer = (FrameLayout)rootView.findViewById(R.id.list_container);

		View topView = initTopView();
		// Subclasses that keep the default initTopView add nothing to the top container.
		if(topView != null){
			topContainer.addView(topView);
		}
		
		mPullRefreshListView = initPullToRefreshView();
		mListView = (AbsListView) mPullRefreshListView.getRefreshableView();
		mListView = mListView;
		listContainer.addView(mPullRefreshListView);		
		
		tipView = (TextView) rootView.findViewById(R.id.tip_text);
		scrollTopButton = (ImageView) rootView.findViewById(R.id.scroll_top_Button);
		
		// Created before getLiveAdapter so the adapter and acquireLivesSuccess share one list.
		liveItems = new ArrayList<LiveItemBean>();
		liveAdapter =getLiveAdapter(mActivity, liveItems);

		scrollTopButton.setOnClickListener(new ScrollToTopClickListener(this));
		mListView.setOnScrollListener(new ListScrollListener(this));
		mPullRefreshListView.setOnRefreshListener(new LiveHallPullRefreshListener(this));
		tipView.setOnClickListener(new TipClickListener(this));
		mListView.setAdapter(liveAdapter);
        // The adapter and listeners are attached before the first-page request, then the subclass
        // hook runs last.
        getFirstPageDate();
        activityCreated();
	}
	
	/**
	 * 是否禁止上拉加载更多
	 */
	public boolean banPullUpToGetMore() {
		return false;
	}
	
	/**
	 * 获取直播列表子Child
	 */
	public abstract BaseAdapter getLiveAdapter(Context activity,List<LiveItemBean> liveItems2);
	
	/**
	 * 用于扩展混合型的fragment ，每一个子fragment如果要做不同于父辈开始前的操作都要在这个方法里面实现
	 */
	public abstract void activityCreated();
	
	protected void refresh() {
		refreshPending = false;
		// A refresh asked for while another is in flight is dropped, not queued.
		if(isRefreshing) {
			return;
		}
		isRefreshing = true;
		ensurePresenter();
		// The encpass is passed exactly as read, with no null-to-empty substitution.
		presenter.onRefresh(UserInfoUtils.getLoginUID(),Provider.readEncpass(PhoneApplication.mContext),currType);
	}

	protected void loadMore() {
		// loadMore neither checks nor sets isRefreshing, so it can run alongside a refresh.
		ensurePresenter();
		presenter.onLoadMore(UserInfoUtils.getLoginUID(),Provider.readEncpass(PhoneApplication.mContext),currType);
	}
	
	private void ensurePresenter(){
		// Built once and wired to the view callback before use; every request method calls this
		// first.
		if(presenter==null){
			presenter = new AllLivePresenter();
			presenter.setLiveViewListener(new LiveHallViewCallback(this));
		}
	}
	
	/**
	 * 顶部View，需要时由子类重写返回View
	 */
	public View initTopView(){
		return null;
	}
	
	/**
	 * 初始化Page,获取第一页数据
	 */
	public void getFirstPageDate() {
		ensurePresenter();
		presenter.init(UserInfoUtils.getLoginUID(),Provider.readEncpass(PhoneApplication.mContext),currType);
	}

	/**进入房间*/
	public void enterRoom(String rid, String ruid) {
		 Intent intent=new Intent(mActivity, RoomActivity.class);  
		 intent.putExtra("rid", rid);
		 intent.putExtra("ruid", ruid);
		 // Opened for result with request code 1, handled by the host activity.
		 mActivity.startActivityForResult(intent, 1);
	}
	
	/**  
	 * 获取页面PullToRefreshListView，每个Child自己实现
	 */
	public abstract PullToRefreshListView initPullToRefreshView();

	@SuppressLint("InflateParams")
	protected void acquireLivesSuccess(List<LiveItemBean> liveItems,String type, ArrayList<LiveTypeBean> typeBeans) {
		// Only an empty "followList" result shows the tip as an image background with blank text;
		// any other case hides the tip.
		if("followList".equals(type)&&liveItems.size()==0){
			tipView.setText("");//首次关注提示
			tipView.setBackgroundResource(R.drawable.hall_followlist_no_online);
			tipView.setVisibility(View.VISIBLE);
		}else{
			tipView.setVisibility(View.GONE);
		}
		
		mPullRefreshListView.onRefreshComplete();
		this.liveItems.clear();
		this.liveItems.addAll(liveItems);
		this.liveAdapter.notifyDataSetChanged();
		// Pull-up is turned on only after a pull refresh, and only if the subclass does not ban
		// it. The first page comes in through init with isRefreshing false, so the mode is left
		// unchanged then.
		if(isRefreshing&&!banPullUpToGetMore()){
 			mPullRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
		}
		
		isRefreshing = false;
		//统计发送
		if("".equals(type)){
			type = "roomList";
		}
		StatisticManager.getInstance().pageStatistic(StatisticValue.getInstance().getHomeTypePage(type,fragmentSimpleName));
	}
	
	public void setFragmentSimpleName(String fragmentSimpleName) {
		this.fragmentSimpleName = fragmentSimpleName;
	}
	
	/**
	 * 子类需要设置提示信息的时候使用
	 * @param visibility
	 */
	protected void setTipVisibility(int visibility){
		tipView.setVisibility(visibility);
	}
	
	@Override
	public void onPause() {
		super.onPause();
	}
	
	@Override
	public void onResume() {
		super.onResume();
	}
 
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// save the fragment's instance
		if (this.isAdded()) {
				FragmentManager fragmentManager = this.getFragmentManager();
				fragmentManager.putFragment(outState, "mFragment", this);
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Clearing with null removes every pending callback, so none run against the destroyed
		// view.
		handler.removeCallbacksAndMessages(null);
	}
	
	protected void scrollToTop() {
		// Scrolls with animation to the first row of the inner list view.
		mListView.smoothScrollToPosition(0);
	}

}
