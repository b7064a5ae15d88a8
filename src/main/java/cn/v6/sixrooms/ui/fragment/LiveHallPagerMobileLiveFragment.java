/*
 * Mobile live tab of the hall: it supplies a MobileLiveAdapter and a pull-to-refresh list that
 * allows pulling from both ends, and leaves loading and paging to BaseLiveHallPagerFragment, with
 * an empty activityCreated.
 */
package cn.v6.sixrooms.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.adapter.MobileLiveAdapter;
import cn.v6.sixrooms.bean.LiveItemBean;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.List;

public class LiveHallPagerMobileLiveFragment extends BaseLiveHallPagerFragment {

  public static LiveHallPagerMobileLiveFragment newInstance(String type) {
    LiveHallPagerMobileLiveFragment f = new LiveHallPagerMobileLiveFragment();
    Bundle bundle = new Bundle();
    bundle.putString("fragmentType", type);
    f.setArguments(bundle);
    return f;
  }
  
  
  /**
   * 返回移动直播的adapter
   */
  @Override
  public BaseAdapter getLiveAdapter(Context context,
      List<LiveItemBean> list) {
    // Unlike the other hall tabs, this one builds its adapter with the context parameter.
    return new MobileLiveAdapter(context, list);
  }
  
  /**
   * 返回移动直播的pullrefreshlistview
   */
  @Override
  public PullToRefreshListView initPullToRefreshView() {
    mPullRefreshListView = (PullToRefreshListView) View.inflate(mActivity,
        R.layout.activity_phone_pulltorefresh, null);
    mPullRefreshListView.setMode(Mode.BOTH);
    return mPullRefreshListView;
  }
  
 
  @Override
  public void activityCreated() {
  }
  
  

 
}
