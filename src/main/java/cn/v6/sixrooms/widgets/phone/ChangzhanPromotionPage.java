/*
 * Shows a collapsible panel for a timed stage event, with three rater labels, a total-time bar and
 * a show-time bar, an overtime button and an event-page link. initGameInfo starts a round from a
 * begin bean, updateGameInfo pushes time and rater updates, and clearGameInfo ends the round. The
 * gameFinished flag, set by clearGameInfo and cleared by initGameInfo, freezes the overtime
 * button's enabled state between rounds. Overtime taps go to the listener, and the link opens
 * EventActivity.
 */
package cn.v6.sixrooms.widgets.phone;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.ChangzhanBeginBean;
import cn.v6.sixrooms.bean.ChangzhanFinishBean;
import cn.v6.sixrooms.bean.ChangzhanRaterBean;
import cn.v6.sixrooms.bean.ChangzhanTimeBean;
import cn.v6.sixrooms.ui.phone.EventActivity;
import cn.v6.sixrooms.v6library.base.BaseFragmentActivity;
import cn.v6.sixrooms.v6library.utils.FastDoubleClickUtil;

import java.util.List;

public class ChangzhanPromotionPage extends RelativeLayout implements
		View.OnClickListener {

	private static final String logTag = ChangzhanPromotionPage.class
			.getSimpleName();

	private RelativeLayout timeLayout;
	private RelativeLayout expandLayout;
	private ImageView expandButton;
	private ImageView overtimeButton;
	private ShowTimeProgressBar showTimeProgress;
	private TotalTimeProgressBar totalTimeProgress;
	private TextView rater1Text;
	private TextView rater2Text;
	private TextView rater3Text;
	private TextView eventButton;

	private boolean gameFinished = false;

	private BaseFragmentActivity activity;
	private ChangzhanPromotionClickListener clickListener;

	public ChangzhanPromotionPage(Context context,
			ChangzhanPromotionClickListener clickListener) {
		super(context);
		// The context must be a BaseFragmentActivity, or this cast throws ClassCastException; the
		// activity is later used to open the event page.
		activity = (BaseFragmentActivity) context;
		LayoutInflater.from(context).inflate(R.layout.changzhan_layout, this,
				true);

		this.clickListener = clickListener;

		timeLayout = (RelativeLayout) findViewById(R.id.changzhan_time_layout);
		expandLayout = (RelativeLayout) findViewById(R.id.changzhan_expend_layout);
		expandButton = (ImageView) findViewById(R.id.changzhan_expend_button);

		overtimeButton = (ImageView) findViewById(R.id.changzhan_overtime_button);
		showTimeProgress = (ShowTimeProgressBar) findViewById(R.id.changzhan_showtime_progress);
		totalTimeProgress = (TotalTimeProgressBar) findViewById(R.id.changzhan_totaltime_progress);
		rater1Text = (TextView) findViewById(R.id.changzhan_rater_text_1);
		rater2Text = (TextView) findViewById(R.id.changzhan_rater_text_2);
		rater3Text = (TextView) findViewById(R.id.changzhan_rater_text_3);
		eventButton = (TextView) findViewById(R.id.changzhan_expend_layout_text);
		overtimeButton.setOnClickListener(this);
		eventButton.setOnClickListener(this);
		expandButton.setOnClickListener(this);
	}


	public void setTotaltimeProgress(long totalTime) {
		totalTimeProgress.setProgress(totalTime);
	}

	public void setShowtimeProgress(long showTime) {
		showTimeProgress.setProgress(showTime);
	}


	public void initGameInfo(ChangzhanBeginBean bean) {
		// gameFinished is cleared before setOvertimeEnabled, otherwise a finished earlier round
		// would block re-enabling the button.
		gameFinished = false;
		setOvertimeEnabled(true);
		// The duration string must parse as an int; any other value throws NumberFormatException.
		setTotaltimeProgress(Integer.parseInt(bean.getDuration()));
		setShowtimeProgress(0);
		updateRaterStates(bean.getJury());
	}

	public void updateGameInfo(ChangzhanTimeBean bean) {
		setTotaltimeProgress((long) bean.getStm());
		setShowtimeProgress((long) bean.getDtm());
		updateRaterStates(bean.getContent());
	}

	public void clearGameInfo(ChangzhanFinishBean bean) {
		// The button is disabled before gameFinished is set, because once the flag is set
		// setOvertimeEnabled does nothing.
		setOvertimeEnabled(false);
		// After a finish the total bar shows 120 and the show bar 0, and all three raters get the
		// unlit star.
		setTotaltimeProgress(120);
		setShowtimeProgress(0);
		Drawable drawable = getResources().getDrawable(
				R.drawable.changzhan_rater_star_2);
		drawable.setBounds(0, 0, drawable.getMinimumWidth(),
				drawable.getMinimumHeight());
		rater1Text.setCompoundDrawables(drawable, null, null, null);
		rater2Text.setCompoundDrawables(drawable, null, null, null);
		rater3Text.setCompoundDrawables(drawable, null, null, null);
		gameFinished = true;
	}

	public void setOvertimeEnabled(boolean enable) {
		// Ignored after a finish; e.g. after clearGameInfo, setOvertimeEnabled(true) leaves the
		// button disabled until initGameInfo runs.
		if (!gameFinished)
			overtimeButton.setEnabled(enable);
	}

	public boolean isOvertimeEnabled() {
		return overtimeButton.isEnabled();
	}

	/**
	 * The jury list needs at least three entries; fewer throw IndexOutOfBoundsException and extra
	 * entries are ignored.
	 */
	private void updateRaterStates(List<ChangzhanRaterBean> jury) {
		Drawable okDrawable = getResources().getDrawable(
				R.drawable.changzhan_rater_star_2_ed);
		// Bounds must be set by hand because setCompoundDrawables draws each drawable with the
		// bounds it already has.
		okDrawable.setBounds(0, 0, okDrawable.getMinimumWidth(),
				okDrawable.getMinimumHeight());
		Drawable notOkDrawable = getResources().getDrawable(
				R.drawable.changzhan_rater_star_2);
		notOkDrawable.setBounds(0, 0, notOkDrawable.getMinimumWidth(),
				notOkDrawable.getMinimumHeight());
		// An ok value of "1" gives the lit star; anything else, including null, gives the unlit
		// one.
		if ("1".equals(jury.get(0).getOk()))
			rater1Text.setCompoundDrawables(okDrawable, null, null, null);
		else
			rater1Text.setCompoundDrawables(notOkDrawable, null, null, null);
		rater1Text.setText(jury.get(0).getAlias());

		if ("1".equals(jury.get(1).getOk()))
			rater2Text.setCompoundDrawables(okDrawable, null, null, null);
		else
			rater2Text.setCompoundDrawables(notOkDrawable, null, null, null);
		rater2Text.setText(jury.get(1).getAlias());

		if ("1".equals(jury.get(2).getOk()))
			rater3Text.setCompoundDrawables(okDrawable, null, null, null);
		else
			rater3Text.setCompoundDrawables(notOkDrawable, null, null, null);
		rater3Text.setText(jury.get(2).getAlias());
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.changzhan_expend_layout_text:
			// 跳转链接
			Intent it = new Intent(activity, EventActivity.class);
			it.putExtra("eventurl", "http://promo.example/changzhan/");
			activity.startActivity(it);
			break;
		case R.id.changzhan_expend_button:
			// Collapsing hides the overtime button together with the expanded layout, and the
			// arrow image flips with each tap.
			if (expandLayout.getVisibility() == View.VISIBLE) {
				// 收起
				expandLayout.setVisibility(View.GONE);
				overtimeButton.setVisibility(View.GONE);
				expandButton.setImageResource(R.drawable.changzhan_expend_up);
			} else {
				expandLayout.setVisibility(View.VISIBLE);
				overtimeButton.setVisibility(View.VISIBLE);
				expandButton.setImageResource(R.drawable.changzhan_expend_down);
			}
			break;
		case R.id.changzhan_overtime_button:
			// Double taps are dropped so one press asks for overtime only once.
			if (!FastDoubleClickUtil.isFastDoubleClick()) {
				clickListener.onOvertimeClick();
			}
			break;
		}
	}

	/**
	 * @Description: 场展照牌界面监听
	 */
	public interface ChangzhanPromotionClickListener {
	    public void onOvertimeClick(); // 场展照牌点击加超时时间
	}
}
