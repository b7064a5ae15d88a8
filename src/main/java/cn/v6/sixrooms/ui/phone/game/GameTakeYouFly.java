/*
 * Hosts one round-based betting game inside a GameRoomActivity: it inflates the layout, sizes the
 * circle, ball and count views from TYFGameValues, and builds the time and user engines. Engine
 * and socket callbacks drive the view through handleFlightTime and the WeakHandler message codes.
 * Code 3 opens a round and stores its gameId. Code 2 counts down and then starts the flight
 * camera, code 4 ends the round and starts the animation, and onGameOver posts public messages and
 * sends code 6 to show this user's result. A bet needs gameState 1 and a ticket chosen in the
 * dialog, whose dismissal sets selectedTicket.
 */
package cn.v6.sixrooms.ui.phone.game;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.GamePlaneEndBean;
import cn.v6.sixrooms.bean.GamePlaneStartBean;
import cn.v6.sixrooms.bean.RoommsgBean;
import cn.v6.sixrooms.engine.GamePlaneTimeEngine;
import cn.v6.sixrooms.engine.GamePlaneUserEngine;
import cn.v6.sixrooms.game.takeyoufly.TYFGameCallBack;
import cn.v6.sixrooms.game.takeyoufly.TYFGameValues;
import cn.v6.sixrooms.ui.dialogfragment.TYFChoiceTicketDialogFragment;
import cn.v6.sixrooms.ui.fragment.FragmentTYFGameBall;
import cn.v6.sixrooms.ui.fragment.FragmentUtil;
import cn.v6.sixrooms.ui.phone.ExchangeBean6ToCoin6Activity;
import cn.v6.sixrooms.ui.phone.GameRoomActivity;
import cn.v6.sixrooms.utils.DialogFragmentUtil;
import cn.v6.sixrooms.utils.ViewUtil;
import cn.v6.sixrooms.v6library.bean.UserBean;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.statistic.StatisticValue;
import cn.v6.sixrooms.v6library.utils.DisPlayUtil;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

