/*
 * Shows a live-settings dropdown with three text options, each wired to its own click handler that
 * receives this window. It is focusable and dismissable by outside touches, has a caller-given
 * size, and is placed near the right edge of the screen relative to an anchor view.
 */
package cn.v6.sixrooms.widgets.phone;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.v6library.utils.DensityUtil;

public class LiveSettinPopWindow extends PopupWindow{

	private TextView firstItemView;
	private TextView secondItemView;
	private TextView thirdItemView;
	private Context context;
	
	/**
	 * Read once from display metrics at construction; only the width is used, to place the window.
	 */
	private int screenHeight = 0;
	private int screenWidth = 0;
	
	/**
	 * Stored for the option handlers; a command value passed to onItemClick tells them which
	 * option was chosen.
	 */
	OnPopWindowItemClickListener itemClickListener;
	
	public LiveSettinPopWindow(Context context, int width, int height) {
		this.context = context;
		
		setFocusable(true);
		setTouchable(true);
		setOutsideTouchable(true);
		screenWidth = this.context.getResources().getDisplayMetrics().widthPixels;
		screenHeight = this.context.getResources().getDisplayMetrics().heightPixels;
		// Giving the window a background drawable, even an empty one, lets outside touches dismiss
		// it.
		BitmapDrawable bd = new BitmapDrawable();
		this.setBackgroundDrawable(bd);
		setContentView(LayoutInflater.from(this.context).inflate(R.layout.layout_live_setting_pop, null));
		firstItemView = (TextView) getContentView().findViewById(R.id.tv_pop_setting_first);
		firstItemView.setOnClickListener(new LiveSettingFirstOptionListener(this));
		secondItemView = (TextView) getContentView().findViewById(R.id.tv_pop_setting_second);
		secondItemView.setOnClickListener(new LiveSettingThirdOptionListener(this));
		thirdItemView = (TextView) getContentView().findViewById(R.id.tv_pop_setting_third);
		thirdItemView.setOnClickListener(new LiveSettingSecondOptionListener(this));
		//设置popupwindow的宽度、高度
		setWidth(width);
		setHeight(height);
	}
	
	/**
	 * 这是在livePage中给pop添加各个按钮的监听，由于这些按钮是在pop中加载的，如果要给这
	 * 些追加监听，必须传入一个onItemClickListener。
	 * */
	public void setOnItemClickListener(OnPopWindowItemClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}
	
	public void show(View parent) {
		// The x offset is the screen width minus 128 dp, and the y offset lifts the window 10 dp
		// onto the anchor; for example, if dip2px gives 9 and 375 px on a 1080 px screen, x is
		// 696.
		showAsDropDown(parent, screenWidth - DensityUtil.dip2px(3) - DensityUtil.dip2px(125), 0 - DensityUtil.dip2px(10));
    }

	public interface OnPopWindowItemClickListener {
		
		/**
		 * 这样command是用来区分按钮的
		 * */
		void onItemClick(int command);
		
	}
}
