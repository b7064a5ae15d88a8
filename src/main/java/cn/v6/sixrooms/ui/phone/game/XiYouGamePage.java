/*
 * Builds and runs the dial betting screen: it inflates the layout, lines the dial parts up with
 * the screen width, wires the stake popup, arrows, recharge and exchange buttons, and asks the
 * engine for the game time. A round starts with notifyGameStart, which stores the gid, clears the
 * player's own result and queues a countdown message. startGame then sets the dial targets and
 * scrolls the stake bar. onGameEnd shows the win or no-win panel only when gameEndPending was set.
 * A bet goes from an icon click through the popup to placeStake. The static helpers and
 * CountdownHandler reach this page through its package-visible fields.
 */
package cn.v6.sixrooms.ui.phone.game;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.DialGameIcon;
import cn.v6.sixrooms.bean.GameWinnerBean;
import cn.v6.sixrooms.engine.XiyouGameEngine;
import cn.v6.sixrooms.ui.phone.BaseRoomActivity;
import cn.v6.sixrooms.ui.phone.ExchangeBean6ToCoin6Activity;
import cn.v6.sixrooms.v6library.bean.UserBean;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.statistic.StatisticValue;
import cn.v6.sixrooms.v6library.utils.DialogUtils;
import cn.v6.sixrooms.v6library.utils.DisPlayUtil;
import cn.v6.sixrooms.v6library.utils.FastDoubleClickUtil;
import cn.v6.sixrooms.v6library.utils.GlobleValue;
import cn.v6.sixrooms.v6library.utils.LogUtils;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;
import cn.v6.sixrooms.widgets.phone.AutoMoveLinearLayout;
import cn.v6.sixrooms.widgets.phone.DialGameHorizontalScrollView;
import cn.v6.sixrooms.widgets.phone.FlowImageView;
import cn.v6.sixrooms.widgets.phone.XiYouGameView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 西游转盘游戏界面
 */
public class XiYouGamePage extends RelativeLayout implements View.OnClickListener, GameListener, XiYouGameView.OnGameStatusListener {

    /**
     * Message code that onGameEnd removes from the handler queue as soon as the dial stops.
     */
    private static final int REPEAT_GAME_MESSAGE = 99;

    /**
     * Countdown message code. notifyGameStart removes any queued one before sending a new one with
     * arg1 20, so an earlier countdown does not run alongside it.
     */
    private static final int NET_VIEW = 1;
    /**
     * Result-panel message code; onGameEnd sends it with arg1 set to View.GONE right after the
     * panel is shown.
     */
    private static final int GAME_CONGRATS = 2;

    /**
     * Every post, message and removal in this page goes through this one handler, and
     * removeAllHandlerMessage empties it.
     */
    Handler handler = new CountdownHandler(this);

    private XiyouGameEngine gameEngine;

    private XiYouGameView gameView;

    /**
     * 滚屏
     */
    AutoMoveLinearLayout stakesScroller;

    /**
     * 每个按钮
     */
    LinearLayout iconContainer;

    private ImageView leftArrow;

    private ImageView rightArrow;

    private TextView wealthText;

    private TextView coinText;

    /**
     * Hidden when a result panel is shown and by dissmissShow; its background goes back to the
     * spin image after every spin.
     */
    RelativeLayout spinPanel;

    DialGameHorizontalScrollView iconScroll;

    ImageView tensImage;

    ImageView unitsImage;

    /**
     * Hidden at every onGameEnd and by dissmissShow.
     */
    ImageView rotateImage;

    /**
     * Shown with a scale-in animation when a pending result is displayed.
     */
    RelativeLayout resultLayout;

    RelativeLayout bottomLayout;

    TextView resultText;

    /**
     * Measured height of the stake popup. It sizes the popup and is used as a negative y offset so
     * the popup sits above its anchor icon.
     */
    int popupHeight;

    /**
     * 点击ICON的PopupWindow面板
     */
    BetPopupWindow stakePopup;

