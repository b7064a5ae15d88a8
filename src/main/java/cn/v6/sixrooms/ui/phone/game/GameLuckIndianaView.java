/*
 * Hosts the lucky-draw screen: a ViewPager of round cards, prev/next buttons, a help overlay, and
 * the user's coin and wealth balances. While inflating, it shows balances from the stored user
 * bean and requests the round list through GameLuckIndianaInitEngine. The init callback, page
 * listener, socket listener and GameLuckIndianaHandler are each built with this view and can use
 * its package-visible fields such as initBeans, itemViews and currentIndex. Through GameListener
 * it offers help toggling, socket listener setup and countdown release.
 */
package cn.v6.sixrooms.ui.phone.game;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.GameLuckIndianaBuyNumBean;
import cn.v6.sixrooms.bean.GameLuckIndianaInitBean;
import cn.v6.sixrooms.engine.GameLuckIndianaInitEngine;
import cn.v6.sixrooms.ui.phone.ExchangeBean6ToCoin6Activity;
import cn.v6.sixrooms.ui.phone.GameRoomActivity;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.statistic.StatisticValue;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

import java.util.ArrayList;
import java.util.List;

public class GameLuckIndianaView  extends RelativeLayout implements View.OnClickListener, GameListener {
	// 游戏页面ViewPager 及圆点指示器
	ViewPager viewPager;
	LinearLayout indicatorLayout;

	// 上一个，下一个 按钮
	ImageView prevButton;
	ImageView nextButton;

	// 从后台获取详细信息
	// 游戏组数据
	List<GameLuckIndianaInitBean> initBeans = new ArrayList<GameLuckIndianaInitBean>();
	// 购买组数据
	List<GameLuckIndianaBuyNumBean> buyNumBeans = new ArrayList<GameLuckIndianaBuyNumBean>();
	// 初始化新ItemView 列表
	List<GameLuckIndianaItemView> itemViews = new ArrayList<GameLuckIndianaItemView>();
	// 所在的 activity
	GameRoomActivity activity;
	// 上一页及将到达页
	int lastPage = 0;
	int pendingPage = 0;

	// ViewPager 当前页面id
	int currentIndex;

	private TextView backButton;
	private TextView coinText;
	private TextView wealthText;
	private RelativeLayout helpLayout;

	private final int msgPage = 1;
	private final int msgCoin = 2;
	private final int msgInit = 3;

	/**
	 * Built with this view, like the engine callbacks and listeners.
	 */
	Handler messageHandler = new GameLuckIndianaHandler(this);

	public GameLuckIndianaView(Context context) {
		super(context);
		initView(context);
	}

