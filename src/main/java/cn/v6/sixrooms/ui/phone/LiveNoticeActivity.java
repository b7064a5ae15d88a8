/*
 * Lists the users the account gets live-start reminders for, loading them page by page through
 * LiveNoticeListEngine. onCreate requests page 1, then attaches header and footer refresh
 * listeners to the pull-refresh wrapper. The static helpers completeRefresh and resetPage let
 * those listeners and the engine callback stop both refresh indicators and restart paging. The
 * user list and the engine are created on the first request and reused afterwards.
 */
package cn.v6.sixrooms.ui.phone;

import android.os.Bundle;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.R;
import cn.v6.sixrooms.adapter.LiveNoticeUserAdapter;
import cn.v6.sixrooms.bean.LiveNoticeUserBean;
import cn.v6.sixrooms.engine.LiveNoticeListEngine;
import cn.v6.sixrooms.v6library.base.BaseFragmentActivity;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;
import cn.v6.sixrooms.widgets.phone.ReplyWeiBoListView;

import java.util.ArrayList;
import java.util.List;

public class LiveNoticeActivity extends BaseFragmentActivity{
	static final String TAG = LiveNoticeActivity.class.getSimpleName();
	
	ReplyWeiBoListView refreshListView;
	ListView userListView;
	
	TextView emptyView;
	
	private LiveNoticeListEngine noticeEngine;
	
	List<LiveNoticeUserBean> users;
	LiveNoticeUserAdapter userAdapter;
	/**
	 * Paging starts at 1. resetPage sets it back to 1 and returns that value so callers can use it
	 * directly.
	 */
	int page = 1;
	
	/**
	 * 结束下拉和上拉刷新状态
	 */
	static void completeRefresh(LiveNoticeActivity activity) {
		activity.refreshListView.onHeaderRefreshComplete();
		activity.refreshListView.onFooterRefreshComplete();
	}
	
	static int resetPage(LiveNoticeActivity activity) {
		activity.page = 1;
		return 1;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.notice_user);
		initDefaultTitleBar(
				null, 
				getResources().getDrawable(R.drawable.back_selector),
				null, 
				null,
				"开播提醒",
				new LiveNoticeBackClickListener(this), 
				null);

		refreshListView = (ReplyWeiBoListView) findViewById(R.id.view_reflesh_listview);
		userListView = (ListView) findViewById(R.id.list_notice_user);
		emptyView = (TextView) findViewById(R.id.tv_empty);
		
		// The first page is requested before the refresh listeners are attached.
		requestUsers(""+page);
		
		refreshListView.setOnHeaderRefreshListener(new LiveNoticeHeaderRefreshListener(this));
		refreshListView.setOnFooterRefreshListener(new LiveNoticeFooterRefreshListener(this));
	}
	
	final void requestUsers(String page){
		// Lazy creation keeps one list and one engine across repeated requests.
		if (users==null) {
			users = new ArrayList<LiveNoticeUserBean>();
		}
		
		if (noticeEngine==null) {
			noticeEngine = new LiveNoticeListEngine(new LiveNoticeListCallBack(this));
		}
		
		// The request carries the stored encpass, the logged-in uid and the page number as a
		// string. Results arrive through LiveNoticeListCallBack, which holds this activity.
		noticeEngine.getLiveNoticeUsers(Provider.readEncpass(PhoneApplication.mContext),UserInfoUtils.getLoginUID(),page);
	}
}
