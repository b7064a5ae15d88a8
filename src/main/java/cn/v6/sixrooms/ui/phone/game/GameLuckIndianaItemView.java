/*
 * Shows one lucky-draw round as a card with three pages: a game page, a waiting overlay and a
 * result page. Each constructor stores the round's init bean and inflates the layout. It then
 * picks the grid (type 1) or scrolling-count (type 2) layout, sets the prize image and text from
 * typeid, and calls initData to fill the counts. A WeakHandler runs two one-second countdowns.
 * Message 1 counts the waiting overlay down and then asks GameLuckIndianaResultEngine for the
 * result. Message 2 counts the result page down, then goes back to the game page and reloads from
 * the bean that initResultPageData stored.
 */
package cn.v6.sixrooms.ui.phone.game;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TextView.BufferType;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.R;
import cn.v6.sixrooms.adapter.SpinnerBuyNumAdapter;
import cn.v6.sixrooms.bean.GameLuckIndianaInitBean;
import cn.v6.sixrooms.bean.GameLuckIndianaResultBean;
import cn.v6.sixrooms.engine.GameLuckIndianaResultEngine;
import cn.v6.sixrooms.engine.GameLuckIndianaUserEngine;
import cn.v6.sixrooms.ui.phone.GameRoomActivity;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.DensityUtil;
import cn.v6.sixrooms.widgets.phone.CountDownTimeSurfaceView;

