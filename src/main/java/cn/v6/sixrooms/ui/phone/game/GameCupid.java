/*
 * A ball-guessing game screen that lives inside GameRoomActivity: it inflates its layout, wires
 * clicks, places a ball fragment, and creates a time engine and a bet engine whose results come
 * back through callback classes that hold this view. Those helpers, the touch listeners, the plane
 * listener and CupidHandler all read and write the package-private fields: gameState,
 * countdownMillis, endBean, canBet, hintMessage and gameId. After construction, requestInit asks
 * for the server time. onSocketStart registers the listener for game messages. Bets and the chip
 * dialog are accepted only while gameState is 1. onGameOver posts result messages and hands off to
 * the handler, and release stops all pending handler work.
 */
package cn.v6.sixrooms.ui.phone.game;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.GamePlaneEndBean;
import cn.v6.sixrooms.bean.GamePlaneEndBean.GamePlaneUser;
import cn.v6.sixrooms.bean.RoommsgBean;
import cn.v6.sixrooms.engine.GamePlaneTimeEngine;
import cn.v6.sixrooms.engine.GamePlaneUserEngine;
import cn.v6.sixrooms.game.GameCallBack;
import cn.v6.sixrooms.game.GameValues;
import cn.v6.sixrooms.ui.dialogfragment.ChoiceTicketDialogFragment;
import cn.v6.sixrooms.ui.fragment.FragmentCupidGameBall;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The constructors cast their Context to GameRoomActivity, so this view can only be built from
 * that activity.
 */
public class GameCupid extends RelativeLayout implements DialogInterface.OnDismissListener, View.OnClickListener, GameCallBack, GameListener, BetTicketProvider {
    protected static final String TAG = "GameWhereIsTheEggView";
    SimpleDraweeView resultImage;
    // 房间Activity
    GameRoomActivity activity;
    // 绘制视图
    SurfaceViewCupid surfaceView;
    private View touchView, rulesView;
    private TextView coin6Text;
    private RelativeLayout helpLayout;
    private TextView wealthText;
    View waitView, centerView;
    TextView waitText;
    TextView countdownText;
    private TextView hintText;
    // 下落的球的图片
    int[] ballImageIds;
    // 游戏支持的投票方式
    final int[] betValues = new int[] {10000, 5000, 1000, 100, 10};
    // 游戏Id
    String gameId = "";
    // 倒计时时间
    long countdownMillis = 0;

    private final int stateIdle = 1;
    private final int stateReady = 2;
    private final int stateStart = 3;
    private final int stateRunning = 4;
    private final int stateResult = 6;
    private final int stateClosed = 7;

    // 获取服务器时间
    private GamePlaneTimeEngine timeEngine = null;
    // 推送下注消息
    private GamePlaneUserEngine userEngine = null;
    // 当前游戏状态
    int gameState = 0;
    // 游戏结束结果
    GamePlaneEndBean endBean = null;
    int ballCount = 33;
    // 倒计时
    long waitMillis = 20000;

    // 选择下注的筹码
    private View ticketView = null;
    // 选择筹码的对话框
    ChoiceTicketDialogFragment ticketDialog = null;
    // 选中筹码的index
    private int selectedIndex = -1;
    // 游戏规则
    private View rulesButton = null;
    private boolean helpEnabled = true;
    // 竞猜结果的父布局
    View resultLayout = null;
    // 显示当前选中的球的图片
    SimpleDraweeView selectedBallImage = null;
    // 显示当前游戏结果的文本
    TextView winText = null;
    private SimpleDraweeView cupidImage;
    // 显示当前游戏的提示文本
    String hintMessage = "";
    // 为true时才显示本局结果
    boolean canBet = false;
    private boolean started = false;
    /**
     * Indexed by the server's outer value; the order must match the drawables in initView so that
     * one index picks both the name and the image of the same ball.
     */
    private final String[] ballNames = {"女帝", "白雪公主", "女皇", "小红帽", "女神", "灰姑娘", "女王", "美人鱼"};
    /**
     * Shown inside the game_rulers container, the same view the rules button makes visible.
     */
    private FragmentCupidGameBall ballFragment = null;