    /**
     * 60 dp in pixels, computed once when the class loads from the density at that moment. It is
     * used both as the popup width and to centre the popup over its anchor.
     */
    static int popupWidth = (int) (60 * GlobleValue.density);

    /**
     * dialIcons and pendingIcons are always cleared together by clearDialIcons.
     */
    ArrayList<DialGameIcon> dialIcons;

    ArrayList<DialGameIcon> pendingIcons;

    private ScaleAnimation showAnimation;

    private AnimationSet animationSet;

    /**
     * 当前游戏的唯一标志
     */
    String currentGid;

    /**
     * The player's own result for the current round. notifyGameStart resets it to null, and
     * onGameEnd shows the congratulation panel only when it is non-null.
     */
    private GameWinnerBean myGameInfo;

    /**
     * Stored by congrats and copied into the wealth label only when a round ends with a non-null
     * myGameInfo.
     */
    private String congratsText;

    private int gameRepeatCount = 3;

    /**
     * Set in onGameStart; onGameEnd logs the spin time as the difference from this value.
     */
    private long gameStartTime;

    private DialogUtils dialogUtils;

    private OnGameStateChangedListener gameStateChangedListener;

    BaseRoomActivity activity;

    /**
     * Set by setGameEndPending and consumed by onGameEnd, which shows the result panel once and
     * clears the flag.
     */
    boolean gameEndPending;

    boolean helpShown = false;

    /**
     * 将筹码图标加到对应的转盘上
     */
    static void flyStakeIcon(XiYouGamePage page, int itemId, int iconRes) {
        // Maps the bet item to angles in degrees on a dial. Items 1 to 4 put one chip on dial 1.
        // Items 5 and 6 put five chips 72 degrees apart on dial 0, for example 18, 90, 162, 234
        // and 306. Any other id gives dial -1 and null angles, which addDialIcon rejects with an
        // error log.
        int dialIndex = 1;
        page.stakePopup.dismiss();
        float[] angles;
        switch (itemId) {
            case R.id.iv_game_item1:
                angles = new float[]{18.0f};
                break;
            case R.id.iv_game_item2:
                angles = new float[]{198.0f};
                break;
            case R.id.iv_game_item3:
                angles = new float[]{126.0f};
                break;
            case R.id.iv_game_item4:
                angles = new float[]{306.0f};
                break;
            case R.id.iv_game_item5:
                angles = new float[]{18.0f, 90.0f, 162.0f, 234.0f, 306.0f};
                dialIndex = 0;
                break;
            case R.id.iv_game_item6:
                angles = new float[]{54.0f, 126.0f, 198.0f, 270.0f, 342.0f};
                dialIndex = 0;
                break;
            default:
                dialIndex = -1;
                angles = null;
                break;
        }
        // The icon with this id stops taking clicks and gets a flow listener built with the same
        // icon, angles and dial index.
        FlowImageView flowView = (FlowImageView) page.findViewById(itemId);
        flowView.setClickable(false);
        flowView.setOnFlowListener(new IconFlowListener(page, flowView, iconRes, angles, dialIndex));
        // While the stake bar is down, the chip goes onto the dial at once; otherwise the icon's
        // flow animation starts first.
        if (page.stakesScroller.isStatusDown()) {
            page.addDialIcon(iconRes, angles, dialIndex);
        } else {
            flowView.startFlow(20);
        }
    }

    static void showStakePopup(XiYouGamePage page, PopupWindow popup, View anchor) {
        // The popup opens only while the stake bar is not down. The x offset centres it on the
        // anchor: an anchor 100 px wide with a 60 px popup gives 50 - 30 = 20. The y offset, minus
        // the popup height minus the anchor height, lifts it above the anchor.
        if (!page.stakesScroller.isStatusDown()) {
            popup.showAsDropDown(anchor, anchor.getWidth() / 2 - popupWidth / 2, -page.popupHeight - anchor.getHeight());
        }
    }

    static boolean setGameEndPending(XiYouGamePage page) {
        // Always returns true; onGameEnd reads the flag and clears it.
        page.gameEndPending = true;
        return true;
    }

