/*
 * Lucky-draw panel for a game room: it inflates its layout into itself, must be hosted by a
 * GameRoomActivity, lets the user page through ride icons and sends the selected item to
 * AmusementParkEngine. A draw click hides the navigation and draw controls and pauses the
 * activity's notify list updates; onLuckDrawFailed undoes both, then shows a recharge dialog or
 * hands resultCode and resultMessage to the activity's error handler. Coin and wealth labels are
 * filled from the current user bean in init and again in onResume. Clicks routed to onClick first
 * dismiss a visible overlay, then are dropped when they come within 300 ms of the previous one.
 */
package cn.v6.sixrooms.ui.phone.game;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.R;
import cn.v6.sixrooms.engine.AmusementParkEngine;
import cn.v6.sixrooms.ui.phone.ExchangeBean6ToCoin6Activity;
import cn.v6.sixrooms.ui.phone.GameRoomActivity;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.statistic.StatisticValue;
import cn.v6.sixrooms.v6library.utils.DensityUtil;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;
import cn.v6.sixrooms.widgets.phone.MyViewPagerWithSwitch;

public class GameAmusementParkView extends RelativeLayout implements View.OnClickListener, GameListener {

    private static final String TAG = GameAmusementParkView.class.getSimpleName();

    /**
     * Seven ride icons; the array length is the wrap bound for prev and next paging.
     */
    final int[] iconResIds = {R.drawable.room_game_ferris_wheel_gala_2,
            R.drawable.room_game_ferris_wheel_auto_train,
            R.drawable.ic_room_game_ferris_wheel_candy_car, R.drawable.ic_room_game_ferris_wheel_cups,
            R.drawable.ic_room_game_ferris_wheel_mining_car, R.drawable.ic_room_game_ferris_wheel_bucket,
            R.drawable.ic_room_game_ferris_wheel_pirate_ship};


    GameRoomActivity mRoomActivity;// 主界面上下文
    private TextView coin6Text;
    private TextView wealthText;
    FrameLayout popupLayout;
    ImageView tipIcon;
    TextView tipText;
    MyViewPagerWithSwitch viewPager;
    private FrameLayout pagerLayout;
    TextView luckDrawButton;
    private TextView closeButton;
    private ImageView nextButton;
    private ImageView prevButton;
    private RelativeLayout helpLayout;

    private AnimationSet enterAnim;
    View mBottom;
    private ImageView iconSmall3;
    private ImageView iconSmall2;
    private ImageView iconSmall1;
    View overlay;

    private AmusementParkEngine mParkEngine;
    String remark = "";
    private static final int ONCLICK_INTERVAL_THRESHOLD = 300;
    /**
     * Times of the last two clicks for the onClick debounce: index 0 holds the earlier one, index
     * 1 the latest.
     */
    long clicTimes[] = new long[2];
    int resultStatus;
    String resultMessage;
    /**
     * resultCode and resultMessage are what onLuckDrawFailed reads to choose between the recharge
     * dialog and the activity's error handler.
     */
    String resultCode;
    RelativeLayout contentView;
    Handler handler = new AmusementParkHandler(this);
    boolean mIsLuckDrawSuccess = false;
    /**
     * Sent as the type string with every lucky-draw request.
     */
    int mType = 1;
    private OnClickListener clickListener;

    /**
     * Acts only when the overlay is VISIBLE, so an INVISIBLE overlay is left as it is.
     */
    static void hideOverlay(GameAmusementParkView view) {
        if (view.overlay.getVisibility() == View.VISIBLE) {
            view.overlay.setVisibility(View.GONE);
        }
    }

    // 抽奖失败：恢复界面，"105" 时提示六币不足
    static void onLuckDrawFailed(GameAmusementParkView view) {
        // Restores the controls hidden by the draw click and resumes the notify list updates
        // paused there.
        view.showUI();
        view.mRoomActivity.setPauseNotifyListUpdate(false);
        // Comparing from the literal keeps a null resultCode off the dialog path and sends it to
        // handleErrorResult.
        if ("105".equals(view.resultCode)) {
            view.showMoneyDialog();
        } else {
            view.mRoomActivity.handleErrorResult(view.resultCode, view.resultMessage);
        }
    }

    public GameAmusementParkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GameAmusementParkView(Context context) {
        super(context);
        init(context);
    }