import java.lang.ref.WeakReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GameLuckIndianaItemView extends RelativeLayout implements View.OnClickListener {
	private CountDownTimeSurfaceView countDownView;
	/**
	 * Only set for type 2 rounds, as etm minus btm; it is the length handed to the surface-view
	 * countdown in initData.
	 */
	private Long countDownMillis;

	private TextView titleText;
	private ImageView typeImage;
	private ImageView buyButton;
	private TextView nameText;
	private TextView descText;
	private RelativeLayout type1Layout;
	
	private TextView digit1Text;
	private TextView digit2Text;
	private TextView digit3Text;
	private LinearLayout type2Layout;
	private TextView rubyNumText;
	/**
	 * These package-visible fields are touched directly by WeakHandler and by the callback and
	 * listener objects, which are built with this view.
	 */
	TextView userNumText;
	private Spinner buyNumSpinner;
	
	private RelativeLayout  waitingLayout;

	TextView waitingText;
	private RelativeLayout resultLayout;
	private TextView resultAliasText;
	private TextView resultTitleText;
	TextView resultCountDownText;

	RelativeLayout gamePageLayout;

	// 是不是第一次更新页面
	private boolean firstUpdate = true;
	// 默认购买一个
	String buyNum = "1";
	// 显示游戏页 还是显示结果页
	boolean showResultPage = false;

	// 等待揭晓的总时间
	int waitSeconds = 10;
	// 结果页面的倒计时
	int resultSeconds = 10;
	// 详细信息
	GameLuckIndianaInitBean initBean;

	/**
	 * Both countdown chains (what 1 and what 2) post to this single handler, so removeMessages(1)
	 * can cancel the waiting chain without touching the result chain.
	 */
	private WeakHandler handler = new WeakHandler(this);

	/**
	 * Holds the item view only through a WeakReference, so delayed tick messages still in the
	 * queue do not keep a discarded view reachable.
	 */
	public static class WeakHandler extends Handler {
		private final WeakReference<GameLuckIndianaItemView> viewRef;

		WeakHandler(GameLuckIndianaItemView view) {
			viewRef = new WeakReference<GameLuckIndianaItemView>(view);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			GameLuckIndianaItemView view = viewRef.get();
			// Once the view has been collected the tick is dropped, so the countdown chain ends
			// here.
			if (null == view) {
				return;
			}
			
			switch (msg.what) {
			// 等待揭晓时
			case 1:
				// Starting from 10, the ticks show 9 down to 0, one per second. The tick after
				// that goes to the else branch, about eleven seconds after showWaitingPage
				// displayed (10).
				view.waitSeconds--;
				if (view.waitSeconds >= 0) {
					view.waitingText.setText("等待揭晓" + "（" + view.waitSeconds + "）");
					view.sendTickMessage(1);
				} else {
					// The counter is reset for the next round. The result is only requested while
					// the game page is still visible, so no request is sent once the result page
					// has replaced it.
					view.waitSeconds = 10;
					if (view.gamePageLayout.getVisibility() == View.VISIBLE) {
						view.getGameLuckIndianaResult();
					}
				}
				break;

			// 游戏结果时
			case 2:
				// Same pattern as the wait countdown: 9 down to 0 are shown. The next tick resets
				// the counter, clears showResultPage, shows the game page again, and re-runs
				// initData with the bean that initResultPageData saved.
				view.resultSeconds--;
				if (view.resultSeconds >= 0) {
					view.setResultCountDownTextStyle("（" + view.resultSeconds + "）", view.resultCountDownText);
					view.sendTickMessage(2);
				} else {
					view.resultSeconds = 10;
					view.showResultPage = false;
					view.switchPage();
					view.initData();
				}
				break;
		}
	}}

	public CountDownTimeSurfaceView getCountDownTimeSurfaceView() {
		return countDownView;
	}


	public GameLuckIndianaItemView(Context context, AttributeSet attrs,
			int defStyle, GameLuckIndianaInitBean bean) {
		super(context, attrs, defStyle);
		initBean = bean;
		initView(context);
	}

	public GameLuckIndianaItemView(Context context, AttributeSet attrs,
			GameLuckIndianaInitBean bean) {
		super(context, attrs);
		initBean = bean;
		initView(context);
	}

	public GameLuckIndianaItemView(Context context, GameLuckIndianaInitBean bean) {
		super(context);
		initBean = bean;
		initView(context);
	}

	/**
	 * Each call queues exactly one message one second later; a countdown keeps going only because
	 * every tick calls this again.
	 */
	private void sendTickMessage(int msgWhat) {
		Message msg = handler.obtainMessage(msgWhat);
		handler.sendMessageDelayed(msg, 1000);
	}

	public boolean ismIfShowResultPage() {
		return showResultPage;
	}

	public void setmIfShowResultPage(boolean mIfShowResultPage) {
		this.showResultPage = mIfShowResultPage;
	}

	public GameLuckIndianaInitBean getmBean() {
		return initBean;
	}

	/**
	 * Replacing the bean does not redraw anything; the new values appear only when initData runs
	 * next.
	 */
	public void setmBean(GameLuckIndianaInitBean bean) {
		this.initBean = bean;
	}

	/**
	 * The cast below requires the view to be created with a GameRoomActivity as its context; any
	 * other Context throws ClassCastException.
	 */
	private void initView(Context context) {
		LayoutInflater.from(context).inflate(R.layout.view_gameluckindiana_item, this, true);
		activity = (GameRoomActivity) context;
		
		countDownView = (CountDownTimeSurfaceView) findViewById(R.id.gamedetail_type2_countdown);
		titleText = (TextView) findViewById(R.id.gameLuckIndianaDetail_title);
		buyButton = (ImageView) findViewById(R.id.gameLuckIndianaDetail_buy);
		typeImage = (ImageView) findViewById(R.id.gameLuckIndianaDetail_type_image);
		nameText = (TextView) findViewById(R.id.gameLuckIndianaDetail_name);
		descText = (TextView) findViewById(R.id.gameLuckIndianaDetail_desc);
		rubyNumText = (TextView) findViewById(R.id.gamedetail_type2_ruby_num);

		type1Layout = (RelativeLayout) findViewById(R.id.gamedetail_type1_layout);
		type2Layout = (LinearLayout) findViewById(R.id.gamedetail_type2_layout);
		
		userNumText = (TextView) findViewById(R.id.gameLuckIndianaDetail_user_num_text);
		gamePageLayout = (RelativeLayout) findViewById(R.id.gameLuckIndianaDetail_gamepage);
		waitingLayout = (RelativeLayout) findViewById(R.id.gameLuckIndianaDetail_waitingpage);
		resultLayout = (RelativeLayout) findViewById(R.id.gameLuckIndianaDetail_resultpage);
		resultAliasText = (TextView) findViewById(R.id.gameLuckIndianaDetail_result_alias);
		resultTitleText= (TextView) findViewById(R.id.gameLuckIndianaDetail_result_title);
		resultCountDownText = (TextView) findViewById(R.id.gameLuckIndianaDetail_result_countdown);
		waitingText = (TextView) findViewById(R.id.gameLuckIndianaDetail_waiting_text);

		// showResultPage is still false during construction, so this shows the game page and hides
		// the other two.
		switchPage();
		
		// The type arrives as a string. A non-numeric value throws NumberFormatException, and any
		// number other than 1 or 2 leaves the layouts as the XML defines them. The digit views are
		// only looked up for type 1, which is the only type whose data path uses them.
		switch (Integer.parseInt(initBean.getType())) {
		// 方格型
		case 1:
			digit1Text = (TextView) findViewById(R.id.gamedetail_digit1);
			digit2Text = (TextView) findViewById(R.id.gamedetail_digit2);
			digit3Text = (TextView) findViewById(R.id.gamedetail_digit3);
			type1Layout.setVisibility(View.VISIBLE);
			type2Layout.setVisibility(View.GONE);
			countDownView.setVisibility(View.GONE);
			rubyNumText.setVisibility(View.GONE);
			break;

		// 滚动文字型 小钻石
		case 2:
			type2Layout.setVisibility(View.VISIBLE);
			countDownView.setVisibility(View.VISIBLE);
			type1Layout.setVisibility(View.GONE);
			rubyNumText.setVisibility(View.VISIBLE);
			break;
		}

		// typeid 1 to 3 picks the prize image and text; type 3 uses a fixed name string and reuses
		// the second description.
		switch (Integer.parseInt(initBean.getTypeid())) {
		case 1:
			typeImage.setImageResource(R.drawable.gamedetail_item_type1_image);
			nameText.setText(Html.fromHtml(activity.getString(R.string.gameDetail_item_name_one)));
			descText.setText(Html.fromHtml(activity.getString(R.string.gameDetail_item_desc_one)));
			break;
			
		case 2:
			typeImage.setImageResource(R.drawable.gamedetail_item_type2_image);
			nameText.setText(Html.fromHtml(activity.getString(R.string.gameDetail_item_name_two)));
			descText.setText(Html.fromHtml(activity.getString(R.string.gameDetail_item_desc_two)));
			break;
			
		case 3:
			typeImage.setImageResource(R.drawable.gamedetail_item_type3_image);
			nameText.setText("(100六币 库存礼物)");
			descText.setText(Html.fromHtml(activity.getString(R.string.gameDetail_item_desc_two)));
			break;
		}
		titleText.setText(initBean.getTitle());

		// 购买页面 下拉菜单设置
		buyNumSpinner = (Spinner) findViewById(R.id.gameLuckIndianaDetail_spinner);
		buyNumSpinner.clearAnimation();
		// setDropDownVerticalOffset exists only from API level 16 onward, so older devices skip
		// it.
		if(android.os.Build.VERSION.SDK_INT > 15){
			buyNumSpinner.setDropDownVerticalOffset(DensityUtil.dip2px(0.1f));
		}
		buyNumAdapter = new SpinnerBuyNumAdapter(activity);
		buyNumSpinner.setAdapter(buyNumAdapter);

		
		// The counts are filled only after every view and the adapter exist; the click and
		// selection listeners are attached last.
		initData();

		buyButton.setOnClickListener(this);
		buyNumSpinner.setOnItemSelectedListener(new GameLuckIndianaItemSelectListener(this));
	}

	// 购买数字下拉框Adapter
	SpinnerBuyNumAdapter buyNumAdapter;
	GameRoomActivity activity;

	// 初始化数据 （整个页面页面）
	public void initData() {
		// Also called from the result countdown. For type 2 this restarts the surface-view
		// countdown with the new bean's times. For example, btm "1000" and etm "61000" give 60000.
		switch (Integer.parseInt(initBean.getType())) {
		// 方格型
		case 1:
			setAllTotalNum(initBean.getAtnum());
			break;

		// 滚动文字型
		case 2:
			countDownMillis = Long.parseLong(initBean.getEtm()) - Long.parseLong(initBean.getBtm());
			countDownView.startCountDownTime(countDownMillis, new GameLuckIndianaCountEndListener(this));
			setRubyNumText(initBean.getAtnum());
			break;
		}
		// The user count is written for both types, as the number followed by a styled "次".
		setTimesText(initBean.getUanum(), userNumText);
	}

	// 初始化结果页面数据
	public void initResultPageData (GameLuckIndianaResultBean bean) {
		// Pending wait ticks are cancelled and waitSeconds is reset, so the waiting countdown can
		// no longer fire a second result request. The method fills the winner alias and the prize
		// line, then starts the result countdown from resultSeconds. It does not switch pages
		// itself.
		handler.removeMessages(1);
		waitSeconds = 10;
		resultAliasText.setText(bean.getAlias());
		resultTitleText.setText(bean.getTitle() + " " + bean.getSendnum() + " 个");
		setResultCountDownTextStyle("（" + resultSeconds + "）", resultCountDownText);
		sendTickMessage(2);
		// 保存新的游戏信息
		setmBean(bean.getNgame());
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// 购买
		case R.id.gameLuckIndianaDetail_buy:
			// Sends the stored encpass, this round's gid and buyNum, which starts at "1"; the
			// reply goes to GameLuckIndianaUserCallback, which is built with this view.
			new GameLuckIndianaUserEngine(new GameLuckIndianaUserCallback(this))
				.luckIndianaUser(Provider.readEncpass(PhoneApplication.mContext), initBean.getGid(), buyNum);
			break;
		}

	}
	
	
	/**
	 * Reached from the waiting countdown once it runs out; the reply is handled by
	 * GameLuckIndianaResultCallback, which is built with this view.
	 */
	final void getGameLuckIndianaResult () {
		new GameLuckIndianaResultEngine(new GameLuckIndianaResultCallback(this)).
		getLuckIndianaResult(Provider.readEncpass(PhoneApplication.mContext), initBean.getGid());
	}
	
	

	// 选择显示 游戏页面或结果页面，并隐藏等待页面
	public void switchPage () {
		// The waiting overlay is hidden in both branches; only showWaitingPage makes it visible.
		if (showResultPage) {
			gamePageLayout.setVisibility(View.GONE);
			waitingLayout.setVisibility(View.GONE);
			resultLayout.setVisibility(View.VISIBLE);
		} else {
			gamePageLayout.setVisibility(View.VISIBLE);
			waitingLayout.setVisibility(View.GONE);
			resultLayout.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Only the overlay is made visible and the game page stays visible beneath it. That is what
	 * lets the wait tick's visibility check pass and fetch the result.
	 */
	final void showWaitingPage () {
		waitingLayout.setVisibility(View.VISIBLE);
		waitingText.setText("等待揭晓" + "（" + waitSeconds + "）");
		sendTickMessage(1);
	}
	
	
	// 方格型 改变某一位数字
	private void setDigit(String currentNum,int position,TextView digitTextView){
		// The first update always writes the digit. Later updates write only when the new
		// character differs from the first character already shown. For example, "042" over a
		// shown "0" leaves digit 1 as it is.
		if(firstUpdate){
			digitTextView.setText(currentNum.charAt(position)+"");
		}else if(currentNum.charAt(position)!=digitTextView.getText().charAt(0)){
			digitTextView.setText(currentNum.charAt(position)+"");
		}
	}
	
	
	// 方格型，更新三位数字
	public void setAllTotalNum(String num){
		// Numbers are left-padded to three characters, so "7" becomes "007" and "42" becomes
		// "042". Longer strings are not trimmed, so "1234" shows 1, 2, 3. An empty string is not
		// padded, and charAt(0) then throws.
		switch (num.length()) {
		case 1:
			num = "00" + num;
			break;
		
		case 2:
			num = "0" + num;
			break;
		}
		setDigit(num, 0, digit1Text);
		setDigit(num, 1, digit2Text);
		setDigit(num, 2, digit3Text);
		// firstUpdate is shared with setRubyNumText; each view uses only one of the two, chosen by
		// its type.
		if(firstUpdate){
			firstUpdate = false;
		}
		
		// A count of exactly "100" after padding brings up the waiting overlay and starts the wait
		// countdown.
		if ("100".equals(num)) {
			showWaitingPage();
		}
	}

	
	public void setRubyNumText(String rubyNum) {
		// 数字未变化时不重新设置样式
		if (firstUpdate) {
			setRubyNumTextStyle(rubyNum);
			firstUpdate = false;
		} else {
			// Every non-digit is stripped from the displayed text, so "已累计：25 个" becomes "25". The
			// text is restyled only when that differs from the new value.
			Pattern p = Pattern.compile("[^0-9]");
			Matcher m = p.matcher(rubyNumText.getText().toString());

			String rubyNumTextString = m.replaceAll("").trim();
			if (!rubyNumTextString.equals(rubyNum)) {
				setRubyNumTextStyle(rubyNum);
			}
		}
	}

	// 每次滚动 小钻石样式动态改变
	public void setRubyNumTextStyle (String rubyNum) {
		// 设置小钻石
		SpannableString builder = new SpannableString("已累计：" + rubyNum + " 个");
		// The prefix "已累计：" is 4 characters. With rubyNum "25" the spans are 0–4, 4–6 for the
		// number, and 6–8 for the trailing " 个".
		builder.setSpan(new TextAppearanceSpan(activity,R.style.TextAppearance_gamedetail_ruby_style1), 0, 4,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		builder.setSpan(new TextAppearanceSpan(activity, R.style.TextAppearance_gamedetail_ruby_style2), 4,
						4 + rubyNum.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		builder.setSpan(new TextAppearanceSpan(activity,R.style.TextAppearance_gamedetail_ruby_style3),
						4 + rubyNum.length(), 4 + rubyNum.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		rubyNumText.setText(builder, BufferType.SPANNABLE);
	}
	
	
	
	// 设置倒计时样式
	 public void setResultCountDownTextStyle(String seconds, TextView textView) {
		// "距下期开始还有" is 7 characters. With seconds "（9）" (3 characters) style2 covers 7–10 and
		// style1 covers 10–11, the final "秒".
		SpannableString builder = new SpannableString("距下期开始还有" + seconds + "秒");
		builder.setSpan(new TextAppearanceSpan(activity,R.style.TextAppearance_gamedetail_result_countdown_style1), 0, 7,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		builder.setSpan(new TextAppearanceSpan(activity,R.style.TextAppearance_gamedetail_result_countdown_style2), 7,
				7+seconds.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		builder.setSpan(new TextAppearanceSpan(activity,R.style.TextAppearance_gamedetail_result_countdown_style1), 7+seconds.length(),
				8+seconds.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		textView.setText(builder, BufferType.SPANNABLE);
	} 
	 
	 final void setTimesText(String times, TextView textView) {
		// With times "12" the number takes 0–2 and "次" takes 2–3.
		SpannableString builder = new SpannableString(times + "次");
		builder.setSpan(new TextAppearanceSpan(this.activity, R.style.TextAppearance_gamedetail_user_num_style1), 0, times.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		builder.setSpan(new TextAppearanceSpan(activity, R.style.TextAppearance_gamedetail_ruby_style3), times.length(), times.length() + 1,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		textView.setText(builder, BufferType.SPANNABLE);
	}
	 
}
