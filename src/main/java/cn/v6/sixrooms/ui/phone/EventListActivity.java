/*
 * Event-list screen with a left sliding menu. onCreate sets the main layout and the menu layout,
 * the title bar, blank header and footer spacers, and an item click listener. The network check
 * picks the path. Without network, only the no-network layout is shown. With network,
 * EventListEngine requests the list, results reach EventListResultCallback, and the list panel
 * slides in from the right edge while a statistics event is sent. The list, adapter and event
 * collection are package-private, so other classes in this package can read and set them.
 */
package cn.v6.sixrooms.ui.phone;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.R;
import cn.v6.sixrooms.adapter.EventListAdapter;
import cn.v6.sixrooms.bean.EventBean;
import cn.v6.sixrooms.engine.EventListEngine;
import cn.v6.sixrooms.engine.GameParamsEngine;
import cn.v6.sixrooms.v6library.net.NetworkState;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.AppSclickManager;
import cn.v6.sixrooms.v6library.utils.AppSclickManager.Area;
import cn.v6.sixrooms.v6library.utils.AppSclickManager.Mod;
import cn.v6.sixrooms.v6library.utils.AppSclickManager.Page;
import cn.v6.sixrooms.v6library.utils.DensityUtil;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

import com.slidingmenu.lib.SlidingMenu;
import com.slidingmenu.lib.app.SlidingActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 活动列表页面
 */
public class EventListActivity extends SlidingActivity implements OnClickListener {
	/**
	 * 滑入布局
	 */
	private LinearLayout slideLayout;
	/**
	 * 屏幕宽度
	 */
	private int screenWidth;
	/**
	 * 活动列表布局
	 */
	ListView listView;
	/**
	 * 内容布局
	 */
	RelativeLayout contentLayout;
	/**
	 * 活动列表app集合
	 */
	List<EventBean> events = new ArrayList<EventBean>();
	/**
	 * 活动列表app接口层
	 */
	private EventListEngine eventListEngine;
	/**
	 * Not created in onCreate, so it stays null until code elsewhere assigns it.
	 */
	EventListAdapter eventListAdapter;
	/**
	 * 游戏app网络接口
	 */
	GameParamsEngine gameParamsEngine;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		//获取屏幕宽度
		screenWidth = getWindowManager().getDefaultDisplay().getWidth();
		setContentView(R.layout.activity_event_list);
		SlidingMenu sm = getSlidingMenu();
		// The menu layout shown behind the content when the left menu slides open.
		setBehindContentView(R.layout.event_list_menu);
		sm.setShadowWidth(20);//滑动菜单的阴影宽度
		sm.setMode(SlidingMenu.LEFT);//设置左菜单
		sm.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);//全屏可滑动
		// Opening the menu is handled by EventListSlidingMenuListener, which receives this
		// activity.
		sm.setOnOpenedListener(new EventListSlidingMenuListener(this));
		// Only the back drawable, the title string and the click listener are given; the other
		// slots stay null.
		initDefaultTitleBar(
				null,
				getResources().getDrawable(R.drawable.default_titlebar_back_selector),
				null,
				null,
				getResources().getString(R.string.eventlist_title),
				new EventListMenuClickListener(this),
				null);
		View unNetworkLayout = findViewById(R.id.un_network_layout);
		// Taps on the no-network view go to a listener that receives this activity.
		unNetworkLayout.setOnClickListener(new EventListWirelessClickListener(this));
		slideLayout = (LinearLayout) findViewById(R.id.event_list_layout);
		listView = (ListView) findViewById(R.id.event_list_view);
		View view = new View(this);
		android.widget.AbsListView.LayoutParams params = new android.widget.AbsListView.LayoutParams(
				android.widget.AbsListView.LayoutParams.MATCH_PARENT,
				DensityUtil.px2dip(10f));
		// The spacer height is the value DensityUtil.px2dip(10f) returns.
		view.setLayoutParams(params);
		// Matching blank views serve as header and footer, giving equal spacing above and
		// below the list.
		listView.addHeaderView(view);
		View footerView = new View(this);
		// The footer gets its own LayoutParams copied from params, so it has the same size as the
		// header.
		footerView.setLayoutParams(new android.widget.AbsListView.LayoutParams(params));
		listView.addFooterView(footerView);
		contentLayout = (RelativeLayout) findViewById(R.id.event_content_layout);
		listView.setOnItemClickListener(new EventListItemClickListener(this));
		// Without network, no request is made and the content layout keeps the visibility set in
		// its layout file.
		boolean checkNet = NetworkState.checkNet(this);
		if (!checkNet) {
			unNetworkLayout.setVisibility(View.VISIBLE);
		} else {
			eventListEngine = new EventListEngine(new EventListResultCallback(this));
			// Sends the logged-in user's id, or the visitor id when there is no user bean,
			// together with the stored encpass and the literal "1.9".
			eventListEngine.getEventList(UserInfoUtils.getUserBean()==null?UserInfoUtils.getVisitorId():UserInfoUtils.getUserBean().getId(), Provider.readEncpass(PhoneApplication.mContext), "1.9");
			contentLayout.setVisibility(View.VISIBLE);
			//滑入动画
			TranslateAnimation translateAnimation = new TranslateAnimation(
					screenWidth, 0, 0, 0);
			// The panel starts screenWidth pixels to the right and moves to its place in 250 ms,
			// speeding up; on a 1080-pixel screen it starts at x = 1080.
			translateAnimation.setDuration(250);
			translateAnimation.setInterpolator(new AccelerateInterpolator());
			slideLayout.startAnimation(translateAnimation);
			// Reports this view to AppSclickManager with Page.INDEX, Area.U_PANEL and Mod.HEVENT.
			AppSclickManager.getInstance().send(Page.INDEX, Area.U_PANEL, Mod.HEVENT);
		}
	}

	/**
	 * Does nothing; clicks on this screen go to the separate listener objects set in onCreate.
	 */
	@Override
	public void onClick(View paramView) {
	}
}
