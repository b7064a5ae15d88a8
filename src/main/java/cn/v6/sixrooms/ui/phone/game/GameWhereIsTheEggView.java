/*
 * Runs the "where is the egg" betting game screen inside a FrameLayout. Construction inflates the
 * layout, binds every widget, builds the slide animations and a guess engine whose callback holds
 * this view, then starts a countdown task that a Timer fires once a second. Debounced clicks drive
 * navigation, the help panel, the three wager panels and the twelve bet options. A bet stores its
 * amount in wager1..wager3, updates the bottom menu and chips, and sends position and amount
 * through the guess engine. Round results are shown by the showResult* methods and cleared by
 * hideResultPart. resetGame clears the per-round flags, stopGame cancels the timer, and onRestart
 * resets and starts a new timer.
 */
package cn.v6.sixrooms.ui.phone.game;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.R;
import cn.v6.sixrooms.engine.GameWhereIsEggGuessEggEngine;
import cn.v6.sixrooms.ui.phone.ExchangeBean6ToCoin6Activity;
import cn.v6.sixrooms.ui.phone.GameRoomActivity;
import cn.v6.sixrooms.v6library.bean.UserBean;
import cn.v6.sixrooms.v6library.constants.CommonStrs;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.statistic.StatisticValue;
import cn.v6.sixrooms.v6library.utils.LogUtils;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 蛋在哪 view，用来显示蛋在哪这个游戏的游戏内容。
 */
public class GameWhereIsTheEggView extends FrameLayout implements View.OnClickListener, GameListener {

    protected static final String TAG = "GameWhereIsTheEggView";

    /**
     * Host activity, taken by casting the constructor's Context; it handles login prompts, error
     * handling, recharge navigation and result-listener registration.
     */
    GameRoomActivity gameRoomActivity;

    /**
     * Created during field initialisation, before the constructor body runs initView, so it exists
     * before the countdown task is scheduled.
     */
    Handler uiHandler = new GameWhereIsTheEggMessageHandler(this);

    /* 用户 id */
    String userId;

    private DisplayMetrics displayMetrics;
    private TextView coin6Text;
    private TextView wealthText;
    GameWhereIsTheEggSurfaceView surfaceView;
    View overlayView;
    private RelativeLayout helpPart;
    /* 倒计时的数字号 */
    private TextView countdownNumText;
    /* 倒计时的 tips */
    private TextView countdownTipsText;
    private LinearLayout countdownPart;

    /* 投注选择部分 */
    private LinearLayout chooseWagerPart;
    /* 底部的 menu, 有 3 个下注按钮 */
    LinearLayout bottomMenu;
    LinearLayout wagerButton1;
    LinearLayout wagerButton2;
    LinearLayout wagerButton3;
    /* 下注之后出现在底部的数字 */
    TextView wageredInBottomText1;
    TextView wageredInBottomText2;
    TextView wageredInBottomText3;
    /* 下注信息 */
    private LinearLayout wageredPart;
    TextView wageredAmountText1;
    TextView wageredAmountText2;
    TextView wageredAmountText3;
    ImageView wageredChip1;
    ImageView wageredChip2;
    ImageView wageredChip3;
    /* 3 个下注选项栏 */
    private LinearLayout wagerOptions1;
    private TextView bet10Option1;
    private TextView bet100Option1;
    private TextView bet1000Option1;
    private TextView bet10000Option1;
    private LinearLayout wagerOptions2;
    private TextView bet10Option2;
    private TextView bet100Option2;
    private TextView bet1000Option2;
    private TextView bet10000Option2;
    private LinearLayout wagerOptions3;
    private TextView bet10Option3;
    private TextView bet100Option3;
    private TextView bet1000Option3;
    private TextView bet10000Option3;

    /* 开奖结果 part */
    RelativeLayout resultPart;
    RelativeLayout normalResultPart;
    private TextView normalResultText;
    private TextView goldenResultText;
    RelativeLayout normalAndGoldenResultPart;
    private TextView normalAndGoldenNormalText;
    private TextView normalAndGoldenGoldenText;
    RelativeLayout goldenResultPart;
    RelativeLayout failedResultPart;

    /**
     * Sends each bet to the server; its results come back through a GameWhereIsTheEggGuessCallback
     * that wraps this view.
     */
    private GameWhereIsEggGuessEggEngine guessEggEngine;

    /**
     * Current countdown task and its Timer. startGame always replaces both, so at most one task
     * ticks through them at a time.
     */
    private TimerTask countdownTask;
    private Timer countdownTimer;

    final int zeroValue = 0;
    final int threeValue = 3;
    final int fiveValue = 5;
    final int eightValue = 8;
    final int fifteenValue = 15;
    final int thirtyThreeValue = 33;
    final int thirtyFiveValue = 35;

