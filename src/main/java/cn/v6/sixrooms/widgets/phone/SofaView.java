package cn.v6.sixrooms.widgets.phone;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;

import cn.v6.sixrooms.bean.SofaBean;

import java.util.Map;

/**
 * 房间的四个沙发座位（座位号 1 到 4）。点座位即请求抢这个座位；有人抢到时座位换人并跳动一下。
 */
public class SofaView extends LinearLayout implements View.OnClickListener {
	private static final int SEATS = 4;

	private final CustomSofaView[] seats = new CustomSofaView[SEATS];
	private OnKickSofaListener kickSofaListener;

	public SofaView(Context context) {
		this(context, null);
	}

	public SofaView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		for (int i = 0; i < SEATS; i++) {
			seats[i] = new CustomSofaView(context);
			// The tag is the seat number as a string, "1" to "4", and it is what onKickSofa
			// receives.
			seats[i].setTag(String.valueOf(i + 1));
			seats[i].setOnClickListener(this);
			seats[i].setSeat(null, null, null);
			// Zero width with weight 1 splits the row equally among the four seats.
			addView(seats[i], new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		}
	}

	public void setOnKickSofaListener(OnKickSofaListener listener) {
		this.kickSofaListener = listener;
	}

	/**
	 * 进房时的沙发：键为座位号
	 */
	public void initSofa(Map<String, SofaBean> sofa) {
		if (sofa == null) {
			return;
		}
		// Keys are not read. Each bean's own site picks the seat.
		for (SofaBean bean : sofa.values()) {
			updateSofa(bean);
		}
	}

	public void updateSofa(SofaBean bean) {
		CustomSofaView seat = seatOf(bean);
		if (seat != null) {
			seat.setSeat(bean.getPicuser(), bean.getAlias(), bean.getNum());
		}
	}

	/**
	 * 有人抢到沙发：换人并跳动提示
	 */
	public void kickSofa(SofaBean bean) {
		updateSofa(bean);
		CustomSofaView seat = seatOf(bean);
		if (seat != null) {
			// Grows to 1.2 times its size around the center in 200 ms, then reverses once,
			// returning to normal after 400 ms.
			Animation bounce = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f,
					Animation.RELATIVE_TO_SELF, 0.5f);
			bounce.setDuration(200);
			bounce.setRepeatCount(1);
			bounce.setRepeatMode(Animation.REVERSE);
			seat.startAnimation(bounce);
		}
	}

	private CustomSofaView seatOf(SofaBean bean) {
		// A site that is not an integer throws NumberFormatException. Numbers outside 1 to 4 are
		// ignored.
		int site = Integer.parseInt(bean.getSite());
		return site >= 1 && site <= SEATS ? seats[site - 1] : null;
	}

	@Override
	public void onClick(View v) {
		if (kickSofaListener != null) {
			kickSofaListener.onKickSofa((String) v.getTag());
		}
	}

	/**
	 * 请求抢 site 号沙发
	 */
	public interface OnKickSofaListener {
		void onKickSofa(String site);
	}
}