	public GameLuckIndianaView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public GameLuckIndianaView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context);
	}

	private void initView(Context context) {
		LayoutInflater.from(context).inflate(R.layout.view_gameluckindiana_main, this, true);
		// The context must be a GameRoomActivity, or this cast throws ClassCastException.
		activity = (GameRoomActivity) context;

		viewPager = (ViewPager) findViewById(R.id.viewpager);
		// Keeps up to two pages on each side of the current one alive, so neighbouring cards and
		// their countdown surfaces are not torn down while paging.
		viewPager.setOffscreenPageLimit(2);
		viewPager.setOnPageChangeListener(new GameLuckIndianaPageListener(this));

		
		TextView helpButton = (TextView) findViewById(R.id.gameLuckIndiana_helpButton);
		helpButton.setOnClickListener(this);

		helpLayout = (RelativeLayout) findViewById(R.id.gameLuckIndiana_help_layout);
		helpLayout.setOnClickListener(this);

		// 上一个按钮
		prevButton = (ImageView) findViewById(R.id.gameLuckIndiana_prev_button);
		prevButton.setOnClickListener(this);

		// 下一个按钮
		nextButton = (ImageView) findViewById(R.id.gameLuckIndiana_next_button);
		nextButton.setOnClickListener(this);

		backButton = (TextView) findViewById(R.id.gameLuckIndiana_back);
		backButton.setOnClickListener(this);
		
		coinText = (TextView) findViewById(R.id.gameLuckIndiana_coins_tv);
		coinText.setOnClickListener(this);

		wealthText = (TextView) findViewById(R.id.gameLuckIndiana_wealth_tv);
		wealthText.setOnClickListener(this);
		
		// 圆点指示器
		indicatorLayout = (LinearLayout) findViewById(R.id.gameLuckIndiana_indicator_layout);

		// The balances come from the locally stored user bean before any network reply;
		// updateCoinAndWealth can refresh them later.
		updateCoinAndWealth(UserInfoUtils.getUserBean().getCoin6(), UserInfoUtils.getUserBean().getWealth());
		new GameLuckIndianaInitEngine(new GameLuckIndianaInitCallback(this)).
			getLuckIndianaInit(Provider.readEncpass(PhoneApplication.mContext));
	}
	
	
	public void updateCoinAndWealth (String coinNum, String wealthNum) {
		coinText.setText(coinNum);
		wealthText.setText(wealthNum);
	}
	
	@Override
	public void onSocketStart() {
		// The socket listener is registered only when the socket starts, not during inflation.
		activity.setGameLuckIndianaListener(new GameLuckIndianaSocketListener(this));
	}

	@Override
	public void showHelpPart() {
		showHelp();
	}

	@Override
	public void hideHelpPart() {
		hideHelp();
	}

	@Override
	public boolean isHelpShown() {
		// isShown is true only when the overlay and all of its ancestors are visible.
		return helpLayout.isShown();
	}
	
	@Override
	public void release() {	
		// The empty check covers release being called before the init callback has added any
		// cards. Only the current page's countdown thread is released, so currentIndex must be a
		// valid index into itemViews.
		if(itemViews.size()!=0){
			if(itemViews.get(currentIndex).getCountDownTimeSurfaceView()!=null){
				itemViews.get(currentIndex).getCountDownTimeSurfaceView().releaseThread();
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// 帮助按钮
		case R.id.gameLuckIndiana_helpButton:
			showHelp();
			break;

		// 帮助页面出现，任意出触摸取消帮助界面
		case R.id.gameLuckIndiana_help_layout:
			hideHelp();
			break;

		// 上一个
		case R.id.gameLuckIndiana_prev_button: {
			int currentItem = viewPager.getCurrentItem();
			// ViewPager clamps an out-of-range index, so pressing prev on the first page or next
			// on the last does nothing. Passing false jumps without scrolling.
			viewPager.setCurrentItem(currentItem - 1, false);
			break;
		}

		// 下一个
		case R.id.gameLuckIndiana_next_button: {
			int currentItem = viewPager.getCurrentItem();
			viewPager.setCurrentItem(currentItem + 1, false);
			break;
		}

		// 返回房间
		case R.id.gameLuckIndiana_back:
			activity.finish();
			break;

		// 充值六币
		case R.id.gameLuckIndiana_coins_tv:
			// Records this screen as the recharge entry point before the activity opens the
			// recharge page.
			StatisticValue.getInstance().setRechargePageModule(GameLuckIndianaView.class.getSimpleName(),
					GameLuckIndianaView.class.getCanonicalName());
			activity.toRechargeActivity();
			break;

		// 兑换六币
		case R.id.gameLuckIndiana_wealth_tv:
			activity.startActivity(new Intent(activity, ExchangeBean6ToCoin6Activity.class));
			break;
		}
	}

	// 显示玩法帮助
	private void showHelp() {
		helpLayout.setVisibility(View.VISIBLE);
	}
	
	
	
	// 取消帮助界面
	public void hideHelp(){
		// Public so that both the overlay tap and GameListener.hideHelpPart can close the help.
		helpLayout.setVisibility(View.GONE);
	}

}