    /**
     * Per-round flags; resetGame sets both back to false at the start of a new round.
     */
    boolean gameEnded = false;
    boolean resultDelivered = false;

    /* animation 的时间基础 */
    private int animationDuration = 400;
    private TranslateAnimation slideDownAnimation;
    private TranslateAnimation slideUpAnimation;
    private TranslateAnimation slideDownAnimation2;
    private TranslateAnimation slideUpAnimation2;
    private TranslateAnimation slideDownAnimation3;
    private TranslateAnimation slideUpAnimation3;
    private TranslateAnimation slideDownAnimation4;
    private TranslateAnimation slideUpAnimation4;

    /** 初始倒计时 */
    int initialCountdown = 35;
    /**
     * 用来标记上次的蛋位置，游戏重新开始时初始化为 -10000
     */
    int lastEggPosition = -10000;

    /** 1, 2 or 3 */
    final int sideOne = 1;
    final int sideTwo = 2;
    final int sideThree = 3;

    /** 下注金额 */
    final int bet10 = 10;
    final int bet100 = 100;
    final int bet1000 = 1000;
    final int bet10000 = 10000;
    /** 3 个选项上的下注 */
    int wager1 = 0;
    int wager2 = 0;
    int wager3 = 0;
    /** 下注是否锁定 */
    boolean wagerLocked = false;
    /**
     * 点击事件时间戳，比较上一次时间戳和当前时间戳。若小于三百毫秒，则忽略
     * 当前的点击事件
     */
    long[] clickTimes = new long[2];

    /**
     * 用来标识是否已经显示了结果
     */
    boolean resultShown = false;

    /**
     * All three constructors call initView after super, so each way of inflating this view binds
     * widgets and starts the countdown the same way.
     */
    public GameWhereIsTheEggView(Context context) {
        super(context);
        initView(context);
    }

