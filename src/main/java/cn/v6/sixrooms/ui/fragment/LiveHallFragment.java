/*
 * Shows the home hall: a header bar, a scrolling tab indicator, and a ViewPager whose pages are
 * child fragments, one per entry in a list of type strings. onCreateView must run after onCreate,
 * because it uses the context cached there. onCreateView links the indicator and the pager through
 * IndicatorViewPager. The inner adapter turns each type into a tab title with HallInfoUtils and
 * into a page with HallPagerFragmentFactory. Every header click goes to onClick, which sends
 * statistics, opens the IM search screen, prompts for login, requests mobile stars, or shows the
 * column popup built from the same type list. The static beanList and liveList are read by the hot
 * page when it fills its banner and marquee.
 */
package cn.v6.sixrooms.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.EventBean;
import cn.v6.sixrooms.engine.GainMobileStarsEngine;
import cn.v6.sixrooms.ui.IM.IMSearchActivity;
import cn.v6.sixrooms.ui.fragment.factory.HallPagerFragmentFactory;
import cn.v6.sixrooms.ui.phone.EventActivity;
import cn.v6.sixrooms.ui.phone.HallActivity;
import cn.v6.sixrooms.utils.HallInfoUtils;
import cn.v6.sixrooms.v6library.base.BaseFragment;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.statistic.StatisticManager;
import cn.v6.sixrooms.v6library.statistic.StatisticValue;
import cn.v6.sixrooms.v6library.utils.AppSclickManager;
import cn.v6.sixrooms.v6library.utils.AppSclickManager.Area;
import cn.v6.sixrooms.v6library.utils.AppSclickManager.Mod;
import cn.v6.sixrooms.v6library.utils.AppSclickManager.Page;
import cn.v6.sixrooms.v6library.utils.FastDoubleClickUtil;
import cn.v6.sixrooms.v6library.utils.LogUtils;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;
import cn.v6.sixrooms.widgets.phone.ColumnTypeFloating;
import cn.v6.sixrooms.widgets.phone.OnLineViewPager;

import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.IndicatorViewPager.IndicatorFragmentPagerAdapter;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.DrawableBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页ViewPagerFragment
 *
 */
public class LiveHallFragment extends BaseFragment implements OnClickListener {

    /**
     * Tag for the adapter's page-creation log lines.
     */
    static final String logTag = LiveHallFragment.class.getSimpleName();
    private Handler handler = new Handler();

    private RelativeLayout topLayout;
    private ScrollIndicatorView indicatorView;
    public IndicatorViewPager indicatorViewPager;
    private ImageView topBannerImage;
    private ImageView searchImage;
    /** 移动星遮罩 */
    RelativeLayout mobileStarLayout;
    private ImageView mobileStarImage;
    private ImageView closeImage;
    private View rootView;
    private OnLineViewPager viewPager;
    /**
     * Set from getActivity() in onCreate and used by onCreateView, openEventPage and dealAllLive,
     * so it is null before onCreate. onClick casts it to HallActivity for the login prompt.
     */
    Context activity;
    /**
     * Assigned in onCreateView; getViewForTab inflates tab views with it, so tabs can only be
     * built after that point.
     */
    LayoutInflater layoutInflater;
    private RelativeLayout moreLayout;
    private View anchorView;
    private View searchView;
    /** 首页各模块的bean集合 */
    public static List<EventBean> beanList; // 轮播数据bean
    /**
     * Read by LiveHallPagerHotFragment for its marquee, but only when beanList is non-null.
     */
    public static List<EventBean> liveList;// 跑马灯数据集合
    private GainMobileStarsEngine gainMobileStarsEngine;

    /** ViewPager 适配器*/
	HallLiveViewpagerAdapter viewpagerAdapter;
    /** 置顶类型菜单弹窗 */
    ColumnTypeFloating columnPopup;
	
    /** 创建实例 */
    public static LiveHallFragment newInstance() {
        LiveHallFragment hallFragment = new LiveHallFragment();
        return hallFragment;
    }
    
    /**
     * After onCreateView this is the same list object as defaultTypeList, and that reference is
     * passed to both the adapter and the column popup.
     */
    public List<String> fragmentTypeList;
    private final List<String> defaultTypeList;

	/**
	 * Builds the default order of ten page types. Position 0 is the empty string, which goes
	 * through parseTypeToTitle and the fragment factory like every other entry.
	 */
	public LiveHallFragment() {
		ArrayList<String> typeList = new ArrayList<String>();
		typeList.add("");
		typeList.add("mlive");
		typeList.add("location");
		typeList.add("u0");
		typeList.add("u1");
		typeList.add("u2");
		typeList.add("u3");
		typeList.add("male");
		typeList.add("six_live");
		typeList.add("girl_team");
		defaultTypeList = typeList;
    }

