/*
 * Generic category page of the hall pager: a pull-to-refresh list with no header, filled through a
 * ThirdListViewAdapter. newInstance stores the page type in the "fragmentType" argument.
 */
package cn.v6.sixrooms.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.adapter.ThirdListViewAdapter;
import cn.v6.sixrooms.bean.LiveItemBean;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.List;

/**
 * 直播分类通用Fragment
 *
 */
public class LiveHallPagerCommonFragment extends BaseLiveHallPagerFragment {

	public static LiveHallPagerCommonFragment newInstance(String fragmentType) {
		LiveHallPagerCommonFragment liveHallPagerCommonFragment = new LiveHallPagerCommonFragment();
		Bundle arguments = new Bundle();
		arguments.putString("fragmentType", fragmentType);
		liveHallPagerCommonFragment.setArguments(arguments);
		return liveHallPagerCommonFragment;
	}

	@Override
	public void activityCreated() {
		
	}

	@Override
	public View initTopView() {
		return super.initTopView();
	}

	@Override
	public PullToRefreshListView initPullToRefreshView() {
		mPullRefreshListView = (PullToRefreshListView) View.inflate(mActivity, R.layout.pull_to_refresh_listview, null);
		// BOTH enables the pull gesture at the top and at the bottom of the list.
		mPullRefreshListView.setMode(Mode.BOTH);
		return mPullRefreshListView;
	}

	@Override
	public BaseAdapter getLiveAdapter(Context context, List<LiveItemBean> liveList) {
		// The class simple name passed to the adapter identifies this page type.
		return new ThirdListViewAdapter(mActivity, liveList, LiveHallPagerCommonFragment.class.getSimpleName());
	}

}
