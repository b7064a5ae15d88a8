/*
 * Shows a two-sided voting contest panel with a progress bar, a pointer, per-side counts, captain
 * names and a countdown. The constructor inflates and binds the views, then initData reads two
 * users from the bean's prop list (index 0 is the w side, index 1 the v side). From the two counts
 * it sets the bar split and the pointer position, and it places the captain icon and tap targets.
 * In state "0" it also shows the result and starts a 12-second result countdown. Button and
 * captain taps are passed to PigPkYellowDuckViewListener, and onActivityDestrory cancels the
 * countdownTimer the view holds.
 */
package cn.v6.sixrooms.widgets.phone;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.PigPkYellowDuckBean;
import cn.v6.sixrooms.bean.PigPkYellowDuckUser;
import cn.v6.sixrooms.v6library.utils.DensityUtil;
import cn.v6.sixrooms.v6library.utils.DisPlayUtil;
import cn.v6.sixrooms.view.interfaces.OnActivityListener;

import java.util.List;

/**
 * 猪脸pk黄小鸭的view
 */
public class PigPkYellowDuckView extends RelativeLayout
		implements View.OnClickListener, OnActivityListener {

	/**
	 * pig：猪脸
	 * yellowduck：黄小鸭
	 */
	private ImageView progressPointer, tieIcon, countIcon, yellowDuckButton, pigButton;
	/**
	 * Views prefixed w show the user at prop index 0, and views prefixed v show the user at prop
	 * index 1.
	 */
	private TextView tvGameTime, titleText, resultText, wNumText, vNumText, wCaptainText, vCaptainText;
	private LinearLayout wBackgroundLayout, vBackgroundLayout, wCaptainLayout, vCaptainLayout;
	private TotalTimeProgressBar progressBar;
	/**
	 * This is the pointer's own layout params object; initData changes its leftMargin and then
	 * assigns it back to the pointer.
	 */
	private RelativeLayout.LayoutParams pointerParams;

	private Context context;
    /**
     * Compared with the v captain's uid to decide which captain gets the icon and which captain
     * layout accepts taps.
     */
    private String currentUid;
	PigPkYellowDuckViewListener listener;

	/**
	 * Holds the timer from the latest countDownTime call, so each call replaces the reference to
	 * the one before.
	 */
	private CountDownTimer countDownTimer;
	/**
	 * Static, so every instance shares it. It is true while a status-0 countdown still shows whole
	 * seconds above zero, and false once it shows 00:00 or finishes.
	 */
	public static boolean mIfGameTimeIsZero = false;
	private PigPkYellowDuckUser wUser;
	private PigPkYellowDuckUser vUser;

	/**
	 * 猪脸pk黄小鸭页面点击事件的接口
	 */
	public interface PigPkYellowDuckViewListener {
		/**
		 * 黄小鸭
		 */
		void onYellowduck();
		/**
		 * 猪脸
		 */
		void onPig();
		/**
		 * 主播名字
		 */
		void onUserName(String captain);
		/**
		 * 游戏结束
		 */
		void onGameOver();
	}
	/**
	 * Views must be bound before initData because initData writes into them. The bean's etm must
	 * parse as a long number of seconds, or Long.parseLong throws.
	 */
	public PigPkYellowDuckView(Context context, String currentUid, PigPkYellowDuckBean bean,
			PigPkYellowDuckViewListener listener) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.include_pig_pk, this, true);
        this.currentUid = currentUid;
		this.context = context;
		this.listener = listener;
		progressPointer = (ImageView) findViewById(R.id.iv_progress_pointer);
		tieIcon = (ImageView) findViewById(R.id.iv_tie_icon);
		resultText = (TextView) findViewById(R.id.tv_result);
		countIcon = (ImageView) findViewById(R.id.iv_icon);
		tvGameTime = (TextView) findViewById(R.id.tv_game_time);
		titleText = (TextView) findViewById(R.id.tv_title);
		yellowDuckButton = (ImageView) findViewById(R.id.iv_yellow_ducks);
		pigButton = (ImageView) findViewById(R.id.iv_pig);
		wNumText = (TextView) findViewById(R.id.tv_win_num);
		vNumText = (TextView) findViewById(R.id.tv_v_num);
		wCaptainText = (TextView) findViewById(R.id.tv_win_captain);
		vCaptainText = (TextView) findViewById(R.id.tv_v_captain);
		wBackgroundLayout = (LinearLayout) findViewById(R.id.ll_win_background);
		vBackgroundLayout = (LinearLayout) findViewById(R.id.ll_v_background);
		wCaptainLayout = (LinearLayout) findViewById(R.id.ll_win_captain);
		vCaptainLayout = (LinearLayout) findViewById(R.id.ll_v_captain);
		progressBar = (TotalTimeProgressBar) findViewById(R.id.pb);
		pointerParams = (LayoutParams) progressPointer.getLayoutParams();
		initData(bean);
		yellowDuckButton.setOnClickListener(this);
		pigButton.setOnClickListener(this);
		//开启倒计时
		countDownTime(Long.parseLong(bean.getEtm()), 0, tvGameTime);
	}

	public CountDownTimer getTimer(){
		return countDownTimer;
	}

	public TextView getTv_game_time(){
		return tvGameTime;
	}

	/**
	 * prop must hold at least two users, or get(1) throws.
	 */
	public void initData(PigPkYellowDuckBean bean) {
		List<PigPkYellowDuckUser> prop = bean.getProp();
		vUser = prop.get(1);
		wUser = prop.get(0);
		titleText.setText(bean.getTitle());
		//双方人数
		int vNum = 0;
		int wNum = 0;
		//判断后台传过来的人数是否为空
		if(vUser.getNum() != null){
			vNum = Integer.parseInt(vUser.getNum());
		}
		if(wUser.getNum() != null){
			wNum = Integer.parseInt(wUser.getNum());
		}

		// All widths are in pixels: the track is the weight width minus 5dp, and the pointer is
		// 14dp wide.
		double weightWidth = DisPlayUtil.getWeightWidth(context, 1.0f);
		double progressWidth = weightWidth - DensityUtil.dip2px(5);
		double pointerWidth = DensityUtil.dip2px(14);

		//设置进展和圆点的位置
		if (vNum == 0 && wNum == 0) {
			double leftMargin = progressWidth / ((double) progressBar.getMax()) * 50 - pointerWidth / 2;
			progressBar.setProgress(50L);
			pointerParams.leftMargin = (int) Math.round(leftMargin + DensityUtil.dip2px(2.5f));
		} else {
			// Example: if getMax() is 100, wNum is 3 and vNum is 1, the progress is 75. The
			// pointer's left edge is then 75% of the track width minus half the pointer width.
			double progress = (double) progressBar.getMax() * wNum / (vNum + wNum);
			progressBar.setProgress(Math.round(progress));
			double leftMargin = (progressWidth / ((double) progressBar.getMax())) * progress - pointerWidth / 2;
			// Clamping keeps the whole pointer inside the track at the extremes, such as 100% or
			// 0% for one side.
			if (leftMargin > progressWidth - pointerWidth) {
				leftMargin = progressWidth - pointerWidth;
			}
			if (leftMargin < 0) {
				leftMargin = 0;
			}
			// The 2.5dp added is half of the 5dp taken off the track width, so the pointer lines
			// up with the bar.
			pointerParams.leftMargin = (int) Math.round(leftMargin + DensityUtil.dip2px(2.5f));
		}
		progressPointer.setLayoutParams(pointerParams);
		//显示双方数量
		setCountText(String.valueOf(wNum), R.style.YellowduckAndpigNum, wNumText);
		setCountText(String.valueOf(vNum), R.style.YellowduckAndpigBlackWord, vNumText);
		//设置主播
		if (wUser.getCaptain() != null) {
			wCaptainText.setText(wUser.getCaptain().getAlias());
		} else {
			wCaptainText.setText("暂无");
		}
		if (vUser.getCaptain() != null) {
			vCaptainText.setText(vUser.getCaptain().getAlias());
		} else {
			vCaptainText.setText("暂无");
		}

        // Only type "1" with a v captain marks a captain. If the viewer is the v captain, the icon
        // and tap target go to the opposing w captain; otherwise they go to the v captain.
        if("1".equals(bean.getType())){
	        if(vUser.getCaptain() != null){
		        if(currentUid.equals(vUser.getCaptain().getUid())){
			        showCaptainIcon(wCaptainText);
			        hideCaptainIcon(vCaptainText);
			        vCaptainLayout.setClickable(false);
			        wCaptainLayout.setClickable(true);
			        wCaptainLayout.setOnClickListener(this);
		        }else {
			        showCaptainIcon(vCaptainText);
			        hideCaptainIcon(wCaptainText);
			        wCaptainLayout.setClickable(false);
			        vCaptainLayout.setClickable(true);
			        vCaptainLayout.setOnClickListener(this);
		        }
            }
        }

		//游戏结算效果
		if ("0".equals(bean.getState())) {
			// In state "0", this removes the icon and tap target that were set just above for the
			// same side.
			if("1".equals(bean.getType())){
				if(vUser.getCaptain() != null) {
					if (currentUid.equals(vUser.getCaptain().getUid())) {
						hideCaptainIcon(wCaptainText);
						wCaptainLayout.setClickable(false);
					} else {
						hideCaptainIcon(vCaptainText);
						vCaptainLayout.setClickable(false);
					}
				}
			}
			//判断双方势力情况
			if (!TextUtils.isEmpty(vUser.getNum())
					&& vUser.getNum().matches("[0-9]*")
					&& !TextUtils.isEmpty(wUser.getNum())
					&& wUser.getNum().matches("[0-9]*")) {
				// The side with the higher count is highlighted. For example, v "7" and w "4" give
				// 3, which highlights the v side; equal counts show the tie icon.
				Long result = Long.parseLong(vUser.getNum()) - Long.parseLong(wUser.getNum());
				if (result > 0) {
					resultText.setTextColor(getResources().getColor(R.color.yellow_ducks_color));
					vBackgroundLayout.setBackgroundResource(R.drawable.v_win_bcg);
					vCaptainLayout.setBackgroundResource(R.drawable.captain_background);
				} else if (result < 0) {
					resultText.setTextColor(getResources().getColor(R.color.alpha_rgb_pig));
					wBackgroundLayout.setBackgroundResource(R.drawable.win_win_bcg);
					wCaptainLayout.setBackgroundResource(R.drawable.captain_background);
				} else {
					resultText.setTextColor(getResources().getColor(R.color.tie_contents));
					tieIcon.setVisibility(VISIBLE);
				}
			}
			//显示游戏结束，并倒计时12秒
			countIcon.setVisibility(GONE);
			resultText.setVisibility(VISIBLE);
			// The game-over timer has status 1, so it writes "游戏结束Ns" into resultText instead of a
			// mm:ss clock.
			countDownTime(12, 1, resultText);
		}
	}

	/**
	 * 显示主播头像的,头像处于最右侧
	 */
	private void showCaptainIcon(TextView captainName){
		Drawable drawable = getResources().getDrawable(R.drawable.guanjun);
		//直接获取图片的高宽
		drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
		captainName.setCompoundDrawables(null, null, drawable, null);
	}

	/**
	 * 隐藏主播头像
	 */
	private static void hideCaptainIcon(TextView captainName) {
		captainName.setCompoundDrawables(null, null, null, null);
	}

	/**
	 * Example: count "12" gives "12个". Characters 0 to 2 get the number style passed in, and
	 * character 2 to 3 (the "个") gets the shared text style.
	 */
	private void setCountText(String count, int appearanceStr, TextView textView) {
		String str = count + "个";
		SpannableString sb = new SpannableString(str);
		TextAppearanceSpan tas1 = new TextAppearanceSpan(context, appearanceStr);
		TextAppearanceSpan tas2 = new TextAppearanceSpan(context, R.style.YellowduckAndpigText);
		sb.setSpan(tas1, 0, count.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		sb.setSpan(tas2, count.length(), count.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		textView.setText(sb, TextView.BufferType.SPANNABLE);
	}

	/**
	 * 倒计时
	 * @param etm 倒计时秒数
	 * @param status 状态 0是游戏开始状态，1是游戏结束状态
	 * @param timeText 显示时间的控件
	 */
	public void countDownTime(final long etm, final int status, final TextView timeText) {
		// The total length is etm seconds in milliseconds, with a tick every second.
		countDownTimer = new CountDownTimer(etm * 1000, 1000) {
			public void onTick(long millisUntilFinished) {
				if (status == 0) {
					if (millisUntilFinished / 1000 != 0) {
						StringBuffer sb = new StringBuffer();
						// Example: 125 seconds left gives minutes 125/60 = 2, shown as "02", and
						// seconds 5, shown as "05", so the text is "02:05". Minutes of 10 or more
						// are not padded.
						int seconds = (int) (millisUntilFinished / 1000);
						int time = (int) (millisUntilFinished / 1000);
						if (seconds / 60 < 10) {
							sb.append("0" + seconds / 60 + ":");
						} else {
							sb.append(seconds / 60 + ":");
						}
						// This leaves only the seconds within the current minute, 0 to 59.
						time = time - (time / 60) * 60;
						if (time < 10) {
							sb.append("0" + time + "");
						} else {
							sb.append(time + "");
						}
						timeText.setText(sb.toString());
						mIfGameTimeIsZero = true;
					} else {
						timeText.setText("00:00");
						mIfGameTimeIsZero = false;
					}
				} else {
					// In status 1 the text shows only whole seconds, for example "游戏结束7s".
					timeText.setText("游戏结束" + millisUntilFinished / 1000 + "s");
				}
			}

			public void onFinish() {
				// This runs for both statuses, so a status-0 clock also ends showing "游戏结束0s".
				timeText.setText("游戏结束0s");
				mIfGameTimeIsZero = false;
				//游戏结束后销毁定时器
				if(countDownTimer != null){
					countDownTimer.cancel();
				}
			}
		}.start();
	}

	@Override
	public void onClick(View v) {
		String userName = null;
		switch (v.getId()) {
		case R.id.iv_yellow_ducks:
			listener.onYellowduck();  //黄小鸭
			break;
		case R.id.iv_pig:
			listener.onPig();   //猪
			break;
		case R.id.ll_win_captain:
		case R.id.ll_v_captain:
            // Only reachable for the captain layout that was made clickable in initData, which
            // happens only when vUser has a captain. Nothing is reported when the w side has no
            // captain.
            if (currentUid.equals(vUser.getCaptain().getUid())) {
				if (wUser.getCaptain() == null) {
					break;
				}
				// The captain's rid, not the alias, is what gets passed to onUserName.
				userName = wUser.getCaptain().getRid();
			}else {
				userName = vUser.getCaptain().getRid();
			}
			listener.onUserName(userName);   //主播
			break;
		}
	}

	@Override
	public void onActivityCreate() {
	}

	@Override
	public void onActivityDestrory() {
		// The field is nulled after cancelling, so getTimer returns null from then on.
		if (countDownTimer != null) {
			countDownTimer.cancel();
			countDownTimer = null;
		}
	}
}
