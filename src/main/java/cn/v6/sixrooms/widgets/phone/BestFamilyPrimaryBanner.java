package cn.v6.sixrooms.widgets.phone;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.v6.sixrooms.bean.RoomEventFloatBean;
import cn.v6.sixrooms.v6library.utils.ImageLoaderUtil;

/**
 * 最佳家族初选的房间横幅：活动图标（点开看赛况）和投票按钮。
 */
public class BestFamilyPrimaryBanner extends LinearLayout implements View.OnClickListener {
	private final BestFamilyPrimaryBannerClickListener listener;
	private final RoomEventFloatBean eventFloat;
	private final ImageView logoView;
	private final Button voteButton;

	public BestFamilyPrimaryBanner(Context context, BestFamilyPrimaryBannerClickListener listener,
			RoomEventFloatBean eventFloat) {
		super(context);
		this.listener = listener;
		this.eventFloat = eventFloat;
		setOrientation(VERTICAL);
		logoView = new ImageView(context);
		// eventFloat must be non-null. Its logo is loaded here, and its url is read on each logo
		// tap.
		ImageLoaderUtil.showDefaultImage(logoView, eventFloat.getElogo());
		logoView.setOnClickListener(this);
		addView(logoView);
		voteButton = new Button(context);
		voteButton.setText("投票");
		voteButton.setOnClickListener(this);
		addView(voteButton);
	}

	@Override
	public void onClick(View v) {
		// listener must be non-null; neither branch checks it.
		if (v == voteButton) {
			listener.onVote();
		} else if (v == logoView) {
			listener.onSeeGame(eventFloat.getUrl());
		}
	}

	/**
	 * 投票，或打开活动页 url 看赛况
	 */
	public interface BestFamilyPrimaryBannerClickListener {
		void onVote();

		void onSeeGame(String url);
	}
}
