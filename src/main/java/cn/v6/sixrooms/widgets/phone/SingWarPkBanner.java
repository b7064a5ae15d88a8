/*
 * Banner with a single "see game" text; tapping it calls the listener's onSeeGame.
 */
package cn.v6.sixrooms.widgets.phone;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.v6.sixrooms.R;

/**
 * 主播才艺大赛PK横幅
 *
 */
public class SingWarPkBanner extends RelativeLayout implements View.OnClickListener{

	private SingWarPkBanner.SingWarPkBannerClickListener listener;
	private TextView seeGameView;
	
	public SingWarPkBanner(Context context, SingWarPkBanner.SingWarPkBannerClickListener listener) {
		super(context);
		// 将自定义组合控件和当前类绑定在一起
		LayoutInflater.from(context).inflate(R.layout.view_sing_war_banner_pk, this, true);
		this.listener = listener;
		seeGameView = (TextView) findViewById(R.id.widget_sing_war_banner_see_pk);
		seeGameView.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// The view id is not checked because seeGameView is the only view that registers this
		// handler.
		listener.onSeeGame();
	}

	public interface SingWarPkBannerClickListener{
		void onSeeGame();
	}
}