import com.facebook.drawee.view.SimpleDraweeView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GameTakeYouFly extends RelativeLayout implements DialogInterface.OnDismissListener, View.OnClickListener, TYFGameCallBack, GameListener, BetTicketSource 
{
	protected static final String TAG = "GameWhereIsTheEggView";

	/**
	 * Set by casting the constructor's context, so this view can only be built with a
	 * GameRoomActivity as context; any other context throws ClassCastException in initView.
	 */
	GameRoomActivity roomActivity;
	
	// 游戏动画画面
	SurfaceViewTakeYouFly surfaceViewFlight;
	private View fragmentContainer;
	// 顶部金币和钻石
	private TextView coin6Text;
	private TextView wealthText;
	
	private RelativeLayout help_Layout;

	// 顶部提示信息
	private TextView infoText;

	// 投币
	final int[] ticketValues = 
	{ 10000, 5000, 1000, 100, 10 };
	
	// view
	View waitView;
	TextView waitText;
	TextView countText;
	View circleView;
	View ballView;
	SimpleDraweeView ballImage;
	/**
	 * Indexed by the end bean's outer id; its eight entries line up with destinationNames at the
	 * same index.
	 */
	int[] ballImageIds;
	
	/**
	 * Six ticket views; onDismiss hides all of them and shows only the one at selectedTicket + 1.
	 */
	SimpleDraweeView[] coinPlantImage;
	
	View touchView;

	SimpleDraweeView gJIcon = null;
	
	// 游戏ID
	String gameId = "";
	
	// 游戏状态：0 未准备，1 准备，2 游戏镜头开始，3 游戏结束
	int gameState = 0;

	// 倒计时
	long countdown = 0;
	
	/**
	 * Created at the end of initView with callbacks that wrap this view; requestInit uses it to
	 * fetch the round timing.
	 */
	private GamePlaneTimeEngine timeEngine = null;
	/**
	 * Sends the bet in requestBet; its replies arrive through the callback wrapping this view.
	 */
	private GamePlaneUserEngine userEngine = null;

	// 游戏结束数据
	GamePlaneEndBean eBean = null;

	// 机票限制
	int ticketLimit = 33;

	// 游戏时间
	long gameTimePLANE = 20 * 1000;

	// 选择机票
	View ticketAllView = null;
	TYFChoiceTicketDialogFragment ticketDialog = null;
	/**
	 * -1 means no ticket chosen; otherwise it is an index into ticketValues, taken from the dialog
	 * when it is dismissed.
	 */
	int selectedTicket = -1;

	// 游戏帮助
	View helpButton = null;

	// 准备状态
	boolean ready = true;

	View resultLayout = null;
	SimpleDraweeView resultImage1;
	SimpleDraweeView resuleImage2;
	TextView coinText = null;
	/**
	 * Filled by message 7 and shown again by message 6, so an info line that arrives during a
	 * round is not lost.
	 */
	String pendingInfo = ""; // 用于缓存游戏开始信息提示
	/**
	 * Reset to false by each round start (message 3); message 6 shows a result only while it is
	 * true.
	 */
	boolean isBetting = false; // 标识是否参与游戏
	boolean isPaused = false;

	FragmentTYFGameBall ballFragment = null;

	/**
	 * 主界面handler
	 */
	WeakHandler handler = new WeakHandler(this);

	/**
	 * Holds the view through a WeakReference so that delayed countdown messages still in the queue
	 * do not keep a detached view alive; messages that arrive after it is collected are dropped.
	 */
	public static class WeakHandler extends Handler
	{
		private final WeakReference<GameTakeYouFly> gameRef;

		WeakHandler(GameTakeYouFly game)
		{
			gameRef = new WeakReference<GameTakeYouFly>(game);
		}

		@Override
		public void handleMessage(Message msg)
		{
			super.handleMessage(msg);

			GameTakeYouFly game = gameRef.get();
			if (game == null)
			{
				return;
			}
			switch (msg.what)
			{
				// Waiting countdown: it decrements before drawing, so a countdown of 5000 shows 4,
				// then 3, and so on. It reposts itself each second and stops after it displays 0.
				case 1:// 游戏等待开始倒计时
				{
					if (game.countdown > 0)
					{
						game.countdown -= 1000;

						game.waitView.setVisibility(View.VISIBLE);

						game.countdown = game.countdown;
						game.waitText.setText("等待开始 (" + game.countdown / 1000 + ")");
						game.handler.sendEmptyMessageDelayed(1, 1000);
					}
				}
					break;
				// Betting countdown on countText. After message 3 sets 20000, the ticks show 19
				// down to 0, and the tick after that finds 0 and starts the flight camera, about
				// 21 seconds after the round opened.
				case 2:
				{
					if (game.countdown > 0)
					{
						game.countdown -= 1000;
						game.waitView.setVisibility(View.GONE);
						// A betting count replaces the waiting count, so any pending waiting tick
						// is dropped.
						game.handler.removeMessages(1);
						game.countText.setVisibility(View.VISIBLE);
						game.countdown = game.countdown;
						game.countText.setText(game.countdown / 1000 + "秒");
						game.handler.sendEmptyMessageDelayed(2, 1000);
					}
					else
					{
						// 游戏镜头开始
						game.gameState = 2;
						game.ballView.setVisibility(View.VISIBLE);
						game.ballImage.getHierarchy().setPlaceholderImage(R.drawable.back);
					}
				}
					break;
				// game start
				case 3:
				{
					// 开始
					game.setTicketClickable(true);
					// The betting flag is per round; a bet from the previous round must not show a
					// result for this one.
					game.isBetting = false;
					game.resultLayout.setVisibility(View.GONE);
					game.ballView.setVisibility(View.VISIBLE);
					game.ballImage.getHierarchy().setPlaceholderImage(R.drawable.load);
					// 游戏ID
					GamePlaneStartBean sBean = (GamePlaneStartBean) msg.obj;
					// The stored gameId is what requestBet sends and what isSameGame compares end
					// results against.
					game.gameId = sBean.getGameid();
					// 设置倒计时
					game.waitView.setVisibility(View.GONE);
					game.handler.removeMessages(1);
					game.countText.setVisibility(View.VISIBLE);
					// Restarts the betting countdown from the full round time, whatever was left
					// from an earlier state.
					game.countdown = game.gameTimePLANE;
					game.countText.setText(game.gameTimePLANE / 1000 + "秒");
					game.handler.sendEmptyMessageDelayed(2, 1000);

					// 重置游戏画面
					game.surfaceViewFlight.reset();
				}
					break;
				// Round end: it locks the tickets and stops the betting countdown before it reads
				// the result.
				case 4:
				{
					// 游戏结束
					try
					{
						game.setTicketClickable(false);

						// 停止选币
						if (game.ticketDialog != null)
						{
							// Closes an open ticket dialog so no ticket can be chosen after the
							// round has ended.
							game.ticketDialog.dismissAllowingStateLoss();
						}

						game.handler.removeMessages(2);
						game.countText.setVisibility(View.GONE);
						// Kept for onGameOver and message 6, which both read this bean after the
						// animation.
						game.eBean = (GamePlaneEndBean) msg.obj;

						game.ballView.setVisibility(View.GONE);

						// The animation runs only when the outer id is present; a non-numeric
						// value throws NumberFormatException, and the catch below only prints it.
						if (!TextUtils.isEmpty(game.eBean.getOuter()))
						{
							int outerId = Integer.parseInt(game.eBean.getOuter());
							// 切换游戏动画
							game.surfaceViewFlight.getGameDirector().start(game.roomActivity, outerId, game,
	                                game.surfaceViewFlight.getSelect());
						}
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
				}
					break;
				// Result screen: the state becomes 3 only when the end bean's gid matches the
				// current round.
				case 6:
				{
					// 总结果界面显示
					if (game.isSameGame(game.eBean.getGid()))
					{
						// 游戏结束
						game.gameState = 3;
					}
					// 返回界面，等待下次游戏
					game.setInfoText(game.pendingInfo);
					// Without a logged-in user the activity is finished instead of showing a
					// result.
					UserBean userBean = UserInfoUtils.getUserBean();
					if (userBean != null)
					{
						// A result is shown only when this user bet in this round and the end bean
						// belongs to the current gameId.
						if (game.eBean != null && game.isBetting && game.isSameGame(game.eBean.getGid()))
						{
							Map<String, GamePlaneEndBean.GamePlaneUser> users = game.eBean.getUsers();
							int outerId = Integer.parseInt(game.eBean.getOuter());
							// An outer id of 8 or more has no icon, so the method returns and
							// leaves the result layout hidden.
							if (outerId < game.ballImageIds.length)
							{
								game.gJIcon.getHierarchy().setPlaceholderImage(game.ballImageIds[outerId]);
							}
							else
							{
								return;
							}

							// Being listed in the users map counts as a hit; the win text appears
							// only if the win map has the "7333" key.
							if (users != null && users.containsKey(userBean.getId()))
							{
								game.resuleImage2.getHierarchy().setPlaceholderImage(R.drawable.zhong);
								GamePlaneEndBean.GamePlaneUser user = users.get(userBean.getId());
								Map<String, String> pw = user.getWin();
								if (pw != null && pw.containsKey("7333"))
								{
									game.coinText.setText("获得" + pw.get("7333") + "绿宝石");
								}
							}
							else
							{
								game.resuleImage2.getHierarchy().setPlaceholderImage(R.drawable.wei);
								game.coinText.setText("您没有猜中");
							}

							game.resultLayout.setVisibility(View.VISIBLE);
						}
					}
					else
					{
						game.roomActivity.finish();
					}
				}
					break;

				// 更新系统信息
				case 7:
				{
					// 游戏开始倒计时期间的提示信息
					game.pendingInfo = (String) msg.obj;
					// While the camera runs for a betting user, the new info line is only cached;
					// message 6 shows it later.
					if (!(game.gameState == 2 && game.isBetting))
					{
						game.setInfoText(game.pendingInfo);
					}
				}
					break;

			}
		}
	}

	/**
	 * Adds the round's destination message first and then one message for each user whose win map
	 * has "7333". It pushes the list to the public chat and then sends message 6 to show this
	 * user's result.
	 */
	@Override
	public void onGameOver()
	{
		if (eBean != null)
		{
			Map<String, GamePlaneEndBean.GamePlaneUser> resultMap = eBean.getUsers();
			List<RoommsgBean> roommsgBeans = new ArrayList<RoommsgBean>();
			int id = Integer.parseInt(eBean.getOuter());
			// 本次目的地
			RoommsgBean roommsgBean_mubdiao = new RoommsgBean();
			roommsgBean_mubdiao.setTypeID("1521");
			// The outer id indexes destinationNames, so ids 0 to 7 are the ones that resolve here.
			roommsgBean_mubdiao.setContent("本次目的地:" + destinationNames[id]);
			roommsgBeans.add(roommsgBean_mubdiao);

			if (resultMap != null)
			{
				for (GamePlaneEndBean.GamePlaneUser user: resultMap.values())
				{
					Map<String, String> pw = user.getWin();
					if (pw != null && pw.containsKey("7333"))
					{
						RoommsgBean roommsgBean = new RoommsgBean();
						roommsgBean.setTypeID("1521");
						roommsgBean.setContent((user.getName() + " 赢得 绿宝石 *"));
						roommsgBeans.add(roommsgBean);
					}
				}
			}
			roomActivity.notifyPublicDataSetChanged(roommsgBeans, false);
		}
		handler.sendEmptyMessage(6);
	}

	public GameTakeYouFly(Context context)
	{
		super(context);
		initView(context);
	}

	public GameTakeYouFly(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		initView(context);
	}

	public GameTakeYouFly(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		initView(context);
	}

	/**
	 * Every constructor ends up here, so the views, listeners, fragment and engines all exist
	 * before any engine callback or handler message can reach them.
	 */
	private void initView(Context context)
	{
		roomActivity = (GameRoomActivity) context;
		LayoutInflater.from(context).inflate(R.layout.game_taekyoufly_write, this, true);

		// The order must match destinationNames, since both are indexed by the same outer id.
		ballImageIds = new int[]
		{ R.drawable.bei, R.drawable.dub, R.drawable.lib, R.drawable.sc, R.drawable.sf, R.drawable.ud, R.drawable.uf,
				R.drawable.xl, };
		surfaceViewFlight = (SurfaceViewTakeYouFly) findViewById(R.id.surfaceViewFlight);
		fragmentContainer = findViewById(R.id.container_2);
		surfaceViewFlight.setGameInterface(this);

		resultLayout = findViewById(R.id.result_rlyt);
		touchView = findViewById(R.id.touch_view);
		touchView.setOnTouchListener(new GameTakeYouFlyMenuTouchListener(this));

		coinText = (TextView) findViewById(R.id.result_tv);
		gJIcon = (SimpleDraweeView) findViewById(R.id.current);
		resultImage1 = (SimpleDraweeView) findViewById(R.id.current_result);
		resuleImage2 = (SimpleDraweeView) findViewById(R.id.result);

		helpButton = findViewById(R.id.id_helpBtn);

		ticketAllView = findViewById(R.id.tickets_rlyt);
		coinPlantImage = new SimpleDraweeView[6];
		coinPlantImage[0] = (SimpleDraweeView) findViewById(R.id.coin_1);
		coinPlantImage[1] = (SimpleDraweeView) findViewById(R.id.coin_2);
		coinPlantImage[2] = (SimpleDraweeView) findViewById(R.id.coin_3);
		coinPlantImage[3] = (SimpleDraweeView) findViewById(R.id.coin_4);
		coinPlantImage[4] = (SimpleDraweeView) findViewById(R.id.coin_5);
		coinPlantImage[5] = (SimpleDraweeView) findViewById(R.id.coin_6);

		ballView = findViewById(R.id.ball_view);
		ballImage = (SimpleDraweeView) findViewById(R.id.ball_image);
		surfaceViewFlight.setBitmapAssertPath(TYFGameValues.getDnfGameAssertPath(roomActivity));

		TextView id_close_label = (TextView) findViewById(R.id.id_close_label);
		infoText = (TextView) findViewById(R.id.id_info_label);

		id_close_label.setOnClickListener(this);
		for (int i = 0; i < coinPlantImage.length; i++)
		{
			coinPlantImage[i].setOnClickListener(this);
		}

		ticketAllView.setOnClickListener(this);

		coin6Text = (TextView) findViewById(R.id.id_coin_label);
		countText = (TextView) findViewById(R.id.count);
		waitView = findViewById(R.id.wait_v);
		waitView.setOnTouchListener(new GameTakeYouFlyConsumeTouchListener(this));
		waitText = (TextView) findViewById(R.id.wait_text);
		circleView = findViewById(R.id.circle_view);
		coin6Text.setOnClickListener(this);

		helpButton.setOnClickListener(this);

		// 顶部金币和钻石
		wealthText = (TextView) findViewById(R.id.id_tv_wealth);
		wealthText.setOnClickListener(this);
		TextView goWealth = (TextView) findViewById(R.id.id_wealth_label);
		goWealth.setOnClickListener(this);

		help_Layout = (RelativeLayout) findViewById(R.id.id_help_layout);

		help_Layout.setOnClickListener(this);

		// With no logged-in user the activity is closed right away; the wealth and coin labels are
		// filled only when the values are non-empty.
		UserBean userBean = UserInfoUtils.getUserBean();
		if (userBean != null)
		{

			if (!TextUtils.isEmpty(userBean.getWealth()))
			{
				wealthText.setText(userBean.getWealth());
			}
			if (!TextUtils.isEmpty(userBean.getCoin6()))
			{
				coin6Text.setText(userBean.getCoin6());
			}
		}
		else
		{
			roomActivity.finish();
		}

		// 布局
		int[] result = TYFGameValues.getCircleInfo(roomActivity);
		MarginLayoutParams mLayoutParams = (MarginLayoutParams) circleView.getLayoutParams();
		mLayoutParams.leftMargin = result[2];
		mLayoutParams.topMargin = result[3];
		mLayoutParams.height = result[1];
		mLayoutParams.width = result[0];
		circleView.setLayoutParams(mLayoutParams);

		MarginLayoutParams ballParams = (MarginLayoutParams) ballView.getLayoutParams();
		ballParams.leftMargin = result[2];
		ballParams.topMargin = result[3];
		ballParams.height = result[1];
		ballParams.width = result[0];
		ballView.setLayoutParams(ballParams);

		MarginLayoutParams params2 = (MarginLayoutParams) countText.getLayoutParams();
		int dis1 = result[1] / 2;
		// Places the count below the circle's centre: top + height/2 + 15dp, rounded with +0.5.
		// For example, top 100, height 200 and density 2 give 100 + 100 + 30 + 0.5, which
		// truncates to 230.
		params2.topMargin = (int) (result[3] + dis1 + (15f * roomActivity.getResources().getDisplayMetrics().density) + 0.5f);
		countText.setLayoutParams(params2);

		View[] views = new View[]
		{ coinPlantImage[0], coinPlantImage[1], coinPlantImage[2], coinPlantImage[3], coinPlantImage[4],
				coinPlantImage[5], resultLayout, resultImage1, gJIcon, resuleImage2, coinText, ticketAllView };
		int[][] params = new int[][]
		{
		{ 121, 50, -1, -1, -1, },
		{ 121, 50, -1, -1, -1, },
		{ 121, 50, -1, -1, -1, },
		{ 121, 50, -1, -1, -1, },
		{ 121, 50, -1, -1, -1, },
		{ 121, 50, -1, -1, -1, },
		{ 352, 246, -1, -1, -1, },
		{ 352, 246, -1, -1, -1, },
		{ 258, 48, -1, 30, -1, },
		{ 100, 36, -1, 105, -1, },
		{ -1, -1, -1, 155, -1, },
		{ 138, 68, -1, -1, -1, }, };

		// Each row of params is applied to the view at the same index in views.
		ViewUtil.resetViewSize(roomActivity, views, params);

		gJIcon.getHierarchy().setPlaceholderImage(ballImageIds[0]);

		// The ball fragment is placed in container_2, which the help button makes visible.
		ballFragment = new FragmentTYFGameBall();
		Bundle bundle = new Bundle();
		bundle.putInt("groupId", R.id.container_2);
		ballFragment.setArguments(bundle);
		FragmentUtil.showFragment(roomActivity, ballFragment, R.id.container_2);

		timeEngine = new GamePlaneTimeEngine(new GameTakeYouFlyTimeCallback(this));
		userEngine = new GamePlaneUserEngine(new GameTakeYouFlyUserCallback(this));
		
	}

	
	/**
	 * Returning to state 0 makes requestBet refuse and ticket clicks do nothing until the state is
	 * set to 1 again.
	 */
	public void onStop()
	{
		gameState = 0;
	}

	/**
	 * False for an empty other id or a null gameId; gameId starts as "", so nothing matches before
	 * the first round opens.
	 */
	boolean isSameGame(String otherGid)
	{
		return !TextUtils.isEmpty(otherGid) && gameId != null && otherGid.equals(gameId);
	}

	/**
	 * 进入游戏：收起上一局的结果和下注倒计时
	 */
	final void playStart()
	{
		resultLayout.setVisibility(View.GONE);
		countText.setVisibility(View.GONE);
	}

	/**
	 * 按服务器给的时间显示等待开始的倒计时，下一局开始（消息 3）时转为下注倒计时
	 */
	final void handleFlightTime(long millis)
	{
		countdown = millis;
		waitView.setVisibility(View.VISIBLE);
		waitText.setText("等待开始 (" + millis / 1000 + ")");
		handler.removeMessages(1);
		handler.sendEmptyMessageDelayed(1, 1000);
	}

	private String getEncpass()
	{
		return Provider.readEncpass(PhoneApplication.mContext);
	}

	/**
	 * With no stored encpass the activity is finished instead of asking for the timing.
	 */
	public void requestInit()
	{
		String encpass = getEncpass();
		if (TextUtils.isEmpty(encpass))
		{
			roomActivity.finish();
			return;
		}
		timeEngine.getPlaneTime(encpass);
	}

	
	/**
	 * Checks run in order: state 1, a chosen ticket, an encpass and then a gameId. True only means
	 * the request was handed to userEngine, with the ticket value taken from ticketValues; index
	 * 2, for example, sends "1000".
	 */
	@Override
	public boolean requestBet(int amount)
	{
		boolean bet = false;
		// 非准备状态不能下注
		if (gameState != 1)
		{
			Toast.makeText(getContext(), "游戏开始请等待~", 0).show();
			return bet;
		}
		if (selectedTicket == -1)
		{
			Toast.makeText(getContext(), "请选择机票", 0).show();
			return bet;
		}
		if (gameState == 1)
		{
			String encpass = getEncpass();
			if (TextUtils.isEmpty(encpass))
			{
				roomActivity.finish();
				return bet;
			}
			if (selectedTicket == -1)
			{
				return bet;
			}
			if (TextUtils.isEmpty(gameId))
			{
				return bet;
			}
			String ticket = ticketValues[selectedTicket] + "";
			userEngine.sendPlaneUser(encpass, gameId, String.valueOf(amount), ticket);
			bet = true;
		}
		return bet;
	}

	@Override
	protected void onDetachedFromWindow()
	{
		super.onDetachedFromWindow();
	}

	/**
	 * 设置机票是否可点击
	 * 
	 * @param clickable
	 */
	final void setTicketClickable(boolean clickable)
	{
		ticketAllView.setClickable(clickable);
		for (int i = 0; i < coinPlantImage.length; i++)
		{
			coinPlantImage[i].setClickable(clickable);
		}
	}

	/**
	 * Note that id_wealth_label opens the help layout, while id_helpBtn reveals the fragment
	 * container.
	 */
	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.id_close_label:
				roomActivity.finish();
				break;
			case R.id.id_helpBtn:
				fragmentContainer.setVisibility(View.VISIBLE);
				break;
				
			case R.id.id_tv_wealth:
				roomActivity.startActivity(new Intent(roomActivity, ExchangeBean6ToCoin6Activity.class));
				break;
			case R.id.id_coin_label:// 跳转至充值中心页面
			{
				StatisticValue.getInstance().setRechargePageModule(GameTakeYouFly.class.getSimpleName(),
						GameTakeYouFly.class.getCanonicalName());
				roomActivity.toRechargeActivity();
				break;
			}
			case R.id.id_wealth_label:
				showHelp();
				break;

			case R.id.id_help_layout:
				hideHelp();
				break;
			case R.id.tickets_rlyt:
			case R.id.coin_1:
			case R.id.coin_2:
			case R.id.coin_3:
			case R.id.coin_4:
			case R.id.coin_5:
			case R.id.coin_6:
			{

				// 点击打开
				if (gameState == 1)
				{
					View tView = coinPlantImage[0];
					ticketDialog = new TYFChoiceTicketDialogFragment();
					Bundle bundle = new Bundle();
					int[] location = new int[2];
					tView.getLocationInWindow(location);
					// 设置位置
					bundle.putInt("leftMargin", getResources().getDisplayMetrics().widthPixels - tView.getWidth() - location[0]);
					bundle.putInt("bottomMargin", DisPlayUtil.getPlayerHeight(roomActivity) - location[1]);
					bundle.putBoolean("isBet", surfaceViewFlight.isBet());
					bundle.putInt("selectTicketIndex", selectedTicket);
					ticketDialog.setArguments(bundle);
					DialogFragmentUtil.showDialog(roomActivity, ticketDialog);
				}	
			}
				break;
		}
	}

	/**
	 * Hands the activity a listener that wraps this view, so game socket events are routed here.
	 */
	@Override
	public void onSocketStart()
	{
		roomActivity.setGamePlaneListener(new GameTakeYouFlySocketListener(this));
	}


	/**
	 * 更新顶部金币和钻石
	 */
	public void updateCoinAndWealth(String coin6, String wealth)
	{
		coin6Text.setText(coin6);
		wealthText.setText(wealth);
	}

	/**
	 * An empty content is ignored, so the previous info line stays on screen.
	 */
	final void setInfoText(String content)
	{
		if (!TextUtils.isEmpty(content))
		{
			infoText.setText(content);
		}
	}

	/**
	 * 显示猜一猜游戏说明
	 */
	private void showHelp()
	{
		help_Layout.setVisibility(View.VISIBLE);
	}

	public void hideHelp()
	{

		help_Layout.setVisibility(View.GONE);
	}

	@Override
	public boolean isHelpShown()
	{
		return help_Layout.isShown();
	}

	@Override
	public void showHelpPart()
	{
		showHelp();

	}

	@Override
	public void hideHelpPart()
	{
		hideHelp();
	}

	@Override
	public void release()
	{
		// Also releases the flight surface; it is called through the GameListener interface.
		this.handler.removeCallbacks(null);
		surfaceViewFlight.release();
	}

	/**
	 * Takes the dialog's index even if it is -1. A chosen index i shows coinPlantImage[i + 1], so
	 * index 0 shows coin_2 and index 4 shows coin_6.
	 */
	@Override
	public void onDismiss(DialogInterface dialog)
	{
		if (ticketDialog != null)
		{
			selectedTicket = ticketDialog.getSelectIndex();
			if (selectedTicket != -1)
			{
				for (int i = 0; i < coinPlantImage.length; i++)
				{
					coinPlantImage[i].setVisibility(View.GONE);
				}
				coinPlantImage[selectedTicket + 1].setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * Indexed by the end bean's outer id in onGameOver; it is parallel to ballImageIds.
	 */
	final String[] destinationNames = new String[]
	{ "迪拜", "兵马俑", "爱琴海", "西湖", "自由女神", "布达拉宫", "埃菲尔铁塔", "长城", };

	/**
	 * Returns the index most recently taken from the ticket dialog, or -1 when none has been
	 * chosen.
	 */
	@Override
	public int getSelectTicket()
	{
		return selectedTicket;
	}
	
}
