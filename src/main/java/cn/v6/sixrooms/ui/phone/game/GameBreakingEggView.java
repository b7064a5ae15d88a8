/*
 * A custom RelativeLayout that runs the egg-breaking game screen: the player steps through four
 * hammers with previous/next, then presses break. Pressing break hides the controls, pauses the
 * activity's list updates, sends the current hammer's code to BreakingEggEngine and animates the
 * hammer towards hammerImage. The engine callback, the handler and the animation listeners are
 * each built with this view. The package-private fields state, busy, resultText and the error
 * fields are read by processResult and showResult. restoreUI returns the screen to its idle layout
 * and sets state back to -1.
 */
package cn.v6.sixrooms.ui.phone.game;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.R;
import cn.v6.sixrooms.engine.BreakingEggEngine;
import cn.v6.sixrooms.ui.phone.ExchangeBean6ToCoin6Activity;
import cn.v6.sixrooms.ui.phone.GameRoomActivity;
import cn.v6.sixrooms.v6library.constants.CommonStrs;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.statistic.StatisticValue;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

import java.util.ArrayList;
import java.util.List;

public class GameBreakingEggView extends RelativeLayout implements
View.OnClickListener, GameListener {
	
	public static final int START_HAMMER_ANIMATION = 2;
	public static final int MOVE_HAMMER = 0;
	public static final int SHOW_RESULT = 3;
	public static final int RESTORE = 4;
	public static final int PROCESS_RESULT = 5;
	/**
	 * Starts at 4 so the first lookup, 4 % 4 = 0, picks the first hammer added in init.
	 */
	private int hammerIndex = 4;
	
	private TextView closeButton;
	private TextView coin6Text;
	private TextView wealthText;
	private RelativeLayout helpLayout;
	private ImageView hammerOne; 
	private ImageView hammerTwo;
	private ImageView hammerThree; 
	private ImageView hammerFour;
	ImageView hammerImage;
	private ImageView eggView;
	private ImageView prevButton;
	private ImageView nextButton;
	TextView breakButton;
	private TextView hammerBadge;
	RotateAnimation hammerSwingBack;
	RotateAnimation hammerSwingDown;
	RotateAnimation hammerShake;
	private ScaleAnimation prevHammerIn;
	private ScaleAnimation hammerOutDesc;
	private ScaleAnimation nextHammerIn;
	private ScaleAnimation hammerOutAsc;
	private AnimationSet resultAnim; 
	private AlphaAnimation resultFadeAnim; 
	RelativeLayout resultLayout;
	private TextView resultView;
	private List<Hammer> hammers;
	/**
	 * 砸蛋内容的接口
	 */
	private BreakingEggEngine engine;
	GameRoomActivity activity;
	/**
	 * Receives the delayed SHOW_RESULT message posted by showEggBreaking.
	 */
	private Handler handler = new BreakingEggHandler(this);
	/**
	 * 用来标记是否有一项动画在执行中
	 */
	int state = -1;
	/**
	 * 显示结果
	 */
	String resultText;
	/**
	 * Read only by processResult: case 2 uses errorCode and errorMsg, and case 3 uses
	 * errorToastRes.
	 */
	String errorCode;
	int errorToastRes;
	String errorMsg;
	/**
	 * Built lazily on the first break click, when layout positions are known, and reused for every
	 * later break.
	 */
	TranslateAnimation hammerFlyAnim;
	
	/**
	 * Read only while init builds the four hammer-switch animations, so changing it after
	 * construction does not affect them.
	 */
	public int changeHammerDuration = 300;
	/**
	 * Holds the previous and the latest click uptime. onClick compares the previous one against
	 * now to drop clicks that come too quickly.
	 */
	long[] clickTimes = new long[2];
	
	public GameBreakingEggView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}
	public GameBreakingEggView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}
	public GameBreakingEggView(Context context) {
		super(context);
		init(context);
	}
	protected void init(Context context){
		// The cast below needs a GameRoomActivity context; any other context throws
		// ClassCastException.
		LayoutInflater.from(context).inflate(R.layout.game_breakingegg, this, true);
		this.activity = (GameRoomActivity) context;
		hammers = new ArrayList<Hammer>();
		engine = new BreakingEggEngine(new BreakingEggCallback(this));
		TextView openHelpButton = (TextView) findViewById(R.id.game_breaking_opengamehelp);
		openHelpButton.setOnClickListener(this);
		helpLayout = (RelativeLayout) findViewById(R.id.game_breaking_gamehelp_help1);
		helpLayout.setOnClickListener(this);
		hammerImage = (ImageView) findViewById(R.id.game_breating_shuibei);
		hammerThree = (ImageView) findViewById(R.id.game_breaking_three);
		// The hammers are added in the order three, two, one, four. Only the first one stays
		// visible, which matches the starting index 0 in the list.
		Hammer threeHammer = new Hammer(hammerThree,R.drawable.boatthree_bg,"3",R.drawable.bj_three);
		hammers.add(threeHammer);
		hammerTwo = (ImageView) findViewById(R.id.game_breaking_two);
		hammerTwo.setVisibility(INVISIBLE);
		Hammer twoHammer = new Hammer(hammerTwo,R.drawable.boattwo_bg,"2",R.drawable.bj_two);
		hammers.add(twoHammer);
		hammerOne = (ImageView) findViewById(R.id.game_breaking_one);
		hammerOne.setVisibility(INVISIBLE);
		Hammer oneHammer = new Hammer(hammerOne,R.drawable.boatone_bg,"1",R.drawable.bj_one);
		hammers.add(oneHammer);
		hammerFour = (ImageView) findViewById(R.id.game_breaking_four);
		hammerFour.setVisibility(INVISIBLE);
		Hammer fourHammer = new Hammer(hammerFour,R.drawable.boatfour_bg,"4",R.drawable.bj_four);
		hammers.add(fourHammer);
		eggView = (ImageView) findViewById(R.id.game_breaking_egg);
		hammerBadge = (TextView) findViewById(R.id.game_breating_shuibeikuang);
		
		prevButton = (ImageView) findViewById(R.id.game_breating_previous);
		prevButton.setOnClickListener(this);
		nextButton = (ImageView) findViewById(R.id.game_breating_next);
		nextButton.setOnClickListener(this);
		breakButton = (TextView) findViewById(R.id.left_btn);
		breakButton.setOnClickListener(this);


		closeButton = (TextView) findViewById(R.id.game_breating_close);
		closeButton.setOnClickListener(this);

		coin6Text = (TextView) findViewById(R.id.game_breating_wealth);
		coin6Text.setOnClickListener(this);
		wealthText = (TextView) findViewById(R.id.game_breating_sixb);
		wealthText.setOnClickListener(this);
		resultLayout = (RelativeLayout) findViewById(R.id.game_breating_fangkuanghit);
		resultView = (TextView) findViewById(R.id.game_breating_fangkuanghittext);
		ImageView lightImage = (ImageView) findViewById(R.id.game_breating_light);
		// The light image spins at constant speed because of the linear interpolator.
		Animation rotate = AnimationUtils
				.loadAnimation(activity, R.anim.light);
		rotate.setInterpolator(new LinearInterpolator());
		lightImage.setAnimation(rotate);
		
		// With no logged-in user the activity is closed instead of filling in the balances.
		if(UserInfoUtils.getUserBean()==null){
			activity.finish();
		}else{
			showCoinAndWealth(UserInfoUtils.getUserBean().getCoin6(),UserInfoUtils.getUserBean().getWealth());
		}

		// Pivots on the bottom centre of the hammer and keeps the 30° pose afterwards, because
		// fillAfter is set.
		hammerSwingDown = new RotateAnimation(0, 30,Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 1.0f);
		hammerSwingDown.setDuration(200);
		hammerSwingDown.setFillAfter(true);
		hammerSwingDown.setAnimationListener(new SwingDownListener(this));
		// Swings from 30° to -30° and, with one reverse repeat, back to 30°, taking 600 ms in
		// total.
		hammerShake = new RotateAnimation(30,-30,Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 1.0f);
		hammerShake.setFillAfter(true);
		hammerShake.setDuration(300);
		hammerShake.setRepeatMode(Animation.REVERSE);
		hammerShake.setRepeatCount(1);
		hammerShake.setAnimationListener(new ShakeListener(this));
		hammerSwingBack = new RotateAnimation(30,-30,Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 1.0f);
		hammerSwingBack.setDuration(200);
		hammerSwingBack.setFillAfter(true);
		hammerSwingBack.setInterpolator(new OvershootInterpolator());
		hammerSwingBack.setAnimationListener(new SwingBackListener(this));

		// The pivot at -0.3 of the width lies left of the view, so the previous hammer grows out
		// from the left. hammerOutDesc shrinks the current one towards the right, at 1.3.
		prevHammerIn = new ScaleAnimation(0.1f, 1.0f,0.1f, 1.0f,Animation.RELATIVE_TO_SELF, -0.3f,
				Animation.RELATIVE_TO_SELF, 0.5f );
		prevHammerIn.setDuration(changeHammerDuration);
		prevHammerIn.setAnimationListener(new PrevHammerInListener(this));


		hammerOutDesc = new ScaleAnimation(1.0f, 0.1f,1.0f, 0.1f,Animation.RELATIVE_TO_SELF, 1.3f,
				Animation.RELATIVE_TO_SELF, 0.5f );
		hammerOutDesc.setDuration(changeHammerDuration);
		hammerOutDesc.setAnimationListener(new HammerOutDescListener(this));

		nextHammerIn = new ScaleAnimation(0.1f, 1.0f,0.1f, 1.0f,Animation.RELATIVE_TO_SELF, 1.3f,
				Animation.RELATIVE_TO_SELF, 0.5f );
		nextHammerIn.setDuration(changeHammerDuration);
		nextHammerIn.setAnimationListener(new NextHammerInListener(this));


		// The mirror of the descending pair: the current hammer shrinks to the left, and
		// nextHammerIn grows out from the right.
		hammerOutAsc = new ScaleAnimation(1.0f, 0.1f,1.0f, 0.1f,Animation.RELATIVE_TO_SELF, -0.3f,
				Animation.RELATIVE_TO_SELF, 0.5f );
		hammerOutAsc.setDuration(changeHammerDuration);
		hammerOutAsc.setAnimationListener(new HammerOutAscListener(this));
		
		RotateAnimation resultRotate = new RotateAnimation(-30,0,Animation.RELATIVE_TO_SELF,-1f,Animation.RELATIVE_TO_SELF,2f);
		ScaleAnimation resultScale = new ScaleAnimation(0.1f, 1f,0.1f, 1f,Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF, 0.5f );
		// false lets each child keep its own interpolator. The 300 ms duration on the set applies
		// to both the rotation and the scale.
		resultAnim = new AnimationSet(false);
		resultAnim.addAnimation(resultRotate);
		resultAnim.addAnimation(resultScale);
		resultAnim.setDuration(300);		
		resultAnim.setAnimationListener(new ResultAnimationListener(this));
		
		resultFadeAnim = new AlphaAnimation(1,0);
		resultFadeAnim.setStartOffset(500);
		resultFadeAnim.setDuration(500);
	}
	public Hammer getCurrentHammer(){
		// The index can grow without limit on ascending steps, so modulo 4 maps it into the list.
		// For example, index 6 gives hammers[2].
		return hammers.get(Math.abs(hammerIndex % 4));
	}
	
	protected void showResult() {
		// Resumes the list updates that were paused when the break began.
		activity.setPauseNotifyListUpdate(false);
		if(UserInfoUtils.getUserBean()==null){
			activity.finish();
		}else{
			String wealth = UserInfoUtils.getUserBean().getWealth();
			// Refreshes only wealth from the user bean; the coin balance is left as it was.
			wealthText.setText(wealth);
			resultView.setText(resultText);
			resultLayout.startAnimation(resultAnim);			
		}
	}
	public Hammer getNextHammer(){
		return hammers.get(Math.abs((hammerIndex + 1) % 4));
	}
	public Hammer getPreviousHammer(){
		return hammers.get(Math.abs((hammerIndex - 1) % 4));
	}
	/**
	 * 获取砸蛋结果
	 */
	private void getBreakResult() {
		// Sets state to 0 before the request, so processResult will start the shake animation
		// unless state is changed first.
		state = MOVE_HAMMER;
		if(UserInfoUtils.getUserBean()==null){
			activity.finish();
		}else{
			String id = UserInfoUtils.getUserBean().getId();
			String gameuid = CommonStrs.UID_GAME_BREAK_EGG;
			// Sends the selected hammer's code ("3", "2", "1" or "4") as the request code.
			String requestcode = getCurrentHammer().code;
			String encpass = Provider.readEncpass(PhoneApplication.mContext);
			engine.getBreakResult(id,gameuid,requestcode,encpass);
		}
	}
	protected void restoreUI() {
		// Clears the animation that fillAfter had kept on hammerImage, then shows the selected
		// hammer in its own slot again.
		hammerImage.clearAnimation();
		hammerImage.setVisibility(INVISIBLE);
		getCurrentHammer().view.clearAnimation();
		getCurrentHammer().view.setVisibility(VISIBLE);
		// -1 matches no case in processResult, so a stray call to it does nothing until a new
		// break sets the state.
		state = -1;
		resultText = "";
		resultLayout.setVisibility(GONE);
		showUI();
		eggView.setBackgroundResource(R.drawable.yellow_egg);
	}
	protected void showMoneyDialog() {
		activity.mDialogUtils.createConfirmDialog(1, "提示", "六币不足.", "取消", "立即充值", new BreakingEggRechargeListener(this)).show();
	}
	protected void showEggBreaking() {
		eggView.setBackgroundResource(R.drawable.broken_egg);
		// The cast needs broken_egg to be an animation drawable; its frames play before the result
		// appears.
		AnimationDrawable breakEgg = (AnimationDrawable) eggView.getBackground();
		breakEgg.start();
		Message message = handler.obtainMessage();
		message.what = SHOW_RESULT;
		// After a 500 ms pause for the breaking frames, the handler gets SHOW_RESULT.
		handler.sendMessageDelayed(message, 500);
	}

	/**
	 * 按当前状态继续砸蛋流程：锤子动画或错误处理
	 */
	void processResult() {
		// Case 0 shakes the hammer and case 1 swings it back. Cases 2 and 3 are failure paths:
		// both resume list updates, report the error and restore the idle UI.
		switch (state) {
		case 0:
			hammerImage.startAnimation(hammerShake);
			break;
		case 1:
			hammerImage.startAnimation(hammerSwingBack);
			// Marks a break as in progress, so the next break click only restores the UI.
			busy = true;
			break;
		case 2:
			// Error code "105" opens the recharge dialog; any other code goes to the activity's
			// generic error handling.
			activity.setPauseNotifyListUpdate(false);
			// 105：六币不足
			if ("105".equals(errorCode)) {
				showMoneyDialog();
			} else {
				activity.handleErrorResult(errorCode, errorMsg);
			}
			restoreUI();
			busy = false;
			break;
		case 3:
			activity.setPauseNotifyListUpdate(false);
			activity.showErrorToast(errorToastRes);
			restoreUI();
			busy = false;
			break;
		default:
			break;
		}
	}

	public void hideUI(){
		prevButton.setVisibility(INVISIBLE);
		nextButton.setVisibility(INVISIBLE);
		breakButton.setVisibility(INVISIBLE);
		hammerBadge.setVisibility(INVISIBLE);
	}
	public void showUI(){
		breakButton.setBackgroundResource(R.drawable.gamebreating_breakbuttonpikong);
		prevButton.setVisibility(VISIBLE);
		nextButton.setVisibility(VISIBLE);
		breakButton.setVisibility(VISIBLE);
		hammerBadge.setVisibility(VISIBLE);
	}

	/**
	 * While true, a break click cancels the visible result and restores the UI instead of starting
	 * another request.
	 */
	boolean busy = false;
	@Override
	public void onClick(View v) {
		// Shifts the older time out and stores the current uptime last, so clickTimes[0] becomes
		// the previous click.
		System.arraycopy(clickTimes, 1, clickTimes, 0, clickTimes.length - 1);
		clickTimes[clickTimes.length -1] = SystemClock.uptimeMillis();
		long lastClickTime = clickTimes[0];
		
		// Example: previous click at 1000 ms and this one at 1200 ms gives 1000 < 900, which is
		// false, so the click is ignored. Ignored clicks still record their time.
		if(lastClickTime < (SystemClock.uptimeMillis() - 300)){
			switch (v.getId()) {
			case R.id.left_btn:
				// A break click during a shown result only resets the screen and does not consume
				// another break.
				if(busy){
					restoreUI();
					busy = false;
					break;
				}
				hideHammers();
				hideUI();


				activity.setPauseNotifyListUpdate(true);
				getBreakResult();
				// The offset is measured from hammerThree's position to hammerImage's position and
				// computed once.
				if(hammerFlyAnim == null){
					int left = hammerImage.getLeft();
					int top = hammerImage.getTop();
					int left1 = hammerThree.getLeft();
					int top1 = hammerThree.getTop();
					hammerFlyAnim = new TranslateAnimation(0, left - left1,0, top - top1);
					hammerFlyAnim.setDuration(300);
					hammerFlyAnim.setAnimationListener(new HammerFlyListener(this));
				}
				
				// The animation is played on whichever hammer is selected now.
				getCurrentHammer().view.startAnimation(hammerFlyAnim);
				break;
			case R.id.game_breaking_opengamehelp:
				showHelp();
				break;

			// The buttons stay disabled until something calls enableButtons. That call is not made
			// inside this class.
			case R.id.game_breating_previous:
				hideHammers();
				disableButtons();
				changeHammerInDescendingOrder();
				break;
			case R.id.game_breating_next:
				hideHammers();
				disableButtons();
				changeHammerInAscendingOrder();
				break;
			case R.id.game_breating_close:
				activity.finish();
				break;
			case R.id.game_breating_wealth:
				StatisticValue.getInstance().setRechargePageModule(GameBreakingEggView.class.getSimpleName(),GameBreakingEggView.class.getCanonicalName());
				activity.toRechargeActivity();
				break;
			case R.id.game_breating_sixb:
				activity.startActivity(new Intent(activity , ExchangeBean6ToCoin6Activity.class));
				break;
			case R.id.game_breaking_gamehelp_help1:
				hideHelp();
				break;
				
			default:
				break;
			}
		}

	}
	
	private void hideHammers(){
		for(Hammer hammer : hammers){
			hammer.view.setVisibility(INVISIBLE);
		}
	}
	/**
	 * Shrinks the current hammer and grows the previous one at the same time, and only afterwards
	 * moves the index.
	 */
	public void changeHammerInDescendingOrder(){

		getCurrentHammer().view.startAnimation(hammerOutDesc);
		getPreviousHammer().view.startAnimation(prevHammerIn);
		hammerIndex--;
		// Going down from index 1 reaches 0, which is reset to 4; both pick hammers[0], so the
		// lookup is unchanged while the index stays positive.
		hammerIndex = hammerIndex == 0 ? 4 : hammerIndex;
		hammerBadge.setBackgroundResource(getCurrentHammer().backgroundRes);
	}
	
	public void changeHammerInAscendingOrder(){
		getCurrentHammer().view.startAnimation(hammerOutAsc);
		getNextHammer().view.startAnimation(nextHammerIn);
		// No wrap here; getCurrentHammer's modulo handles growth. For example, 4 becomes 5, which
		// picks hammers[1].
		hammerIndex++;
		hammerBadge.setBackgroundResource(getCurrentHammer().backgroundRes);
	}
	public void disableButtons() {
		prevButton.setEnabled(false);
		nextButton.setEnabled(false);
		breakButton.setEnabled(false);
	}
	
	public void enableButtons() {
		prevButton.setEnabled(true);
		nextButton.setEnabled(true);
		breakButton.setEnabled(true);
	}
	private void showCoinAndWealth(String coin,String wealth){
		coin6Text.setText(coin);
		wealthText.setText(wealth);
	}
	public void updateCoin6Only(String coin){
		coin6Text.setText(coin);
	}
	/**
	 * Called from outside to refresh both balances, for example after returning from the recharge
	 * or exchange screens. With no user it closes the activity.
	 */
	public void onResume(){
		if(UserInfoUtils.getUserBean()==null){
			activity.finish();
		}else{
			showCoinAndWealth(UserInfoUtils.getUserBean().getCoin6(),UserInfoUtils.getUserBean().getWealth());
		}
	}
	@Override
	public void onSocketStart() {

	}
	/**
	 * 打开帮助页面
	 */
	private void showHelp() {
		helpLayout.setVisibility(VISIBLE);
	}

	/**
	 * 关闭帮助页面
	 */
	public void hideHelp() {
		helpLayout.setVisibility(GONE);
	}
	@Override
	public boolean isHelpShown() {
		// isShown is true only when the help layout and all of its ancestors are visible.
		return helpLayout.isShown();
	}
	@Override
	public void release() {
		
	}
	@Override
	public void showHelpPart() {
		// Implements the GameListener entry points by showing or hiding the same help layout used
		// by the help button.
		showHelp();
	}
	@Override
	public void hideHelpPart() {
		hideHelp();
	}

}