	/**
	 * 打开活动页面
	 * @param eventUrl 活动地址
	 */
	void openEventPage(String eventUrl) {
		// Uses the same extras as the non-apk branch of the hot page's event click: the URL under
		// "eventurl" and IS_NEED_SEND set to true.
		Intent intent = new Intent(activity, EventActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("eventurl", eventUrl);
		bundle.putBoolean("IS_NEED_SEND", true);
		intent.putExtras(bundle);
		activity.startActivity(intent);
	}

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }
    
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached to the container here; the fragment manager adds the returned
        // view itself.
        rootView = inflater.inflate(R.layout.fragmemt_hall_live, container, false);
        topLayout = (RelativeLayout) rootView.findViewById(R.id.rl_top);
        
        anchorView = rootView.findViewById(R.id.v_anchor_view);
        
        // 首页头部
        topBannerImage = (ImageView) rootView.findViewById(R.id.iv_top);
        searchImage = (ImageView) rootView.findViewById(R.id.iv_message);
        /** 移动星遮罩 */
        mobileStarLayout = (RelativeLayout) rootView.findViewById(R.id.content_img);
        mobileStarImage = (ImageView) rootView.findViewById(R.id.mobilestar_img);
        closeImage = (ImageView) rootView.findViewById(R.id.close_img);

        // 指示器
        layoutInflater = LayoutInflater.from(activity);
        indicatorView = (ScrollIndicatorView) rootView.findViewById(R.id.tag_title);
        // The drawable is drawn as the slider under the selected tab.
        DrawableBar drawableBar = new DrawableBar(activity, R.drawable.home_indicator_bottom_layout);
        indicatorView.setScrollBar(drawableBar);

        // ViewPager 
        viewPager = (OnLineViewPager) rootView.findViewById(R.id.viewpager);
        
        // 置顶弹窗
        moreLayout = (RelativeLayout) rootView.findViewById(R.id.rl_allLive);
        // Binds the indicator and the pager, so selecting a tab and swiping a page drive each
        // other.
        indicatorViewPager = new IndicatorViewPager(indicatorView, viewPager);
        // 顶部搜索Layout
        searchView = rootView.findViewById(R.id.ll_searchAll);

        // The callback is given this fragment; the engine is used only by the mobile-star click in
        // onClick.
        gainMobileStarsEngine = new GainMobileStarsEngine(new MobileStarsCallback(this));
        indicatorView.setOnTransitionListener(new IndicatorTransitionListener(this));
        // Keeps one page on each side of the current page alive.
        viewPager.setOffscreenPageLimit(1);
        
		fragmentTypeList = defaultTypeList;
        // Uses the child fragment manager, so the page fragments are nested in this fragment and
        // follow its lifecycle.
        viewpagerAdapter = new HallLiveViewpagerAdapter(getChildFragmentManager(), fragmentTypeList);
        indicatorViewPager.setAdapter(viewpagerAdapter);
        
        indicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorPageChangeListener(this));

        // 监听
        topBannerImage.setOnClickListener(this);
        searchImage.setOnClickListener(this);
        // Giving the mask a listener makes it consume taps, so touches do not reach the views
        // beneath it; the content_img case in onClick does nothing.
        mobileStarLayout.setOnClickListener(this);
        mobileStarImage.setOnClickListener(this);
        closeImage.setOnClickListener(this);
        moreLayout.setOnClickListener(this);
        searchView.setOnClickListener(this);

        indicatorViewPager.setOnSixLiveClickListener(new SixLiveClickListener(this));
        indicatorViewPager.setOnStatisticClick(new HomeStatisticClickListener(this));

        return rootView;
    }

    /**
	 * 设置移动星按钮的可见性
	 * @param visibility
	 */
    public void setMoblieStarImageVisibility(int visibility) {
    	if (mobileStarImage != null) {
    		mobileStarLayout.setVisibility(visibility);
		}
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
			case R.id.iv_top://点击bannner
				// A banner tap only sends a click statistic.
				AppSclickManager.getInstance().send(Page.INDEX,Area.TOP_BANANER,Mod.UPANEL);
				break;
			case R.id.iv_message:
				// The fast-double-click check stops a quick second tap from opening the search
				// screen twice.
				if (!FastDoubleClickUtil.isFastDoubleClick()) {
					startActivity(new Intent(getActivity(), IMSearchActivity.class));
			    	getActivity().overridePendingTransition(R.anim.push_in,0);
				}
				break;
			case R.id.ll_searchAll: // IM的搜索界面
				if (!FastDoubleClickUtil.isFastDoubleClick()) {
					startActivity(new Intent(getActivity(), IMSearchActivity.class));
			    	getActivity().overridePendingTransition(R.anim.push_in,0);
					// Unlike iv_message, this entry also records "search" as the source module for
					// later room, attention, recharge and register statistics, keyed by the home
					// type page for this class.
					StatisticManager.getInstance().clickStatistic(StatisticValue.getInstance().getHomeTypePage(
							LiveHallFragment.class.getSimpleName()), "search");
					StatisticValue.getInstance().setFromRoomPageModule(StatisticValue.getInstance().getHomeTypePage(
							LiveHallFragment.class.getSimpleName()), "search");
					StatisticValue.getInstance().setFromAttentionPageModule(StatisticValue.getInstance().getHomeTypePage(
							LiveHallFragment.class.getSimpleName()), "search");
					StatisticValue.getInstance().setFromRechargePageModule(StatisticValue.getInstance().getHomeTypePage(
							LiveHallFragment.class.getSimpleName()), "search");
					StatisticValue.getInstance().setFromRegisterPageModule(StatisticValue.getInstance().getHomeTypePage(
							LiveHallFragment.class.getSimpleName()), "search");
				}
				break;
			case R.id.content_img:// 点击背景
				break;
			case R.id.mobilestar_img: // 领取移动星
				// With no user logged in, the host's login prompt is shown and "mobilestar" is
				// recorded as the register source. Otherwise the request is sent with the user id,
				// the stored encpass and "r".
				if (UserInfoUtils.getUserBean() == null) {
					((HallActivity) activity).tipLogin();
					StatisticValue.getInstance().setFromRegisterPageModule(StatisticValue.getInstance().getHomePageOnActivity(
							LiveHallFragment.class.getSimpleName()), "mobilestar");
				} else {
					gainMobileStarsEngine.sendGetMobileStarsRequest(UserInfoUtils.getUserBean().getId(),
							Provider.readEncpass(PhoneApplication.mContext), "r");

				}
				break;
			case R.id.close_img: // 关闭移动星对话框
				// Hides the whole mask layout, not just the star image.
				mobileStarLayout.setVisibility(View.GONE);
				break;
			case R.id.rl_allLive: // 置顶的弹窗.所有直播
				dealAllLive();
				break;
			default:
				break;
		}
	}

    public interface OnMoreClickStatistics{
    	void OnClick(int position);
    }
    OnMoreClickStatistics onMoreClickStatistics;
    public void setOnMoreClickStatistics(OnMoreClickStatistics onMoreClickStatistics){
		this.onMoreClickStatistics = onMoreClickStatistics;
    }
    /**
     * 处理点击"更多"
     */
    private void dealAllLive() {
    	
    	// The popup is created only on the first tap, from whatever fragmentTypeList holds then,
    	// and is reused on every later tap.
    	if(columnPopup == null){
    		columnPopup = new ColumnTypeFloating(activity, fragmentTypeList,new ColumnTypeClickListener(this));
    	}
      
		// Anchored below anchorView; a "more" click statistic follows each time the popup is
		// shown.
		columnPopup.showAsDropDown(anchorView);
		StatisticManager.getInstance().clickStatistic(StatisticValue.getInstance().getHomeTypePage(LiveHallFragment.class.getSimpleName()), "more");
	}

    /** 首页ViewPager 的 Adapter */
    public class HallLiveViewpagerAdapter extends IndicatorFragmentPagerAdapter {
        /**
         * A null list gives zero pages, because getCount checks for null.
         */
        private List<String> fragmentTypes;
        
        public List<String> getFragmentTypeList() {
			return fragmentTypes;
		}
        
		/**
		 * Because getItemPosition returns POSITION_NONE, the notify call makes the pager drop and
		 * rebuild every page for the new list.
		 */
		public void setFragmentTypeList(List<String> fragmentTypeList) {
			this.fragmentTypes = fragmentTypeList;
			notifyDataSetChanged();
		}

		/** 初始化 ViewPageAdapter内部类 */
        public HallLiveViewpagerAdapter(FragmentManager fragmentManager, List fragmentTypeList) {
            super(fragmentManager);
			this.fragmentTypes = fragmentTypeList;
        }

        @Override
        public int getCount() {
            return fragmentTypes == null ? 0 : fragmentTypes.size();
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // The inflated tab_top root is cast to TextView, so that layout's root must be a
            // TextView.
            if (convertView == null) {
                convertView = layoutInflater.inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            textView.setText(HallInfoUtils.parseTypeToTitle(fragmentTypes.get(position)));
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // Each call makes a new fragment from the factory for the type at this position.
            String fragmentType = fragmentTypes.get(position);
            LogUtils.i(logTag, "getFragmentForPage_____position = " + position + ", mFragmentTypeList = " + fragmentTypes);
            BaseLiveHallPagerFragment pagerFragment = HallPagerFragmentFactory.createFragment(fragmentType);
            // 每次创建Fragment对象的时候,设置它的简单类名
            pagerFragment.setFragmentSimpleName(pagerFragment.getClass().getSimpleName());

            return  pagerFragment;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE for every item makes ViewPager treat all existing pages as gone after
            // a data change, so they are recreated.
            return FragmentStatePagerAdapter.POSITION_NONE;
        }
    }
}
