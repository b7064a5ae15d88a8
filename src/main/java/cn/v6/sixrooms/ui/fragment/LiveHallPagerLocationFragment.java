/*
 * Shows live rooms filtered by a chosen province, with a tappable location bar on top that opens a
 * province picker popup. A presenter does the loading and calls back into this fragment through
 * the viewable interface, delivering either a room list, a province list, a failure or an
 * end-of-pages signal. The current province id and list index live on the host activity
 * (mActivity.mLocationPid and mLocationListIndex), so fetches and the popup read the same
 * selection. Picking a province stores it there and triggers a refresh. getFirstPageDate or a
 * popup click must create the presenter before loadMore or refresh can use it.
 */
package cn.v6.sixrooms.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.R;
import cn.v6.sixrooms.adapter.ThirdListViewAdapter;
import cn.v6.sixrooms.bean.LiveItemBean;
import cn.v6.sixrooms.bean.ProvinceNumBean;
import cn.v6.sixrooms.presenter.LivelistLocationPresenter;
import cn.v6.sixrooms.presenter.LivelistLocationPresenter.LiveLocationViewable;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.statistic.StatisticManager;
import cn.v6.sixrooms.v6library.statistic.StatisticValue;
import cn.v6.sixrooms.v6library.utils.ToastUtils;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;
import cn.v6.sixrooms.widgets.phone.HallLocationPpw;
import cn.v6.sixrooms.widgets.phone.HallLocationPpw.OnLocatinItemClickListener;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class LiveHallPagerLocationFragment extends BaseLiveHallPagerFragment 
                                           implements OnClickListener, LiveLocationViewable, OnLocatinItemClickListener {

  /**
   * Inner clickable area of the top view that opens the popup; assigned in initTopView, so
   * activityCreated must run after initTopView.
   */
  private RelativeLayout locationLayout;
  private TextView locationText;
  ImageView arrowIcon;
  /**
   * Built lazily on the first click on the location bar and reused after that.
   */
  private HallLocationPpw locationPopup;
  /**
   * Starts empty and is replaced by updateProvincelistUI, so a popup opened before that callback
   * receives an empty list.
   */
  private List<ProvinceNumBean> provinceList = new ArrayList<ProvinceNumBean>();
  /**
   * Stays null until ensurePresenter runs, which happens on the first page load or the first popup
   * opening.
   */
  private LivelistLocationPresenter presenter2;

  
  
  public static LiveHallPagerLocationFragment newInstance(String type) {
    LiveHallPagerLocationFragment f = new LiveHallPagerLocationFragment();
    Bundle bundle = new Bundle();
    // The type is stored under the "fragmentType" argument key.
    bundle.putString("fragmentType", type);
    f.setArguments(bundle);
    return f;
  }
  
  
  /**
   * 返回同城的adapter
   */
  @Override
  public BaseAdapter getLiveAdapter(Context context,
      List<LiveItemBean> list) {
    // The adapter is built with mActivity instead of the context parameter, and this class's
    // simple name is passed as a tag.
    return new ThirdListViewAdapter(mActivity, list, LiveHallPagerLocationFragment.class.getSimpleName());
  }
  
  /**
   * 返回第三方的pullrefreshlistview
   */
  @Override
  public PullToRefreshListView initPullToRefreshView() {
    mPullRefreshListView = (PullToRefreshListView) View.inflate(mActivity,
        R.layout.activity_phone_pulltorefresh, null);
    // BOTH allows pull-from-start to refresh and pull-from-end to load more; setViewAtLast later
    // narrows this.
    mPullRefreshListView.setMode(Mode.BOTH);
    return mPullRefreshListView;
  }
  
  /**
   * 获取第一页的数据,用的第三方的presenter
   */
  @Override
  public void getFirstPageDate() {
    ensurePresenter();
    // Each request passes the province id held on the activity, the login uid, and the encpass
    // read through Provider.
    presenter2.init(mActivity.mLocationPid, UserInfoUtils.getLoginUID(), 
        Provider.readEncpass(PhoneApplication.mContext));
  }
  
  @Override
  protected void loadMore() {
    // Precondition: presenter2 must already exist, which getFirstPageDate guarantees.
    presenter2.onLoadMore(mActivity.mLocationPid, UserInfoUtils.getLoginUID(), 
       Provider.readEncpass(PhoneApplication.mContext));
  }
  
  @Override
  protected void refresh() {
    // Restores BOTH because setViewAtLast may have switched to PULL_FROM_START, and a refresh
    // restarts paging.
    mPullRefreshListView.setMode(Mode.BOTH);
    presenter2.onRefresh(mActivity.mLocationPid, UserInfoUtils.getLoginUID(),
                          Provider.readEncpass(PhoneApplication.mContext));
  }

  /**
   * 显示一个顶部view，是RelativeLayout
   */
  @Override
  public View initTopView() {
   // This local shadows the field: the whole inflated root is returned, while the field holds only
   // the inner clickable view.
   RelativeLayout locationLayout = (RelativeLayout) LayoutInflater.from(mActivity).inflate(R.layout.activity_phone_live_hall_location, null);
   this.locationLayout = (RelativeLayout)locationLayout.findViewById(R.id.vs_location_view);
   this.arrowIcon = (ImageView)locationLayout.findViewById(R.id.imgv_arrow_icon);//箭头
   this.locationText = (TextView)locationLayout.findViewById(R.id.tv_location_text);
   return locationLayout;
  }

  
  
  /**
   * 设置地区选择的点击监听
   */
  @Override
  public void activityCreated() {
    this.locationLayout.setOnClickListener(this);

  }
  
  
  @Override
  public void onDestroy() {
    super.onDestroy();
  }
  
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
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
  public void onClick(View v) {
    switch (v.getId()) {
    case R.id.vs_location_view:
        // The dismiss listener is attached once, when the popup is first built.
        if (null == locationPopup) {
            //初始化pop
            locationPopup = new HallLocationPpw(getActivity(), this);
            locationPopup.setOnDismissListener(new LocationDismissListener(this));
        }
        // The isShowing guard stops repeated taps from showing the popup again while it is open.
        if (!locationPopup.isShowing()) {
          // Creating the presenter here means the null check in onLocatinItemClick passes and a
          // refresh follows the pick.
          ensurePresenter();
          // The popup gets the current pid and saved list index together with the province list.
          locationPopup.show(locationLayout, mActivity.mLocationPid,provinceList,mActivity.mLocationListIndex);
          arrowIcon.setImageResource(R.drawable.icon_choose_arrow_up);
        }
      break;
    default:
      break;
    }
  }
  
  private void ensurePresenter() {
    if (null == this.presenter2) {
         this.presenter2 = new LivelistLocationPresenter();
         presenter2.setLiveViewListener(this);
     }
  }

 
  /**
   * 地区条目点击
   */
  @Override
  public void onLocatinItemClick(String locationpId, String name, int locationListIndex) {
    locationText.setText(name);
    mActivity.mLocationPid = locationpId;
    mActivity.mLocationListIndex = locationListIndex;
    // With no presenter yet, the new selection is only stored, and it is used by the next
    // first-page load.
    if(null != presenter2) {
      refresh();
    }
  }
  
  @Override
  public void onHiddenChanged(boolean hidden) {
      super.onHiddenChanged(hidden);
      // Closes an open popup when this page is hidden, so it does not stay over another page.
      if (hidden) {
          if (null != locationPopup && locationPopup.isShowing()) {
              locationPopup.dismiss();
          }
      }
  }

  /**
   * 第三方的接口 更新房间列表
   */
  @Override
  public void updateRoomlistUI(List<LiveItemBean> list, String locationName) {
    
    // The presenter's location name replaces the label text.
    locationText.setText(locationName);
    mPullRefreshListView.onRefreshComplete();
    
    // The list is cleared and refilled, so the displayed rows become exactly the list passed in.
    liveItems.clear();
    liveItems.addAll(list);
    liveAdapter.notifyDataSetChanged();
    setTipVisibility(View.GONE);
    // A page statistic is recorded for every successful list update.
    StatisticManager.getInstance().pageStatistic(StatisticValue.getInstance().getHomeTypePage(LiveHallPagerLocationFragment.class.getSimpleName()));
  }

  /**
   * 第三方的接口 更新地区选择列表
   */
  @Override
  public void updateProvincelistUI(List<ProvinceNumBean> provinceList, String locationID) {
    // The presenter's list reference is kept, and its location id overwrites the activity's pid.
    this.provinceList = provinceList;
    mActivity.mLocationPid = locationID;
  }

  
  @Override
  public void failed(int what) {
    mPullRefreshListView.onRefreshComplete();
    // The empty tip appears only when nothing is displayed; otherwise the rows already loaded stay
    // visible.
    if (liveItems.size() == 0) {
      setTipVisibility(View.VISIBLE);
    }
    ToastUtils.showToast("加载失败，请稍后重试");
  }
  
  
  @Override
  public void handlerResultInfo(String code,String msgResult) {
    // Handled the same way as failed; the code and message are not used.
    mPullRefreshListView.onRefreshComplete();
    if (liveItems.size() == 0) {
      setTipVisibility(View.VISIBLE);
    }
    ToastUtils.showToast("加载失败，请稍后重试");
  }
  
  @Override
  public void setViewOnRefresh() {
    mPullRefreshListView.setRefreshing();
  }
  
  @Override
  public void setViewAtLast() {
      mPullRefreshListView.onRefreshComplete();
      // Pull-from-end is disabled after the last page until refresh sets BOTH again.
      mPullRefreshListView.setMode(Mode.PULL_FROM_START);
      ToastUtils.showToast("已经到最后一页");
  }
  
}