    static void clearDialIcons(XiYouGamePage page) {
        page.dialIcons.clear();
        page.pendingIcons.clear();
    }

    static void restoreStakes(XiYouGamePage page) {
        // Only when the bar is down does it scroll from -distance by +distance over 1000 ms, the
        // reverse of the move from 0 by -distance in showStakes.
        if (page.stakesScroller.isStatusDown()) {
            int distance = page.stakesScroller.getHeight() - page.bottomLayout.getHeight();
            page.stakesScroller.startScroll(0, -distance, 0, distance, 1000);
        }
    }

    /**
     * @param context
     * @param jsonObject 筹码栏配置，值为0的筹码不显示
     */
    public XiYouGamePage(Context context, HashMap<String, String> jsonObject) {
        super(context);
        // The context must be a BaseRoomActivity, otherwise this cast throws ClassCastException.
        this.activity = (BaseRoomActivity) context;
        // 1.加入布局
        LayoutInflater.from(context).inflate(R.layout.game_xiyou_layout, this, true);
        // 2.初始化控件
        gameView = (XiYouGameView) findViewById(R.id.asset_room_xiyou_game);
        stakesScroller = (AutoMoveLinearLayout) findViewById(R.id.amll_parent);
        iconContainer = (LinearLayout) findViewById(R.id.llayout_game_iconcontainer);
        leftArrow = (ImageView) findViewById(R.id.iv_arrows_left);
        rightArrow = (ImageView) findViewById(R.id.iv_arrows_right);
        wealthText = (TextView) findViewById(R.id.tv_game_wealth);
        coinText = (TextView) findViewById(R.id.tv_game_coin);
        spinPanel = (RelativeLayout) findViewById(R.id.asset_room_xiyou_result_spin);
        iconScroll = (DialGameHorizontalScrollView) findViewById(R.id.game_hsv);
        tensImage = (ImageView) findViewById(R.id.iv_game_tens);
        unitsImage = (ImageView) findViewById(R.id.iv_game_units);
        rotateImage = (ImageView) findViewById(R.id.iv_game_spin);
        ImageView loadingImageview = (ImageView) findViewById(R.id.iv_game_loading);
        Animation loadingAnimation = AnimationUtils.loadAnimation(activity, R.anim.loading_animation);
        LinearInterpolator lin = new LinearInterpolator();
        loadingAnimation.setInterpolator(lin);
        loadingImageview.setAnimation(loadingAnimation);
        resultLayout = (RelativeLayout) findViewById(R.id.asset_room_congrats);
        bottomLayout = (RelativeLayout) findViewById(R.id.rllayout_game_slide);
        resultText = (TextView) findViewById(R.id.game_congrats);
        // Shared top margin for the dial background, spin panel and rotate image: half the screen
        // width minus 179 dp, with 0.5 added before the int cast. Example: 1080 px wide at density
        // 3 gives 540 - 537 + 0.5 = 3.5, which becomes 3 px.
        int offset = (int) (DisPlayUtil.getWidth(PhoneApplication.mContext) / 2 - 179 * GlobleValue.density + 0.5);
        // adjust layout's position here
        ImageView rotationBackground = (ImageView) findViewById(R.id.iv_game_rotate_bg);
        LayoutParams rotationBgData = (LayoutParams) rotationBackground.getLayoutParams();
        rotationBgData.setMargins(0, offset, 0, 0);
        rotationBackground.setLayoutParams(rotationBgData);
        LayoutParams spingData = (LayoutParams) spinPanel.getLayoutParams();
        spingData.setMargins(0, offset, 0, 0);
        spinPanel.setLayoutParams(spingData);
        LayoutParams rotateData = (LayoutParams) rotateImage.getLayoutParams();
        rotateData.setMargins(0, offset, 0, 0);
        rotateImage.setLayoutParams(rotateData);
        // 3.初始化弹出层
        View popupView = View.inflate(activity, R.layout.game_popup_stake_layout, null);
        TextView ten = (TextView) popupView.findViewById(R.id.tv_popup_stake1);
        TextView hundred = (TextView) popupView.findViewById(R.id.tv_popup_stake2);
        TextView thousand = (TextView) popupView.findViewById(R.id.tv_popup_stake3);
        TextView tenThousand = (TextView) popupView.findViewById(R.id.tv_popup_stake4);
        // The four popup chips map to config keys: stake4 to plane, stake3 to crown, stake2 to
        // cigarette and stake1 to kiss. onClick charges 10000, 1000, 100 and 10 for them.
        setupStakeButton(tenThousand, "plane", jsonObject);
        setupStakeButton(thousand, "crown", jsonObject);
        setupStakeButton(hundred, "cigarette", jsonObject);
        setupStakeButton(ten, "kiss", jsonObject);
        // The popup view is measured once, before it is shown; its height then serves both the
        // PopupWindow size and the upward offset in showStakePopup.
        popupView.measure(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        popupHeight = popupView.getMeasuredHeight();
        stakePopup = new BetPopupWindow(this, popupView, popupWidth, popupHeight);
        // 添加动画
        animationSet = new AnimationSet(true);
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.5f, 1.0f, 1.5f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        AlphaAnimation fromAnimation = new AlphaAnimation(0.5f, 1.0f);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(fromAnimation);
        animationSet.setDuration(500);
        // 4.设置监听器和适配器
        gameView.setGameStartListener(this);
        leftArrow.setOnClickListener(this);
        rightArrow.setOnClickListener(this);
        wealthText.setOnClickListener(this);
        coinText.setOnClickListener(this);
        findViewById(R.id.iv_game_leave_room).setOnClickListener(this);

        // The scroll listener on the icon strip and the finish listener on the stake bar both
        // receive this page.
        iconScroll.setOnScrollChangedListener(new DialScrollListener(this));
        stakesScroller.setOnScrollFinishedListener(new ScrollFinishedListener(this));
        // 弹出层的监听设置
        bindIconClicks();
        // 5.初始化集合
        dialIcons = new ArrayList<>();
        pendingIcons = new ArrayList<>();
        // 6.其他，如网络请求
        dialogUtils = new DialogUtils(activity);
        // Engine errors are reported to a GameErrorCallback built on this page.
        gameEngine = new XiyouGameEngine(new GameErrorCallback(this));
        UserBean bean = UserInfoUtils.getUserBean();
        // With no saved user, the balance labels are not filled in and no game-time request is
        // sent.
        if (null != bean) {
            updateWealthInfo(bean.getCoin6(), bean.getWealth());
            getGameTime(bean.getId());
        }
    }

    private void bindIconClicks() {
        // Each child must be a FlowImageView. Items are numbered from the end: with 6 children,
        // child 0 gets 6 and child 5 gets 1.
        for (int i = 0; i < iconContainer.getChildCount(); i++) {
            FlowImageView flowImageView = (FlowImageView) iconContainer.getChildAt(i);
            int count = iconContainer.getChildCount();
            flowImageView.setOnClickListener(new PopupClickListener(this, count - i));
        }
    }

    private void setupStakeButton(View stake, String key, HashMap<String, String> jsonObject) {
        // A key missing from the map parses null and throws; only an exact 0 hides the button.
        if (Integer.parseInt(jsonObject.get(key)) == 0) {
            stake.setVisibility(View.GONE);
        } else {
            stake.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // The first icon's width sets the arrow scroll step, so the container needs at least one
        // child when an arrow is tapped.
        View child = iconContainer.getChildAt(0);
        // Stake buttons read coin6 from the saved user, so a user must be saved and coin6 must be
        // numeric.
        UserBean userBean = UserInfoUtils.getUserBean();
        switch (v.getId()) {
            case R.id.tv_popup_stake1:
                // Each chip checks the balance against its own amount. Below it, code 105 opens
                // the not-enough-money dialog and no request is sent. Example: 50 coins allows the
                // 10 chip but not the 100 chip.
                if (Integer.parseInt(userBean.getCoin6()) < 10) {
                    handleErrorCode("105", "");
                } else {
                    placeStake(stakePopup.getItemValue(), "10");
                }
                break;
            case R.id.tv_popup_stake2:
                if (Integer.parseInt(userBean.getCoin6()) < 100) {
                    handleErrorCode("105", "");
                } else {
                    placeStake(stakePopup.getItemValue(), "100");
                }
                break;
            case R.id.tv_popup_stake3:
                if (Integer.parseInt(userBean.getCoin6()) < 1000) {
                    handleErrorCode("105", "");
                } else {
                    placeStake(stakePopup.getItemValue(), "1000");
                }
                break;
            case R.id.tv_popup_stake4:
                if (Integer.parseInt(userBean.getCoin6()) < 10000) {
                    handleErrorCode("105", "");
                } else {
                    placeStake(stakePopup.getItemValue(), "10000");
                }
                break;
            case R.id.iv_arrows_left:
                if (stakePopup != null && stakePopup.isShowing()) {
                    stakePopup.dismiss();
                }
                // Moves one icon width plus a 20 dp gap; the right arrow uses the same step with a
                // positive sign.
                iconScroll.smoothScrollBy((int) (-child.getWidth() - 20 * GlobleValue.density), 0);
                break;
            case R.id.iv_arrows_right:
                if (stakePopup != null && stakePopup.isShowing()) {
                    stakePopup.dismiss();
                }
                iconScroll.smoothScrollBy((int) (child.getWidth() + 20 * GlobleValue.density), 0);
                break;
            case R.id.iv_game_leave_room:
                activity.finish();
                break;
            case R.id.tv_game_coin:
                StatisticValue.getInstance().setRechargePageModule(XiYouGamePage.class.getSimpleName(),
                        XiYouGamePage.class.getCanonicalName());
                activity.toRechargeActivity();
                break;
            case R.id.tv_game_wealth:
                Intent intent = new Intent(activity, ExchangeBean6ToCoin6Activity.class);
                // The exchange screen opens only outside the fast double-click window, with a
                // non-empty stored encpass and a saved user. The intent is built in every case.
                if (!FastDoubleClickUtil.isFastDoubleClick()) {
                    String encpass = Provider.readEncpass(PhoneApplication.mContext);
                    if (!TextUtils.isEmpty(encpass) && UserInfoUtils.getUserBean() != null) {
                        activity.startActivity(intent);
                    }
                }
                break;
            default:
                break;
        }
    }

    final void showStakes() {
        // The start runnable is queued before the scroll begins, so it runs on a later pass of the
        // handler's looper.
        handler.post(new StartGameRunnable(this));
        if (!stakesScroller.isStatusDown()) {
            // The distance is the scroller height minus the bottom layout height; 400 and 120 give
            // a move of -280 over 1000 ms. Nothing moves when the bar is already down.
            int distance = stakesScroller.getHeight() - bottomLayout.getHeight();
            stakesScroller.startScroll(0, 0, 0, -distance, 1000);
        }
    }

    /**
     * 下注请求
     *
     * @param item   区域
     * @param amount 赌注
     */
    private void placeStake(String item, String amount) {
        // The amount string picks the chip drawable; an amount other than 10, 100, 1000 or 10000
        // leaves id at 0.
        int id = 0;
        if ("10".equals(amount)) {
            id = R.drawable.game_xiyou_lips;
        } else if ("100".equals(amount)) {
            id = R.drawable.game_xiyou_cigarette;
        } else if ("1000".equals(amount)) {
            id = R.drawable.game_xiyou_crown;
        } else if ("10000".equals(amount)) {
            id = R.drawable.game_xiyou_plane;
        }
        // The popup's item id and the chip drawable go to OrderStakeCallback. The engine gets the
        // saved user's id, which must exist, the stored encpass, the gid set by notifyGameStart,
        // and the area and amount.
        int orderstakeId = stakePopup.getItemId();
        gameEngine.orderStake(UserInfoUtils.getUserBean().getId(), Provider.readEncpass(PhoneApplication.mContext), currentGid, item,
                amount, new OrderStakeCallback(this, orderstakeId, id));
    }

    @Override
    public void release() {
    }

    @Override
    public void onSocketStart() {
    }

    // ------------------游戏回调--结果开始------------------

    @Override
    public void onGameStart() {
        // Marks the start time for onGameEnd's log, then queues the start animation on the
        // handler.
        gameStartTime = System.currentTimeMillis();
        handler.post(new StartAnimationRunnable(this));
    }

    @Override
    public void onGameRotating() {
    }

    @Override
    public void onGameEnd() {
        long time = System.currentTimeMillis();
        LogUtils.i("XiYouGamePage", "游戏转的时间：：" + (time - gameStartTime));
        rotateImage.setVisibility(View.GONE);
        // Any queued repeat message is dropped as soon as the dial stops.
        handler.removeMessages(REPEAT_GAME_MESSAGE);
        if (gameEndPending) {
            gameEndPending = false;
            // The scale-in animation is created on first use and reused after that.
            if (showAnimation == null) {
                showAnimation = new ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
                showAnimation.setDuration(500);
            }
            // A non-null result shows the win styling with the result's outer text and moves the
            // saved congratulation text into the wealth label. Otherwise the no-win styling and
            // text are shown.
            if (myGameInfo != null) {
                resultText.setBackgroundResource(R.drawable.game_xiyou_congrats_bg);
                resultText.setTextColor(getResources().getColor(R.color.game_color_yellow));
                resultText.setText(myGameInfo.getOuter());
                wealthText.setText(congratsText);
            } else {
                resultText.setBackgroundResource(R.drawable.game_xiyou_no_congrats_bg);
                resultText.setTextColor(getResources().getColor(R.color.game_color_pink));
                resultText.setText(getResources().getString(R.string.game_xiyou_no_congrats));
            }
            spinPanel.setVisibility(View.GONE);
            resultLayout.setVisibility(View.VISIBLE);
            // 动画
            resultLayout.startAnimation(showAnimation);
            Message message = Message.obtain();
            message.what = GAME_CONGRATS;
            message.arg1 = View.GONE;
            handler.sendMessage(message);
        }
        // These resets run whether or not a result was shown: the spin background and both digit
        // images come back, then any state listener is told the rotation stopped.
        spinPanel.setBackgroundResource(R.drawable.game_xiyou_spin_bg);
        tensImage.setVisibility(View.VISIBLE);
        unitsImage.setVisibility(View.VISIBLE);
        if (gameStateChangedListener != null) {
            gameStateChangedListener.OnRotateStop();
        }
    }

    public String getCurrentGid() {
        return currentGid;
    }

    public void setCurrentGid(String gid) {
        currentGid = gid;
    }

    public GameWinnerBean getMyGameInfo() {
        return myGameInfo;
    }

    public void setMyGameInfo(GameWinnerBean bean) {
        this.myGameInfo = bean;
    }

    /**
     * The encpass is read from storage on every call, and the reply goes to a
     * GameTimeCallbackListener built on this page.
     */
    public void getGameTime(String uid) {
        String encpass = Provider.readEncpass(PhoneApplication.mContext);
        gameEngine.getGameTime(uid, encpass, new GameTimeCallbackListener(this));
    }

    public View getStakesWrapper() {
        // Looks the bar up again by id, which gives the same view held in stakesScroller.
        return findViewById(R.id.amll_parent);
    }

    /**
     * @param currentGid
     */
    public void notifyGameStart(String currentGid) {
        // Clearing the previous result means the next onGameEnd shows no-win unless setMyGameInfo
        // is called first. The reset runnable is queued ahead of the new countdown message.
        myGameInfo = null;
        setCurrentGid(currentGid);
        handler.post(new ResetGameRunnable(this));
        handler.removeMessages(NET_VIEW);
        Message message = Message.obtain();
        message.what = NET_VIEW;
        message.arg1 = 20;
        handler.sendMessage(message);
    }

    public void addDialIcon(int id, float[] angles, int dialIndex) {
        // An id of -1 or null angles, as flyStakeIcon gives for an unknown item, is only logged.
        if (id != -1 && angles != null) {
            ArrayList<DialGameIcon> icons = new ArrayList<>();
            float[] center = gameView.getCenterPoint();
            float radius;
            float rotAdjust;
            // Chips sit inside the dial edge, 18 dp in on dial 0 and 25 dp in on other dials.
            // rotAdjust pulls each angle back by 10 or 6 degrees.
            if (dialIndex == 0) {
                radius = gameView.getDialWidth(dialIndex) / 2.0f - 18 * GlobleValue.density;
                rotAdjust = 10;
            } else {
                radius = gameView.getDialWidth(dialIndex) / 2.0f - 25 * GlobleValue.density;
                rotAdjust = 6;
            }
            for (int i = 0; i < angles.length; i++) {
                float pointAngle;
                float rotateAngle;
                if (dialIndex == 0) {
                    // Dial 0 counts from 324 minus its current angle, while other dials add their
                    // angle. Each chip image is turned 180 degrees from its point angle. Example
                    // for dial 1 at angle 0 with chip angle 18: the point is 18 - 6 = 12 and the
                    // rotation is 192. For dial 0 at angle 0: (324 + 18) % 360 - 10 = 332, and the
                    // rotation is 152.
                    pointAngle = ((324 - gameView.getDialAngle(dialIndex) + angles[i])%360) - rotAdjust;
                    rotateAngle = (pointAngle + 180)%360;
                } else {
                    pointAngle = (angles[i] + gameView.getDialAngle(dialIndex))%360 - rotAdjust;
                    rotateAngle = (pointAngle + 180)%360;
                }
                // The drawable is decoded again for every angle, and each decoded bitmap is
                // rotated into a new one.
                Bitmap iconBitmap = getRotatedBitmap(BitmapFactory.decodeResource(getResources(), id), rotateAngle);
                // The point angle runs clockwise from the top: x adds sin times the radius, y
                // subtracts cos, and half the bitmap size centres the chip. At 90 degrees the chip
                // lands radius pixels to the right of the centre.
                float offsetX = (float) (center[0] + Math.sin((pointAngle / 180) * Math.PI) * radius)
                        - iconBitmap.getWidth() / 2;
                float offsetY = (float) (center[1] - Math.cos((pointAngle / 180) * Math.PI) * radius)
                        - iconBitmap.getHeight() / 2;
                icons.add(new DialGameIcon(iconBitmap, offsetX, offsetY));
            }
            gameView.startIconAnimation(icons, dialIndex);
        } else {
            LogUtils.e("XiYouGamePage", "addDialIcon -->id ==-1 or angle == null");
        }
    }

    /**
     * 下注成功后按已保存的用户余额刷新六币与财富
     */
    final void changeUserBalance() {
        UserBean bean = UserInfoUtils.getUserBean();
        if (bean != null) {
            updateWealthInfo(bean.getCoin6(), bean.getWealth());
        }
    }

    public void congrats(String coin, String congrats) {
        // The coin label changes now, but the congratulation text only appears at onGameEnd.
        coinText.setText(coin);
        this.congratsText = congrats;
    }

    public void updateWealthInfo(String coin6, String wealth) {
        coinText.setText(coin6);
        wealthText.setText(wealth);
    }

    public Bitmap getRotatedBitmap(Bitmap bitmap, float angle) {
        Matrix matrix = new Matrix();
        // Rotates about the bitmap centre with filtering. createBitmap returns a new bitmap sized
        // to the rotated bounds, so the size grows for angles that are not multiples of 90.
        matrix.setRotate(angle, bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public void startGame(int tens, int units) {
        // The tens target is the tens digit plus 3, mod 10, and the units target is the units
        // digit plus 4, mod 10; the units dial gets 10 minus its target. Example: tens 8 and units
        // 7 give 1 and 1, so startRotate(1, 9). A units target of 0 passes 10.
        int targetTens = (tens + 3) % 10;
        int targetUnits = (units + 4) % 10;
        gameView.startRotate(targetTens, 10 - targetUnits);
        showStakes();
    }

    public void dissmissShow() {
        spinPanel.setVisibility(View.GONE);
        rotateImage.setVisibility(View.GONE);
    }

    /**
     * 移除剩余所有消息
     */
    public void removeAllHandlerMessage() {
        // A null token removes every callback and message on this handler, including the countdown
        // and any queued runnables. The game view's own queue is cleared as well.
        handler.removeCallbacksAndMessages(null);
        gameView.removeAllHandlerMessage();
    }

    public void clearBitmap() {
        gameView.clearBitmap();
    }

    public OnGameStateChangedListener getGameStateChangeListener() {
        return gameStateChangedListener;
    }

    public void setOnGameStateChangeListener(OnGameStateChangedListener listener) {
        this.gameStateChangedListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch that reaches the page itself closes the stake popup before normal handling.
        if (stakePopup != null && stakePopup.isShowing()) {
            stakePopup.dismiss();
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean isHelpShown() {
        return false;
    }

    @Override
    public void hideHelpPart() {
    }

    @Override
    public void showHelpPart() {
    }

    final void handleErrorCode(String result, String message) {
        Dialog dialog;
        // Code 105 offers recharge. Code 203 logs the user out first, then shows a one-button
        // dialog with its own dismiss listener. Both show only while the activity is not
        // finishing. Other codes show the given message or, when it is empty, a generic error
        // toast.
        if ("105".equals(result)) {
            dialog = dialogUtils.createConfirmDialog(1, getResources()
                    .getString(R.string.hint_tip_title), getResources().getString(
                    R.string.game_err_money_not_enough), getResources().getString(R.string.game_ok),
                    getResources().getString(R.string.game_cancel), new XiYouRechargeListener(this));
            if (!activity.isFinishing()) {
                dialog.show();
            }
        } else if ("203".equals(result)) {
            activity.logout();
            dialog = new DialogUtils(activity).createConfirmDialogs(9999, getResources().getString(
                    R.string.hint_tip_title), getResources().getString(R.string.hint_bean_enough),
                    getResources().getString(R.string.hint_bean_yes), new HallNavigateListener(this));
            dialog.setOnDismissListener(new HallDismissListener(this));
            if (!activity.isFinishing()) {
                dialog.show();
            }
        } else if (!TextUtils.isEmpty(message)) {
            dialog = dialogUtils.createDiaglog(message);
            dialog.show();
        } else {
            activity.showToast(getResources().getString(R.string.err));
        }
    }

    /**
     * 用十位和个位数字图片显示倒计时
     */
    static void showCountdownNumber(XiYouGamePage page, int seconds) {
        // Zero shows blank images for both digits.
        if (seconds == 0) {
            page.unitsImage.setImageResource(R.drawable.game_xiyou_number_empty);
            page.tensImage.setImageResource(R.drawable.game_xiyou_number_empty);
        } else {
            // Digit images are looked up by name. Example: 27 loads game_xiyou_number_7 for units
            // and game_xiyou_number_2 for tens; 5 loads game_xiyou_number_0 for tens.
            int tens = seconds / 10;
            int units = seconds % 10;
            int unitsId = page.getResources()
                    .getIdentifier("game_xiyou_number_" + units, "drawable", page.activity.getPackageName());
            page.unitsImage.setImageResource(unitsId);
            int tensId = page.getResources()
                    .getIdentifier("game_xiyou_number_" + tens, "drawable", page.activity.getPackageName());
            page.tensImage.setImageResource(tensId);
        }
    }

    /**
     * Called at the end of every onGameEnd, after the dial parts are reset, whether or not a
     * result was shown.
     */
    public interface OnGameStateChangedListener {
        void OnRotateStop();
    }

}