    public GameCupid(Context context) {
        super(context);
        initView(context);
    }

    public GameCupid(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GameCupid(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * Builds one message for the chosen ball and one per user whose win map holds key "7333", then
     * pushes them to the public chat in one call.
     */
    @Override
    public void onGameOver() {
        // 推送数据
        if (endBean != null) {
            Map<String, GamePlaneUser> users = endBean.getUsers();
            List<RoommsgBean> messages = new ArrayList<>();
            // The outer value must parse as an integer from 0 to 7; otherwise parseInt or the
            // ballNames lookup throws.
            int click = Integer.parseInt(endBean.getOuter());

            // 选中的球的消息
            RoommsgBean messageBean = new RoommsgBean();
            messageBean.setTypeID("1521");
            messageBean.setContent("丘比特选中:" + ballNames[click]);
            messages.add(messageBean);

            if (users != null) {
                for (GamePlaneUser user : users.values()) {
                    Map<String, String> win = user.getWin();
                    if (win != null) {
                        // This is the same key showResult reads for the current user's own amount.
                        if (win.containsKey("7333")) {
                            // 绿宝石的消息
                            RoommsgBean tmpMessageBean = new RoommsgBean();
                            tmpMessageBean.setTypeID("1521");
                            tmpMessageBean.setContent(user.getName() + " 赢得 绿宝石 *");
                            messages.add(tmpMessageBean);
                        }
                    }
                }
            }
            activity.notifyPublicDataSetChanged(messages, false);
        }
        // Sent even when endBean is null, so the handler's end-of-round step runs on every game
        // over.
        handler.sendEmptyMessage(6);
    }

    /**
     * 控件初始化
     * @param context 上下文
     */
    private void initView(Context context) {
        // A ClassCastException is thrown here if the view is inflated with any other Context.
        activity = (GameRoomActivity) context;

        LayoutInflater.from(context).inflate(R.layout.game_dnf_mainview, this, true);

        int[] drawableIds = new int[] {R.drawable.cupid_ball_empress, R.drawable.cupid_ball_snow, R.drawable.cupid_ball_queen, R.drawable.cupid_ball_little,
                R.drawable.cupid_ball_goddess, R.drawable.cupid_ball_cinder, R.drawable.cupid_ball_women, R.drawable.cupid_ball_mermaid};
        // The position of each drawable matches the name at the same index in ballNames.
        ballImageIds = drawableIds;
        // 绘图SurfaceView
        surfaceView = (SurfaceViewCupid) findViewById(R.id.sv);
        // 规则
        rulesView = findViewById(R.id.game_rulers);
        // The surface reports game events back to this view through the GameCallBack interface.
        surfaceView.setGameInterface(GameCupid.this);
        resultLayout = findViewById(R.id.elf_result_layout);

        touchView = findViewById(R.id.touched_parent_bg);
        touchView.setOnTouchListener(new GameCupidTouchHideListener(this));

        winText = (TextView) findViewById(R.id.game_tv_elf_result);
        selectedBallImage = (SimpleDraweeView) findViewById(R.id.elf_result_gift);
        resultImage = (SimpleDraweeView) findViewById(R.id.elf_result_title_img);
        cupidImage = (SimpleDraweeView) findViewById(R.id.elf_result_elf_img);
        rulesButton = findViewById(R.id.rulesImg);
        ticketView = findViewById(R.id.ticket_view);
        surfaceView.setBitmapAssertPath(GameValues.getDnfGameAssertPath(activity));

        TextView header = (TextView) findViewById(R.id.header);
        hintText = (TextView) findViewById(R.id.tv_dnf_hint);
        header.setOnClickListener(this);
        ticketView.setOnClickListener(this);

        coin6Text = (TextView) findViewById(R.id.coin6);
        countdownText = (TextView) findViewById(R.id.bet_countdown);
        waitView = findViewById(R.id.bet_wait_view);
        // The wait overlay gets its own listener holding this view, separate from the listener
        // that hides content on touchView.
        waitView.setOnTouchListener(new GameCupidTouchConsumeListener(this));
        waitText = (TextView) findViewById(R.id.bet_wait_text);
        centerView = findViewById(R.id.center_view);

        coin6Text.setOnClickListener(this);
        rulesButton.setOnClickListener(this);
        wealthText = (TextView) findViewById(R.id.wealth);
        wealthText.setOnClickListener(this);
        TextView helpText = (TextView) findViewById(R.id.game_help);
        helpText.setOnClickListener(this);
        helpLayout = (RelativeLayout) findViewById(R.id.game_layout_in_help);
        helpLayout.setOnClickListener(this);

        UserBean userBean = UserInfoUtils.getUserBean();
        if (userBean != null) {
            if (!TextUtils.isEmpty(userBean.getWealth())) {
                wealthText.setText(userBean.getWealth());
            }
            if (!TextUtils.isEmpty(userBean.getCoin6())) {
                coin6Text.setText(userBean.getCoin6());
            }
        } else {
            // With no logged-in user the activity is asked to finish, but the rest of initView
            // still runs.
            activity.finish();
        }

        // 设置计时区域居中
        ViewGroup.MarginLayoutParams centerParams = (ViewGroup.MarginLayoutParams) centerView.getLayoutParams();
        int height = DisPlayUtil.getPlayerHeight(activity);
        int gameHeight = centerView.getHeight();
        // Centres the view vertically in the player area. For example, a player height of 800 and
        // a view height of 200 give a top margin of 300; the countdown text below reuses the same
        // margin.
        int topMargin = (height - gameHeight) / 2;
        centerParams.topMargin = topMargin;
        centerView.setLayoutParams(centerParams);

        // 设置居中的数字
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) countdownText.getLayoutParams();
        params.topMargin = topMargin;
        countdownText.setLayoutParams(params);

        // 设置大图区域的布局
        View[] targetViews = new View[]{resultLayout, cupidImage, selectedBallImage, resultImage, winText, ticketView};
        // Each row belongs to the view at the same position in targetViews, so both arrays must
        // keep the same length and order.
        int[][] multis = new int[][]{{352, 246, -1, -1, -1}, {352, 246, -1, -1, -1}, {258, 48, -1, 30, -1}, {100, 36, -1, 105, -1}, {-1, -1, -1, 155, -1}, {146, 62, -1, -1, -1}};
        ViewUtil.resetViewSize(activity, targetViews, multis);

        // 设置drawable资源
        selectedBallImage.getHierarchy().setPlaceholderImage(ballImageIds[0]);

        ballFragment = new FragmentCupidGameBall();
        Bundle bundle = new Bundle();
        bundle.putInt("groupId", R.id.game_rulers);
        ballFragment.setArguments(bundle);
        FragmentUtil.showFragment(activity, ballFragment, R.id.game_rulers);

        // 获取服务器时间
        timeEngine = new GamePlaneTimeEngine(new TimeEngineCallback(this));
        // 下注
        userEngine = new GamePlaneUserEngine(new UserEngineCallback(this));
    }

    /**
     * Resetting gameState to 0 makes requestBet and the chip button refuse input until a later
     * state change sets it back to 1.
     */
    public void onStop() {
        gameState = 0;
    }

    boolean isCurrentGame(String id) {
        // An empty id never matches, so results carrying no gid are ignored by showResult.
        return !TextUtils.isEmpty(id) && gameId != null && id.equals(gameId);
    }

    private String getEncpass() {
        return Provider.readEncpass(PhoneApplication.mContext);
    }

    /**
     * 请求游戏时间
     */
    public void requestInit() {
        // Without a stored encpass the game cannot talk to the server, so the activity closes;
        // otherwise the reply arrives in TimeEngineCallback.
        String encpass = getEncpass();
        if (TextUtils.isEmpty(encpass)) {
            activity.finish();
        } else {
            timeEngine.getPlaneTime(encpass);
        }
    }

    /**
     * Returns true only when a bet request was sent, which does not mean the server accepted it.
     * It returns false when gameState is not 1, no chip is selected, encpass is missing, or gameId
     * is still empty; that last case shows no toast.
     */
    @Override
    public boolean requestBet(int ballIndex) {
        boolean bet = false;
        if (gameState != 1) {
            Toast.makeText(getContext(), "游戏开始请等待~", Toast.LENGTH_SHORT).show();
        } else if (selectedIndex == -1) {
            Toast.makeText(getContext(), "请选择礼物", Toast.LENGTH_SHORT).show();
        } else {
            if (gameState == 1) {
                String encpass = getEncpass();
                if (TextUtils.isEmpty(encpass)) {
                    activity.finish();
                } else {
                    if (selectedIndex != -1 && !TextUtils.isEmpty(gameId)) {
                        // The chip index maps into betValues; for example, selectedIndex 2 sends
                        // "1000".
                        String valueStr = betValues[selectedIndex] + "";
                        userEngine.sendPlaneUser(encpass, gameId, String.valueOf(ballIndex), valueStr);
                        bet = true;
                    }
                }
            }
        }
        return bet;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    final void setTicketClickable(boolean clickable) {
        ticketView.setClickable(clickable);
    }

    // 下注阶段结束
    void endBetting() {
        // State 2 closes betting: requestBet and the chip button both check for 1.
        gameState = 2;
    }

    // 显示等待开始的倒计时
    void showWaitCountdown(long millis) {
        waitView.setVisibility(View.VISIBLE);
        countdownMillis = millis;
        // Integer division truncates, so 20500 ms shows "等待开始 (20)". countdownMillis is shared
        // with the handler, which receives message 1 one second later.
        waitText.setText("等待开始 (" + millis / 1000L + ")");
        handler.sendEmptyMessageDelayed(1, 1000L);
    }

    // 隐藏竞猜结果
    void hideResult() {
        setTicketClickable(true);
        canBet = false;
        resultLayout.setVisibility(View.GONE);
    }

    // 显示下注倒计时
    void showBetCountdown(long millis) {
        waitView.setVisibility(View.GONE);
        // Removes any pending wait tick so the wait and bet countdowns never run together; the bet
        // countdown then uses message 2.
        handler.removeMessages(1);
        countdownText.setVisibility(View.VISIBLE);
        countdownMillis = millis;
        countdownText.setText(millis / 1000L + "秒");
        handler.sendEmptyMessageDelayed(2, 1000L);
    }

    // 隐藏下注倒计时
    void hideBetCountdown() {
        // Pending ticks are removed before hiding, so a late message 2 cannot update the hidden
        // text.
        handler.removeMessages(2);
        countdownText.setVisibility(View.GONE);
    }

    // 显示本局竞猜结果
    void showResult() {
        // The result panel appears only when endBean is set, canBet was set by markBetPlaced, and
        // the result's gid matches gameId. An outer value at or above the image count shows
        // nothing.
        setHintText(hintMessage);
        UserBean userBean = UserInfoUtils.getUserBean();
        if (userBean != null) {
            if (endBean != null && canBet && isCurrentGame(endBean.getGid())) {
                Map<String, GamePlaneUser> users = endBean.getUsers();
                int outer = Integer.parseInt(endBean.getOuter());
                if (outer < ballImageIds.length) {
                    selectedBallImage.getHierarchy().setPlaceholderImage(ballImageIds[outer]);
                    // A user wins when their id is a key in the users map. If the win map lacks
                    // "7333", winText keeps whatever it showed before.
                    if (users != null && users.containsKey(userBean.getId())) {
                        resultImage.getHierarchy().setPlaceholderImage(R.drawable.cupid_result_win);
                        Map<String, String> win = users.get(userBean.getId()).getWin();
                        if (win != null && win.containsKey("7333")) {
                            winText.setText("获得" + win.get("7333") + "绿宝石");
                        }
                    } else {
                        resultImage.getHierarchy().setPlaceholderImage(R.drawable.cupid_result_lose);
                        winText.setText("您没有猜中");
                    }
                    resultLayout.setVisibility(View.VISIBLE);
                }
            }
        } else {
            activity.finish();
        }
    }

    // 标记本局已下注
    boolean markBetPlaced() {
        // Always returns true; hideResult clears the flag again for the next round.
        canBet = true;
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.coin6:
                // 去充值
                StatisticValue.getInstance().setRechargePageModule(GameCupid.class.getSimpleName(), GameCupid.class.getCanonicalName());
                activity.toRechargeActivity();
                break;
            case R.id.header:
                activity.finish();
                break;
            case R.id.wealth:
                // 财富值兑换
                activity.startActivity(new Intent(activity, ExchangeBean6ToCoin6Activity.class));
                break;
            case R.id.game_help:
                showHelp();
                break;
            case R.id.game_layout_in_help:
                hideHelp();
                break;
            case R.id.rulesImg:
                // 游戏规则
                rulesView.setVisibility(View.VISIBLE);
                break;
            case R.id.ticket_view:
                // The chip dialog opens only during betting (state 1); taps in other states do
                // nothing.
                if (1 == gameState) {
                    // 选择筹码
                    View choiceTicketView = ticketView;
                    ticketDialog = new ChoiceTicketDialogFragment();
                    int cutR = getResources().getDisplayMetrics().widthPixels;
                    Bundle arg = new Bundle();
                    // 设置dialog出现的位置
                    int[] location = new int[2];
                    // 获取在当前窗体内的绝对坐标
                    choiceTicketView.getLocationInWindow(location);
                    // Anchors the dialog's right edge to the chip view. For example, a screen
                    // width of 1080, a view width of 146 and x = 900 give leftMargin 34.
                    arg.putInt("leftMargin", cutR - choiceTicketView.getWidth() - location[0]);
                    // The distance from the view's top edge to the bottom of the player area, so
                    // the dialog sits just above the chip view.
                    arg.putInt("bottomMargin", DisPlayUtil.getPlayerHeight(activity) - location[1]);
                    arg.putBoolean("isBet", surfaceView.isBet());
                    // The current choice is passed in for the dialog to show; onDismiss reads the
                    // new choice back.
                    arg.putInt("selectTicketIndex", selectedIndex);
                    ticketDialog.setArguments(arg);
                    DialogFragmentUtil.showDialog(activity, ticketDialog);
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onSocketStart() {
        // Game messages from the socket reach this view only after this listener is registered.
        activity.setGamePlaneListener(new GameCupidPlaneListener(this));
    }


    public void updateCoinAndWealth(String coin6, String wealth) {
        this.coin6Text.setText(coin6);
        this.wealthText.setText(wealth);
    }

    final void setHintText(String text) {
        // Empty text is ignored and the previous hint stays; clearHintText is the way to blank it.
        if (!TextUtils.isEmpty(text)) {
            this.hintText.setText(text);
        }
    }

    final void clearHintText() {
        this.hintText.setText("");
    }

    /**
     * 本局结束时振动一下
     */
    static void shakeScreen() {
        // Static, so it uses the application context rather than the activity; it does nothing on
        // devices without a vibrator.
        Vibrator vibrator = (Vibrator) PhoneApplication.mContext.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(300L);
        }
    }

    private void showHelp() {
        helpLayout.setVisibility(View.VISIBLE);
    }

    public void hideHelp() {
        helpLayout.setVisibility(View.GONE);
    }

    @Override
    public boolean isHelpShown() {
        // isShown is true only when the help layout and all of its ancestors are visible.
        return helpLayout.isShown();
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
    public void release() {
        // Dropping all queued messages stops both countdowns and any pending end-of-round step
        // before the surface is released.
        handler.removeCallbacksAndMessages(null);
        surfaceView.release();
    }

    /**
     * Field initializers run before the constructor body calls initView, so the handler already
     * exists when callbacks start.
     */
    Handler handler = new CupidHandler(this);

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The null check covers a dismiss arriving before any chip dialog was created; the
        // selection is copied from the dialog that was last opened.
        if (ticketDialog != null) {
            selectedIndex = ticketDialog.getSelectIndex();
        }
    }

    @Override
    public int getSelectTicket() {
        return selectedIndex;
    }
}