    public GameWhereIsTheEggView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GameWhereIsTheEggView(Context context, AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /* 以 px 计的边距 */
    int smallMarginPx;
    int largeMarginPx;

    /**
     * Converts dp to pixels with the screen density. displayMetrics must already be set, which
     * initView does before its first call; at density 2.0, dpToPx(6) returns 12.0.
     */
    public float dpToPx(int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
    }

    /**
     * Keeps the countdown part's left, top and right margins and replaces only the bottom one. The
     * cast requires the part's parent to hand out RelativeLayout.LayoutParams.
     */
    final void setCountPartMarginBottom(int px) {
        LogUtils.d(TAG, "px: " + px);
        RelativeLayout.LayoutParams bottomBlankPartParams = (RelativeLayout.LayoutParams) countdownPart.getLayoutParams();
        bottomBlankPartParams.setMargins(bottomBlankPartParams.leftMargin, bottomBlankPartParams.topMargin,
                bottomBlankPartParams.rightMargin, px);
    }

    /**
     * Builds the "waiting for the game to start" tip with a dot count that cycles as strCount
     * rises: 0 gives three dots, 1 gives two, 2 gives one, 3 gives three again.
     */
    protected String getTips(int strCount) {
        String str = "等待游戏开始";
        // Math.abs keeps negative counts in range: -1 % 3 is -1, its absolute value is 1, so two
        // dots are added.
        switch (Math.abs(strCount % 3)) {
        case 0:
            str += "...";
            break;
        case 1:
            str += "..";
            break;
        case 2:
            str += ".";
            break;
        default:
            break;
        }
        return str;
    }

    /**
     * Binds the view in this order: inflate the layout, check login, read display metrics, bind
     * widgets, build the animations, create the guess engine, and only then call startGame. The
     * timer's first tick runs with zero delay, so every widget it may touch has to be bound first.
     */
    private void initView(Context context) {

        // The Context must be a GameRoomActivity; any other Context throws ClassCastException
        // here.
        gameRoomActivity = (GameRoomActivity) context;

        // attachToRoot is true, so the layout's views become children of this FrameLayout and
        // findViewById below can find them.
        LayoutInflater.from(context).inflate(R.layout.phone_game_where_is_the_egg, this, true);

        UserBean userBean = UserInfoUtils.getUserBean();
        String encpass = Provider.readEncpass(PhoneApplication.mContext);
        // With no user or an empty stored password, the login dialog is shown and the method
        // returns. No widgets are bound, no animations are built and the game is not started.
        if (userBean == null || TextUtils.isEmpty(encpass)) {
            gameRoomActivity.showLoginDialog();
            return;
        }

        displayMetrics = gameRoomActivity.getResources().getDisplayMetrics();

        // Example at density 2.0: smallMarginPx is 12 and largeMarginPx is 92.
        smallMarginPx = (int) dpToPx(6);
        largeMarginPx = (int) dpToPx(46);

        /*
         * 用户 id
         */
        UserBean user = UserInfoUtils.getUserBean();
        // The null check repeats the one above; when it passes, userId holds the current user's
        // id.
        if(user == null){
            gameRoomActivity.showLoginDialog();
        }else {
            userId=user.getId();
        }


        surfaceView = (GameWhereIsTheEggSurfaceView) findViewById(R.id.vw_game_where_is_the_egg);
        overlayView = (View) findViewById(R.id.v_overlay);

        ((TextView) findViewById(R.id.tv_pklogTop))
                .setOnClickListener(this);

        UserBean user2 = UserInfoUtils.getUserBean();
        coin6Text = (TextView) findViewById(R.id.tv_coin6);
        // The balance shown in the header is read straight from the user bean. updateCoinAndWealth
        // replaces it later.
        coin6Text.setText(user2.getCoin6());
        coin6Text.setOnClickListener(this);
        wealthText = (TextView) findViewById(R.id.tv_wealth);
        wealthText.setText(user2.getWealth());
        wealthText.setOnClickListener(this);

        /* help button */
        ((TextView) findViewById(R.id.tv_help)).setOnClickListener(this);

        /*
         * help part
         */
        helpPart = (RelativeLayout) findViewById(R.id.rl_help_part);
        helpPart.setOnClickListener(this);

        /*
         * countdown part
         */
        countdownPart = ((LinearLayout) findViewById(R.id.ll_countdown_part));
        countdownNumText = (TextView) findViewById(R.id.tv_countdown_num);
        countdownTipsText = (TextView)findViewById(R.id.tv_countdown_tips);

        /*
         * bottom menu
         */
        bottomMenu = (LinearLayout) findViewById(R.id.ll_bottom_menu);
        wagerButton1 = (LinearLayout) findViewById(R.id.ll_wager_button_1);
        wagerButton1.setOnClickListener(this);
        wagerButton2 = (LinearLayout) findViewById(R.id.ll_wager_button_2);
        wagerButton2.setOnClickListener(this);
        wagerButton3 = (LinearLayout) findViewById(R.id.ll_wager_button_3);
        wagerButton3.setOnClickListener(this);
        wageredInBottomText1 = (TextView) findViewById(R.id.tv_wagered_amount_in_bottom_1);
        wageredInBottomText2 = (TextView) findViewById(R.id.tv_wagered_amount_in_bottom_2);
        wageredInBottomText3 = (TextView) findViewById(R.id.tv_wagered_amount_in_bottom_3);

        /*
         * wagered part
         */
        wageredPart = (LinearLayout) findViewById(R.id.ll_wagered_part);
        wageredAmountText1 = (TextView) findViewById(R.id.tv_wagered_amount_1);
        wageredAmountText2 = (TextView) findViewById(R.id.tv_wagered_amount_2);
        wageredAmountText3 = (TextView) findViewById(R.id.tv_wagered_amount_3);
        wageredChip1 = (ImageView) findViewById(R.id.iv_wagered_chip_1);
        wageredChip2 = (ImageView) findViewById(R.id.iv_wagered_chip_2);
        wageredChip3 = (ImageView) findViewById(R.id.iv_wagered_chip_3);

        /*
         * choose wager part
         */
        chooseWagerPart = (LinearLayout) findViewById(R.id.ll_choose_wager_part);

        /*
         * wager options part
         */
        // wager options for side 1
        wagerOptions1 = (LinearLayout) findViewById(R.id.ll_wager_options_1);
        /* 遍历投注选项 1 的四个选项 */
        bet10Option1 = (TextView) findViewById(R.id.tv_bet_10_option_1);
        bet10Option1.setOnClickListener(this);
        bet100Option1 = (TextView) findViewById(R.id.tv_bet_100_option_1);
        bet100Option1.setOnClickListener(this);
        bet1000Option1 = (TextView) findViewById(R.id.tv_bet_1000_option_1);
        bet1000Option1.setOnClickListener(this);
        bet10000Option1 = (TextView) findViewById(R.id.tv_bet_10000_option_1);
        bet10000Option1.setOnClickListener(this);

        // wager options for side 2
        wagerOptions2 = (LinearLayout) findViewById(R.id.ll_wager_options_2);
        /* 遍历投注选项 2 的四个选项 */
        bet10Option2 = (TextView) findViewById(R.id.tv_bet_10_option_2);
        bet10Option2.setOnClickListener(this);
        bet100Option2 = (TextView) findViewById(R.id.tv_bet_100_option_2);
        bet100Option2.setOnClickListener(this);
        bet1000Option2 = (TextView) findViewById(R.id.tv_bet_1000_option_2);
        bet1000Option2.setOnClickListener(this);
        bet10000Option2 = (TextView) findViewById(R.id.tv_bet_10000_option_2);
        bet10000Option2.setOnClickListener(this);

        // wager options for side 3
        wagerOptions3= (LinearLayout) findViewById(R.id.ll_wager_options_3);
        /* 遍历投注选项 3 的四个选项 */
        bet10Option3 = (TextView) findViewById(R.id.tv_bet_10_option_3);
        bet10Option3.setOnClickListener(this);
        bet100Option3 = (TextView) findViewById(R.id.tv_bet_100_option_3);
        bet100Option3.setOnClickListener(this);
        bet1000Option3 = (TextView) findViewById(R.id.tv_bet_1000_option_3);
        bet1000Option3.setOnClickListener(this);
        bet10000Option3 = (TextView) findViewById(R.id.tv_bet_10000_option_3);
        bet10000Option3.setOnClickListener(this);

        /* result part */
        resultPart = (RelativeLayout) findViewById(R.id.rl_result_part);

        normalResultPart = (RelativeLayout) findViewById(R.id.rl_normal_result_part);
        normalResultText = (TextView) findViewById(R.id.tv_normal_result_text);

        normalAndGoldenResultPart = (RelativeLayout) findViewById(R.id.rl_normal_and_golden_result_part);
        normalAndGoldenNormalText = (TextView) findViewById(R.id.tv_normal_result_text_in_normal_and_golden_part);
        normalAndGoldenGoldenText = (TextView) findViewById(R.id.tv_golden_result_text_in_normal_and_golden_part);

        goldenResultPart = (RelativeLayout) findViewById(R.id.rl_only_golden_result_part);
        goldenResultText = (TextView) findViewById(R.id.tv_golden_result_text);

        failedResultPart = (RelativeLayout) findViewById(R.id.rl_failed_result_part);

        /*
         * animations
         */
        /*
         * slideDownAnimation: 从控件自身的位置向下移动一个自身的高度
         */
        slideDownAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1);
        /*
         * new DecelerateInterpolator() 是减速的效果, 开始很快后端很慢
         */
        slideDownAnimation.setInterpolator(new DecelerateInterpolator());
        slideDownAnimation.setDuration(animationDuration);
        /*
         * setFillAfter 设置为 true, The Animation will apply the final value
         * of the animation.
         */
        slideDownAnimation.setFillAfter(true);

        // Each up animation is the mirror of its down one: the Y offset runs from one own height
        // back to 0 over the same 400 ms, with deceleration, and the final position is held.
        slideUpAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 0);
        slideUpAnimation.setInterpolator(new DecelerateInterpolator());
        slideUpAnimation.setDuration(animationDuration);
        slideUpAnimation.setFillAfter(true);

