/*
 * Lets the user pick one of three video definition levels and returns the choice to the calling
 * screen. The starting level comes from the "mDefinitionLevel" intent extra. updateCheckIcons then
 * shows the tick only on the row matching that level. Tapping a row stores its level, refreshes
 * the ticks and finishes. finish is overridden so any call to it puts the current level back under
 * the same key with RESULT_OK.
 */
package cn.v6.sixrooms.ui.phone;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.v6.sixrooms.R;

import com.slidingmenu.lib.SlidingMenu;
import com.slidingmenu.lib.app.SlidingActivity;

public class LiveDefinitionSettingActivity extends SlidingActivity implements OnClickListener {
	/**
	 * 视频清晰度-超清
	 */
	public static final int SUPER_DEFINITION_LEVEL = 1;
	/**
	 * 视频清晰度-高清
	 */
	public static final int HIGH_DEFINITION_LEVEL = 2;
	/**
	 * 视频清晰度-普清
	 */
	public static final int LOW_DEFINITION_LEVEL = 3;
	private RelativeLayout superLayout;
	private RelativeLayout highLayout;
	private RelativeLayout lowLayout;
	private ImageView superCheck;
	private ImageView highCheck;
	private ImageView lowCheck;
	/**
	 * Holds 1, 2 or 3, the value of one of the three level constants. onCreate overwrites the
	 * default from the intent before any tick is drawn.
	 */
	private int definitionLevel = SUPER_DEFINITION_LEVEL;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.livedefinition_setting);
		initDefaultTitleBar(
				null, 
				getResources().getDrawable(R.drawable.back_selector),
				null, 
				null,
				getResources().getString(R.string.live_setting_definition_title),
				new LiveDefinitionMenuClickListener(this), 
				null);
		
		SlidingMenu slidingMenu = this.getSlidingMenu();
		// 设置渐变效果
		this.setBehindContentView(R.layout.transparent);
		slidingMenu.setShadowWidth(20);
		slidingMenu.setShadowDrawable(R.drawable.headline_right_back);
		slidingMenu.setFadeDegree(0.35f);
		slidingMenu.setMode(SlidingMenu.LEFT);
		slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
		slidingMenu.setOnOpenedListener(new LiveDefinitionMenuOpenListener(this));
		
		superLayout = (RelativeLayout) findViewById(R.id.rl_super_definition);
		highLayout = (RelativeLayout) findViewById(R.id.rl_high_definition);
		lowLayout = (RelativeLayout) findViewById(R.id.rl_low_definition);
		superCheck = (ImageView) findViewById(R.id.iv_super_definition);
		highCheck = (ImageView) findViewById(R.id.iv_high_definition);
		lowCheck = (ImageView) findViewById(R.id.iv_low_definition);		
		// A missing extra gives 1, the super level. A value outside 1 to 3, such as 5, matches no
		// case in updateCheckIcons, so the three ticks keep their layout visibility.
		definitionLevel = getIntent().getIntExtra("mDefinitionLevel", SUPER_DEFINITION_LEVEL);
		updateCheckIcons();
		
		superLayout.setOnClickListener(this);
		highLayout.setOnClickListener(this);
		lowLayout.setOnClickListener(this);
	}
	
	/**
	 * 更新CheckBox图标
	 */
	private void updateCheckIcons() {
		switch (definitionLevel) {
		case SUPER_DEFINITION_LEVEL:
			superCheck.setVisibility(View.VISIBLE);
			highCheck.setVisibility(View.GONE);
			lowCheck.setVisibility(View.GONE);
			break;

		case HIGH_DEFINITION_LEVEL:
			superCheck.setVisibility(View.GONE);
			highCheck.setVisibility(View.VISIBLE);
			lowCheck.setVisibility(View.GONE);
			break;
			
		case LOW_DEFINITION_LEVEL:
			superCheck.setVisibility(View.GONE);
			highCheck.setVisibility(View.GONE);
			lowCheck.setVisibility(View.VISIBLE);
			break;

		default:
			break;
		}
	}
	

	@Override
	public void onClick(View v) {
		// An unknown view id leaves the level unchanged, but the screen still finishes below.
		switch (v.getId()) {
		case R.id.rl_super_definition:
			definitionLevel = SUPER_DEFINITION_LEVEL;
			break;
			
		case R.id.rl_high_definition:
			definitionLevel = HIGH_DEFINITION_LEVEL;
			break;

		case R.id.rl_low_definition:
			definitionLevel = LOW_DEFINITION_LEVEL;
			break;

		default:
			break;
		}
		updateCheckIcons();
		finish();
		
	}
	
	
	@Override
	public void finish() {
		// The result is RESULT_OK even when the user leaves without tapping a row. In that case
		// the caller gets back the level it passed in, or 1 if it passed none.
		Intent intent = new Intent();
		intent.putExtra("mDefinitionLevel", definitionLevel);
		setResult(RESULT_OK, intent);
		super.finish();
	}
}