    public GameAmusementParkView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Inflates with attachToRoot true, so the layout becomes a child of this RelativeLayout and
     * the findViewById calls below search it.
     */
    protected void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.gamelayout_amusement_park, this, true);
        // Every constructor reaches this cast, so building the view from any other context throws
        // ClassCastException.
        mRoomActivity = (GameRoomActivity) context;

        // In this method mBottom and the three small icons get this separate listener; every other
        // clickable view is wired to onClick.
        clickListener = new AmusementParkClickListener(this);

        mParkEngine = new AmusementParkEngine(new AmusementParkEngineCallback(this));

        mBottom = findViewById(R.id.ll_bottom_game);
        mBottom.setOnClickListener(clickListener);
        /**
         * viewpager页
         */
        pagerLayout = (FrameLayout) findViewById(R.id.fl_room_game_amusement_park_vp);
        contentView = (RelativeLayout) findViewById(R.id.rl_root);
        viewPager = (MyViewPagerWithSwitch) findViewById(R.id.vp_room_game_amusement_park);
        // On API 18 and below, swiping between pages is turned off, leaving prev and next as the
        // way to change page.
        if (Build.VERSION.SDK_INT <= 18) {
            viewPager.setScrollble(false);
        } else {
            viewPager.setScrollble(true);
        }

        viewPager.setOnTouchListener(new AmusementParkTouchListener(this));
        TextView question = (TextView) findViewById(R.id.tv_room_game_amusement_park_help);
        question.setOnClickListener(this);
        helpLayout = (RelativeLayout) findViewById(R.id.rl_room_game_amusement_park_help);
        helpLayout.setOnClickListener(this);
        // 上一个
        prevButton = (ImageView) findViewById(R.id.iv_room_game_amusement_park_prev);
        prevButton.setOnClickListener(this);

        nextButton = (ImageView) findViewById(R.id.iv_room_game_amusement_park_next);
        nextButton.setOnClickListener(this);

        luckDrawButton = (TextView) findViewById(R.id.tv_room_game_amusement_park_lucky_draw);
        luckDrawButton.setOnClickListener(this);

        closeButton = (TextView) findViewById(R.id.tv_room_game_amusement_park_close);
        closeButton.setOnClickListener(this);

        coin6Text = (TextView) findViewById(R.id.tv_room_game_amusement_park_coin6_count);
        coin6Text.setOnClickListener(this);

        wealthText = (TextView) findViewById(R.id.tv_room_game_amusement_park_wealth);
        wealthText.setOnClickListener(this);

        popupLayout = (FrameLayout) findViewById(R.id.fl_room_game_amusement_park_tip);
        popupLayout.setOnClickListener(this);
        tipText = (TextView) findViewById(R.id.tv_room_game_amusement_park_tip);
        tipIcon = (ImageView) findViewById(R.id.iv_room_game_amusement_park_tip);

        overlay = findViewById(R.id.ll_overlay);

        // 初始化iconSmall
        iconSmall1 = (ImageView) findViewById(R.id.iv_room_game_amusement_park_small1);
        iconSmall2 = (ImageView) findViewById(R.id.iv_room_game_amusement_park_small2);
        iconSmall3 = (ImageView) findViewById(R.id.iv_room_game_amusement_park_small3);

        iconSmall1.setOnClickListener(clickListener);
        iconSmall2.setOnClickListener(clickListener);
        iconSmall3.setOnClickListener(clickListener);

        // 旋转动画初始化
        Animation rotateAnim = AnimationUtils.loadAnimation(mRoomActivity, R.anim.room_game_activity_park_rotate);
        rotateAnim.setInterpolator(new LinearInterpolator());
        // 初始化六币,wealth
        updateCoinAndWealth(UserInfoUtils.getUserBean().getCoin6(), UserInfoUtils.getUserBean().getWealth());

        // 初始化ViewPager
        viewPager.setAdapter(new ImagePagerAdapter(this));
        // Keeps up to three pages on each side of the current one alive; the 10 dp margin is
        // converted to pixels for this screen.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setPageMargin(DensityUtil.dip2px(10f));
        // viewPager事件监听
        pagerLayout.setOnTouchListener(new ViewPagerTouchListener(this));
        viewPager.setOnPageChangeListener(new PageChangeListener(this));


        // 缩放动画
        RotateAnimation mRotateAnim = new RotateAnimation(-30f, 0f, RotateAnimation.RELATIVE_TO_SELF, -1f,
                RotateAnimation.RELATIVE_TO_SELF, 2f);
        ScaleAnimation mScaleAnim = new ScaleAnimation(0.1f, 1f, 0.1f, 1f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        // false lets each child keep its own interpolator; the 300 ms duration set on the group is
        // applied to both children.
        enterAnim = new AnimationSet(false);
        enterAnim.addAnimation(mRotateAnim);
        enterAnim.addAnimation(mScaleAnim);
        enterAnim.setDuration(300);
        // 设置动画结束监听
        enterAnim.setAnimationListener(new AnimationEndListener(this));
    }

    /**
     * Confirm dialog whose button choices are handled by AmusementRechargeListener.
     */
    protected void showMoneyDialog() {
        mRoomActivity.mDialogUtils.createConfirmDialog(1, "提示", "六币不足.", "取消", "立即充值", new AmusementRechargeListener(this)).show();
    }


    /**
     * INVISIBLE rather than GONE keeps the hidden controls' space, so the layout does not shift
     * during a draw; showUI restores the same four views.
     */
    public void hideUI() {
        prevButton.setVisibility(View.INVISIBLE);
        nextButton.setVisibility(View.INVISIBLE);
        luckDrawButton.setVisibility(View.INVISIBLE);
        mBottom.setVisibility(View.INVISIBLE);


    }

    private void showHelp() {
        helpLayout.setVisibility(View.VISIBLE);
    }

    public void hideHelp() {
        helpLayout.setVisibility(View.GONE);
    }

    @Override
    public boolean isHelpShown() {
        // isShown is true only when the help layout and all its ancestors are visible, so it can
        // be false while helpLayout itself is VISIBLE.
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

    public void showUI() {
        prevButton.setVisibility(View.VISIBLE);
        nextButton.setVisibility(View.VISIBLE);
        luckDrawButton.setVisibility(View.VISIBLE);
        mBottom.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // A visible overlay swallows the click: the overlay is hidden and the click is neither
        // timed nor handled.
        if (overlay.getVisibility() == View.VISIBLE) {
            overlay.setVisibility(View.GONE);
            return;
        }
        // Moves the previous click into slot 0 and records this one in slot 1; the time is stored
        // even when the click is then rejected.
        System.arraycopy(clicTimes, 1, clicTimes, 0, clicTimes.length - 1);
        clicTimes[clicTimes.length - 1] = SystemClock.uptimeMillis();
        // Handled only if the previous click was over 300 ms ago: previous at 1000 and now 1200
        // gives 1000 < 900, ignored; now 1400 gives 1000 < 1100, handled. Rejected clicks also
        // update the times, so tapping steadily faster than every 300 ms stays ignored.
        if (clicTimes[0] < SystemClock.uptimeMillis() - ONCLICK_INTERVAL_THRESHOLD) {
            switch (v.getId()) {
                case R.id.tv_room_game_amusement_park_lucky_draw:
                    // Controls are hidden and list updates paused before the request goes out;
                    // onLuckDrawFailed restores both.
                    hideUI();
                    mRoomActivity.setPauseNotifyListUpdate(true);
                    getLuckDrawResult();
                    break;
                case R.id.tv_room_game_amusement_park_close:
                    mRoomActivity.finish();
                    break;
                case R.id.tv_room_game_amusement_park_coin6_count:
                    StatisticValue.getInstance().setRechargePageModule(GameAmusementParkView.class.getSimpleName(),
                            GameAmusementParkView.class.getCanonicalName());
                    mRoomActivity.toRechargeActivity();
                    break;
                case R.id.tv_room_game_amusement_park_wealth:
                    mRoomActivity.startActivity(new Intent(mRoomActivity, ExchangeBean6ToCoin6Activity.class));
                    break;
                case R.id.iv_room_game_amusement_park_prev:
                    // 更改当前显示页序号
                    int currentItem = viewPager.getCurrentItem();
                    // Wraps backwards: from page 0 it jumps to the last icon index, 6 for seven
                    // icons; false switches without a smooth scroll.
                    if (currentItem <= 0) {
                        viewPager.setCurrentItem(iconResIds.length - 1, false);
                    } else {
                        viewPager.setCurrentItem(--currentItem, false);
                    }
                    break;
                case R.id.tv_room_game_amusement_park_help:
                    showHelp();
                    break;
                case R.id.rl_room_game_amusement_park_help:
                    hideHelp();
                    break;
                case R.id.fl_room_game_amusement_park_tip:
                    popupLayout.setVisibility(View.GONE);
                    break;
                case R.id.iv_room_game_amusement_park_next:
                    // 更改当前显示页序号
                    int currentItem2 = viewPager.getCurrentItem();
                    // Wraps forwards: from the last icon index it returns to page 0.
                    if (currentItem2 >= iconResIds.length - 1) {
                        viewPager.setCurrentItem(0, false);
                    } else {
                        viewPager.setCurrentItem(++currentItem2, false);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Only prev, next and draw are toggled; close, help and the coin and wealth labels stay
     * clickable.
     */
    public void disableButtons() {
        prevButton.setEnabled(false);
        nextButton.setEnabled(false);
        luckDrawButton.setEnabled(false);
    }

    public void enableButtons() {
        prevButton.setEnabled(true);
        nextButton.setEnabled(true);
        luckDrawButton.setEnabled(true);
    }

    public void getLuckDrawResult() {
        // 请求网络
        if (mParkEngine != null) {
            // Sends the user id, the stored encpass, mType and the 1-based item number;
            // getCurrentItem() + 1 is added before the string concatenation, so page 2 sends "3",
            // not "21".
            mParkEngine.getLuckDrawResult(UserInfoUtils.getUserBean().getId(),
                    Provider.readEncpass(PhoneApplication.mContext), mType + "", viewPager.getCurrentItem() + 1 + "");
        }
    }

    public void updateCoinAndWealth(String coin6, String wealth) {
        coin6Text.setText(coin6);
        wealthText.setText(wealth);
    }

    /**
     * Leaves the wealth label as it is.
     */
    public void updateCoin6Only(String coin6) {
        coin6Text.setText(coin6);
    }

    public void onResume() {
        // Re-reads both values from the current user bean, the same way init does.
        updateCoinAndWealth(UserInfoUtils.getUserBean().getCoin6(), UserInfoUtils.getUserBean().getWealth());
    }

    @Override
    public void release() {
    }

    @Override
    public void onSocketStart() {
    }
}