        // The fourth, second and third down/up pairs repeat the same parameters as the first pair,
        // each as its own animation instance.
        slideDownAnimation4 = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1);
        slideDownAnimation4.setInterpolator(new DecelerateInterpolator());
        slideDownAnimation4.setDuration(animationDuration);
        slideDownAnimation4.setFillAfter(true);

        slideUpAnimation4 = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 0);
        slideUpAnimation4.setInterpolator(new DecelerateInterpolator());
        slideUpAnimation4.setDuration(animationDuration);
        slideUpAnimation4.setFillAfter(true);

        slideDownAnimation2 = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1);
        slideDownAnimation2.setInterpolator(new DecelerateInterpolator());
        slideDownAnimation2.setDuration(animationDuration);
        slideDownAnimation2.setFillAfter(true);

        slideUpAnimation2 = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 0);
        slideUpAnimation2.setInterpolator(new DecelerateInterpolator());
        slideUpAnimation2.setDuration(animationDuration);
        slideUpAnimation2.setFillAfter(true);

        slideDownAnimation3 = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1);
        slideDownAnimation3.setInterpolator(new DecelerateInterpolator());
        slideDownAnimation3.setDuration(animationDuration);
        slideDownAnimation3.setFillAfter(true);

        slideUpAnimation3 = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 0);
        slideUpAnimation3.setInterpolator(new DecelerateInterpolator());
        slideUpAnimation3.setDuration(animationDuration);
        slideUpAnimation3.setFillAfter(true);

        /* initialize the guess egg engine */
        guessEggEngine = new GameWhereIsEggGuessEggEngine(new GameWhereIsTheEggGuessCallback(this));

        /*
         * start game!
         */
        startGame();
    }

    /**
     * Each showResult* method sets its own sub-panel visible and also the shared resultPart
     * container; a sub-panel stays hidden if its container is hidden.
     */
    protected void showResultFailed() {
        failedResultPart.setVisibility(VISIBLE);
        resultPart.setVisibility(VISIBLE);
    }

    /**
     * The golden message goes on a new line after the fixed "golden egg appears" label.
     */
    protected void showResultGolden(String goldenResultMessage) {
        goldenResultText.setText("金蛋登场：\n" + goldenResultMessage);
        goldenResultPart.setVisibility(VISIBLE);
        resultPart.setVisibility(VISIBLE);
    }

    protected void showResultNormal(String normalResultMessage) {
        normalResultText.setText("获得了" + normalResultMessage);
        normalResultPart.setVisibility(VISIBLE);
        resultPart.setVisibility(VISIBLE);
    }

    /**
     * Fills both texts of the combined panel, using the same prefixes as the single-result
     * methods.
     */
    protected void showResultNormalAndGolden(String normalResultMessage, String goldenResultMessage) {
        normalAndGoldenGoldenText.setText("金蛋登场：\n" + goldenResultMessage);
        normalAndGoldenNormalText.setText("获得了" + normalResultMessage);
        normalAndGoldenResultPart.setVisibility(VISIBLE);
        resultPart.setVisibility(VISIBLE);
    }

    /**
     * 隐藏所有开奖结果
     */
    void hideResultPart() {
        // Hides the container and all four sub-panels, so the next showResult* call shows only its
        // own panel.
        resultPart.setVisibility(INVISIBLE);
        normalAndGoldenResultPart.setVisibility(INVISIBLE);
        normalResultPart.setVisibility(INVISIBLE);
        goldenResultPart.setVisibility(INVISIBLE);
        failedResultPart.setVisibility(INVISIBLE);
    }

    /**
     * 重置游戏状态和数据
     */
    public void resetGame() {

        // The three bet amounts are cleared below, but only the chips are hidden here; the bottom
        // texts and amount labels keep their visibility.
        hideWageredChips();

        /*
         * 重置游戏结果状态
         */
        resultShown = false;

        // Set to 0 here; onRestart overwrites it with -10000 right after calling this method.
        lastEggPosition = 0;

        /*
         * 游戏状态数据 (也属于显示的数据)
         */
        wager1 = 0;
        // Zero means no bet on that position; showWageredPart hides the label for any slot that is
        // zero.
        wager2 = 0;
        wager3 = 0;
        wagerLocked = false;
        
        /* 游戏结束的标签 */
        gameEnded = false;
        resultDelivered = false;
    }

    /**
     * Hides only the three chip images; the wager fields are left unchanged.
     */
    final void hideWageredChips() {
        wageredChip1.setVisibility(INVISIBLE);
        wageredChip2.setVisibility(INVISIBLE);
        wageredChip3.setVisibility(INVISIBLE);
    }

    /**
     * 切换投注选项的 VISIBILITY 属性
     * 
     * @param number
     *            1, 2 or 3
     */
    private void toggleWagerPanel(int number) {
        // isShown is true only when the panel and all its ancestors are visible. While
        // chooseWagerPart is hidden, each toggle therefore sets the panel VISIBLE instead of
        // hiding it.
        if (1 == number) {

            if (wagerOptions1.isShown()) {
                wagerOptions1.setVisibility(INVISIBLE);
            } else {
                wagerOptions1.setVisibility(VISIBLE);
            }

        } else if (2 == number) {

            if (wagerOptions2.isShown()) {
                wagerOptions2.setVisibility(INVISIBLE);
            } else {
                wagerOptions2.setVisibility(VISIBLE);
            }

        } else if (3 == number) {

            if (wagerOptions3.isShown()) {
                wagerOptions3.setVisibility(INVISIBLE);
            } else {
                wagerOptions3.setVisibility(VISIBLE);
            }

        }
        
        // Runs for every number, so a number outside 1..3 changes no panel but still shows the
        // choose part.
        showChooseWagerPart();
    }

    /**
     * @param option
     *            the position of the egg. 1, 2 or 3
     * @param amountInt
     *            the wager amount
     */
    public void showWageredInBottom(int option, int amountInt) {
        /*
         * 遍历下注代表栏
         */
        
        if (1 == option) {
        	// The bottom slot swaps its button for the amount text and shows the chip. Because the
        	// button is hidden, that position's panel cannot be reopened until showBottomMenu or
        	// cancelWager restores it.
        	wageredInBottomText1.setText(String.valueOf(amountInt));
        	wagerButton1.setVisibility(INVISIBLE);
        	wageredInBottomText1.setVisibility(VISIBLE);
        	wageredChip1.setVisibility(VISIBLE);
        	
        	// Assigns rather than adds: tapping 100 on position 2 sets wager2 to 100, whatever it
        	// held before.
        	wager1 = amountInt;
        	
        } else if (2 == option) {
        	wageredInBottomText2.setText(String.valueOf(amountInt));
        	wagerButton2.setVisibility(INVISIBLE);
        	wageredInBottomText2.setVisibility(VISIBLE);
        	wageredChip2.setVisibility(VISIBLE);
        	
        	wager2 = amountInt;
        	
        }  else if (3 == option) {
        	wageredInBottomText3.setText(String.valueOf(amountInt));
        	wagerButton3.setVisibility(INVISIBLE);
        	wageredInBottomText3.setVisibility(VISIBLE);
        	wageredChip3.setVisibility(VISIBLE);
        	
        	wager3 = amountInt;
        	
        }
        
        /*
         * 隐藏投注选项列表
         */
        if (1 == option) {
        	// Closes only the panel of the position just bet on; the other panels keep their
        	// state.
        	wagerOptions1.setVisibility(INVISIBLE);
        } else if (2 == option) {
        	wagerOptions2.setVisibility(INVISIBLE);
        } else if (3 == option) {
        	wagerOptions3.setVisibility(INVISIBLE);
        }

        /*
         * send the wage request to the server
         */
        UserBean user = UserInfoUtils.getUserBean();
        // The UI and the wager field are updated before this login check, so with no login the bet
        // shows on screen but no request is sent.
        String encpass = Provider.readEncpass(PhoneApplication.mContext);

        if (user == null || TextUtils.isEmpty(encpass)) {
            gameRoomActivity.showLoginDialog();
            return;
        }

        // The request carries the user id, the game's fixed uid constant, the position and the
        // amount as strings, plus the stored password.
        String id = user.getId();
        String uid = CommonStrs.UID_GAME_WHERE_IS_THE_EGG;
        guessEggEngine.sendEggPosition(id, uid, String.valueOf(option),
        		String.valueOf(amountInt), encpass);
    }

    /**
     * 撤销某个位置上的下注，并恢复底部对应的下注按钮
     * 
     * @param option
     *            1, 2 or 3
     */
    void cancelWager(int option) {
        // Each case zeroes the wager and hides its amount label, chip and bottom text. Values
        // outside 1..3 change nothing but still refresh the wagered part.
        switch (option) {
        case 1:
            wager1 = 0;
            wageredAmountText1.setVisibility(INVISIBLE);
            wageredChip1.setVisibility(INVISIBLE);
            wageredInBottomText1.setVisibility(INVISIBLE);
            // The bet button comes back only while the bottom menu is actually on screen;
            // otherwise that slot stays empty until showBottomMenu resets it.
            if (bottomMenu.isShown()) {
                wagerButton1.setVisibility(VISIBLE);
            }
            break;
        case 2:
            wager2 = 0;
            wageredAmountText2.setVisibility(INVISIBLE);
            wageredChip2.setVisibility(INVISIBLE);
            wageredInBottomText2.setVisibility(INVISIBLE);
            if (bottomMenu.isShown()) {
                wagerButton2.setVisibility(VISIBLE);
            }
            break;
        case 3:
            wager3 = 0;
            wageredAmountText3.setVisibility(INVISIBLE);
            wageredChip3.setVisibility(INVISIBLE);
            wageredInBottomText3.setVisibility(INVISIBLE);
            if (bottomMenu.isShown()) {
                wagerButton3.setVisibility(VISIBLE);
            }
            break;
        default:
            break;
        }
        // Redraws all three amount labels from the wager fields, so the cancelled one disappears
        // and the panel is left visible.
        showWageredPart();
    }

    /**
     * 处理下注失败，错误码 105 时提示六币不足并引导充值
     */
    void handleWagerError(String errorCode, String errorMessage) {
        // List updates are resumed first, so they restart whichever branch handles the error.
        gameRoomActivity.setPauseNotifyListUpdate(false);
        // Comparing from the literal also handles a null errorCode. Code 105 opens a "not enough
        // coin6" confirm dialog whose listener holds this view; other codes go to the activity's
        // generic handler.
        if ("105".equals(errorCode)) {
            gameRoomActivity.mDialogUtils.createConfirmDialog(1, "提示", "六币不足.", "取消",
                    "立即充值", new GameWhereIsTheEggRechargeDialogListener(this)).show();
        } else {
            gameRoomActivity.handleErrorResult(errorCode, errorMessage);
        }
    }

    /**
     * 隐藏 choose wager part 和 wager options
     */
    protected void hideChooseWagerPart() {
        // Hides all three option panels along with their container, so reopening the container
        // never shows a panel left open.
        chooseWagerPart.setVisibility(INVISIBLE);
        wagerOptions1.setVisibility(INVISIBLE);
        wagerOptions2.setVisibility(INVISIBLE);
        wagerOptions3.setVisibility(INVISIBLE);
    }

    /**
     * 显示 choose wager part
     */
    protected void showChooseWagerPart() {
        chooseWagerPart.setVisibility(VISIBLE);
    }

    protected boolean isChooseWagerPartShown() {
        return chooseWagerPart.isShown();
    }

    protected void hideBottomMenu() {
        bottomMenu.setVisibility(INVISIBLE);
    }

    /**
     * Returns all three slots to their button state and hides their amount texts before showing
     * the menu, so any bet shown before is cleared from the menu.
     */
    protected void showBottomMenu() {
        wagerButton1.setVisibility(VISIBLE);
        wageredInBottomText1.setVisibility(INVISIBLE);
        
        wagerButton2.setVisibility(VISIBLE);
        wageredInBottomText2.setVisibility(INVISIBLE);
        
        wagerButton3.setVisibility(VISIBLE);
        wageredInBottomText3.setVisibility(INVISIBLE);
        
        bottomMenu.setVisibility(VISIBLE);
    }

    protected void hideCountdownPart() {
        countdownPart.setVisibility(INVISIBLE);
    }

    protected void setCountdownTips(String tips) {
        countdownTipsText.setText(tips);
    }

    /**
     * Sets the number and then makes both the number and its container visible, undoing
     * hideCountdonwNum or hideCountdownPart.
     */
    protected void updateCountdownText(String countdownNum) {
        countdownNumText.setText(countdownNum);
        showCountdonwNum();
        showCountdownPart();
    }

    protected void hideCountdonwNum() {
        countdownNumText.setVisibility(INVISIBLE);
    }

    protected void showCountdonwNum() {
        countdownNumText.setVisibility(VISIBLE);
    }

    protected void showCountdownPart() {
        countdownPart.setVisibility(VISIBLE);
    }

    /**
     * call this method when you need to start the game
     */
    public void startGame() {
        // The old task and timer are cancelled and cleared before new ones are made, so two
        // countdowns never run at once.
        if (null != countdownTimer) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        if (null != countdownTask) {
            countdownTask.cancel();
            countdownTask = null;
        }

        countdownTimer = new Timer();
        // A cancelled Timer cannot schedule new tasks, so a fresh Timer is created each time. The
        // task first runs immediately, then about every 1000 ms, on the Timer's own thread rather
        // than the UI thread.
        countdownTask = new GameWhereIsTheEggCountdownTask(this);
        /* 每秒执行一次 */
        countdownTimer.schedule(countdownTask, 0, 1000);
    }

    /**
     * call this method when game exits
     */
    public void stopGame() {
        // Cancelling discards the timer's scheduled tasks. The field keeps the cancelled Timer
        // until startGame replaces it.
        if (null != countdownTimer) {
            countdownTimer.cancel();
        }
    }

    /**
     * 此方法暂未使用
     */
    public void pauseGame() {
    }

    @Override
    protected void onDetachedFromWindow() {
        // The timer is stopped whenever the view leaves the window, so the countdown does not keep
        // ticking for a detached view.
        stopGame();
        super.onDetachedFromWindow();
    }

    public void onStop() {
        stopGame();
    }

    public void onRestart() {
        // resetGame clears the bets and flags, the egg-position marker is then set to -10000, and
        // a new timer starts counting.
        resetGame();

        lastEggPosition = -10000;

        startGame();
    }

    public void showWageredPart() {
        // Each label is rebuilt from its wager field: a zero hides it, any other value is shown as
        // text. The container is then shown whatever the values.
        if (0 == wager1) {
            wageredAmountText1.setVisibility(INVISIBLE);
        } else {
            wageredAmountText1.setText(wager1 + "");
            wageredAmountText1.setVisibility(VISIBLE);
        }

        if (0 == wager2) {
            wageredAmountText2.setVisibility(INVISIBLE);
        } else {
            wageredAmountText2.setText(wager2 + "");
            wageredAmountText2.setVisibility(VISIBLE);
        }

        if (0 == wager3) {
            wageredAmountText3.setVisibility(INVISIBLE);
        } else {
            wageredAmountText3.setText(wager3 + "");
            wageredAmountText3.setVisibility(VISIBLE);
        }

        wageredPart.setVisibility(VISIBLE);
    }

    public void hideWageredPart() {
        wageredPart.setVisibility(INVISIBLE);
    }

    void showOverlay() {
        overlayView.setVisibility(VISIBLE);
    }

    void hideOverlay() {
        // GONE releases the overlay's layout space, unlike the INVISIBLE used by most other hide
        // methods here.
        overlayView.setVisibility(GONE);
    }

    @Override
    public void onClick(View view) {

        /*
         * 忽略 300 毫秒内的重复点击
         */
        int pos1 = 1;
        // clickTimes keeps the previous and current tap times: index 1 moves to index 0, then
        // index 1 takes the current uptime.
        int pos2 = 0;
        // 数组下标 1->0
        System.arraycopy(clickTimes, pos1, clickTimes, pos2, clickTimes.length - 1);
        // The time is stored even for taps that get ignored, so rapid tapping keeps being ignored
        // until a 300 ms gap appears.
        clickTimes[clickTimes.length - 1] = (SystemClock.uptimeMillis());
        // Example: with the previous tap at 1000 ms, a tap at 1200 is dropped because 1000 is not
        // below 900, while a tap at 1400 is handled. The first tap compares against 0 and is
        // accepted.
        if (clickTimes[0] < (SystemClock.uptimeMillis() - 300)) {

            switch (view.getId()) {
            case R.id.tv_pklogTop:
                // Closes the whole host activity, which leaves the game.
                gameRoomActivity.finish();
                break;
            case R.id.tv_coin6:// 跳转充值
        	    // Records this class as the source module for recharge statistics before opening
        	    // the recharge screen.
        	    StatisticValue.getInstance().setRechargePageModule(GameWhereIsTheEggView.class.getSimpleName(), GameWhereIsTheEggView.class.getCanonicalName());
        		gameRoomActivity.toRechargeActivity();
        		
                break;
            case R.id.tv_wealth: 
        	    // Opens the screen that exchanges bean6 into coin6.
        	    gameRoomActivity.startActivity(new Intent(gameRoomActivity, ExchangeBean6ToCoin6Activity.class));
            	break;


            case R.id.tv_help:// 显示内嵌 help 的 depart
                showHelp();
                break;
            case R.id.rl_help_part:// 隐藏内嵌 help 的 depart
                hideHelp();
                break;

            case R.id.ll_wager_button_1:
                // 切换投注 1 的选项
                toggleWagerPanel(1);
                break;
            case R.id.ll_wager_button_2:
                // 切换投注 2 的选项
                toggleWagerPanel(2);
                break;
            case R.id.ll_wager_button_3:
                // 切换投注 3 的选项
                toggleWagerPanel(3);
                break;
                
            case R.id.tv_bet_10_option_1:
            	// Each of the twelve bet options maps to one position (1..3) and one fixed amount
            	// (10, 100, 1000 or 10000) and goes through showWageredInBottom.
            	showWageredInBottom(1, bet10);
            	break;
            case R.id.tv_bet_100_option_1:
            	showWageredInBottom(1, bet100);
            	break;
            case R.id.tv_bet_1000_option_1:
            	showWageredInBottom(1, bet1000);
            	break;
            case R.id.tv_bet_10000_option_1:
            	showWageredInBottom(1, bet10000);
            	break;
                
            case R.id.tv_bet_10_option_2:
            	showWageredInBottom(2, bet10);
            	break;
            case R.id.tv_bet_100_option_2:
            	showWageredInBottom(2, bet100);
            	break;
            case R.id.tv_bet_1000_option_2:
            	showWageredInBottom(2, bet1000);
            	break;
            case R.id.tv_bet_10000_option_2:
            	showWageredInBottom(2, bet10000);
            	break;
                
            case R.id.tv_bet_10_option_3:
            	showWageredInBottom(3, bet10);
            	break;
            case R.id.tv_bet_100_option_3:
            	showWageredInBottom(3, bet100);
            	break;
            case R.id.tv_bet_1000_option_3:
                showWageredInBottom(3, bet1000);
            	break;
            case R.id.tv_bet_10000_option_3:
                showWageredInBottom(3, bet10000);
            	break;

            default:
                break;
            }
        }
    }

    @Override
    public void onSocketStart() {
        /*
         * 接收游戏结果
         */
        gameRoomActivity.setGameWhereIsEggListener(new GameWhereIsTheEggResultListener(this));
    }

    /**
     * The texts are shown exactly as passed in, with no formatting.
     */
    public void updateCoinAndWealth(String coin6, String wealth) {
        coin6Text.setText(coin6);
        wealthText.setText(wealth);
    }

    private void showHelp() {
        helpPart.setVisibility(VISIBLE);
    }

    /**
     * 隐藏 help view
     */
    public void hideHelp() {
        helpPart.setVisibility(View.GONE);
    }

    @Override
    public boolean isHelpShown() {
        // Uses isShown, so it returns false while the help panel is set visible but an ancestor is
        // hidden or the view is detached.
        if (helpPart.isShown()) {
            return true;
        } else {
            return false;
        }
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
        // Releasing only the surface view leaves the countdown timer to stopGame.
        surfaceView.release();
    }
}
