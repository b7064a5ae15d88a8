/*
 * Shows a sticky-header list of history entries in a sliding activity whose left menu is opened by
 * a swipe or the back key. onCreate builds the title bar with left and right listeners, wires the
 * adapter to a callback that holds this activity, configures the menu and slides the layout in
 * from the right edge. Each onResume reloads the adapter data, clears its flag and then runs
 * refreshEmptyState. refreshEmptyState either shows the list with an enabled right title button,
 * or calls showEmptyState to show the empty text and grey out and disable that button.
 */
package cn.v6.sixrooms.ui.phone;

import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.adapter.HistoryBaseAdapter;
import cn.v6.sixrooms.adapter.HistoryBaseAdapter.CallBack;
import cn.v6.sixrooms.v6library.utils.AppSclickManager;
import cn.v6.sixrooms.v6library.utils.AppSclickManager.Area;
import cn.v6.sixrooms.v6library.utils.AppSclickManager.Mod;
import cn.v6.sixrooms.v6library.utils.AppSclickManager.Page;

import com.emilsjolander.components.stickylistheaders.StickyListHeadersListView;
import com.slidingmenu.lib.SlidingMenu;
import com.slidingmenu.lib.app.SlidingActivity;

public class HistoryActivity extends SlidingActivity{

	Dialog dialog;
	CallBack callBack;
	private TextView emptyView;
	HistoryBaseAdapter historyAdapter;
	StickyListHeadersListView listView;
	private int screenWidth;
	private RelativeLayout slideLayout;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Window features must be requested before content is added, so this call has to stay
		// ahead of setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.history);
		
		
		// Both click listeners receive this activity: HistoryMenuClickListener is attached to the
		// left back icon and HistoryClearClickListener to the right text button.
		initDefaultTitleBar(null, 
				getResources().getDrawable(R.drawable.back_selector),
				getResources().getString(R.string.history_chat),
				null,
				getResources().getString(R.string.ufo_title_sure),
				new HistoryMenuClickListener(this),
				new HistoryClearClickListener(this));
		
		emptyView = (TextView) this.findViewById(R.id.empty);
		callBack = new HistoryAdapterCallBack(this);
		slideLayout = (RelativeLayout) findViewById(R.id.history_layout);

		// The display width is the start offset of the slide-in animation below.
		screenWidth = getWindowManager().getDefaultDisplay().getWidth();
		listView = (StickyListHeadersListView) this.findViewById(R.id.sticklistview);
		historyAdapter = new HistoryBaseAdapter(this, callBack);
		listView.setAdapter(historyAdapter);
		
		SlidingMenu slidingMenu = this.getSlidingMenu();
		// Only a transparent layout sits behind the content, and full-screen touch mode lets a
		// swipe from anywhere drag the menu open.
		this.setBehindContentView(R.layout.transparent);
		slidingMenu.setShadowWidth(20);
		slidingMenu.setMode(SlidingMenu.LEFT);
		slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);

		slidingMenu.setOnOpenedListener(new HistoryMenuOpenListener(this));
		
		// The animation runs from x = screenWidth to x = 0. On a 720 px wide display the layout
		// starts 720 px to the right and accelerates into place over 250 ms.
		TranslateAnimation translateAnim = new TranslateAnimation(screenWidth,0, 0, 0);
		translateAnim.setDuration(250);
		translateAnim.setInterpolator(new AccelerateInterpolator());
		slideLayout.startAnimation(translateAnim);
		
		AppSclickManager.getInstance().send(Page.INDEX, Area.U_PANEL, Mod.HISTORY);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// setRes runs before notifyDataSetChanged so the redraw uses the reloaded data.
		// refreshEmptyState comes last so that getCount sees the new row count.
		historyAdapter.setRes();
		historyAdapter.notifyDataSetChanged();
		historyAdapter.setFlag(false);
		refreshEmptyState();
	}
	
	/**
	 * 切换标题【清空】样式
	 */	
	final void refreshEmptyState(){
		// With one or more rows the right button turns blue and clickable. Zero rows falls through
		// to showEmptyState.
		if (historyAdapter.getCount()>0) {
			getTitleBarRight().setTextColor(getResources().getColor(R.color.default_text_blue));
			getTitleBarRightFrame().setClickable(true);
			emptyView.setVisibility(View.GONE);
			listView.setVisibility(View.VISIBLE);
		}else{
			showEmptyState();
		}
	}
	
	/**
	 * 无历史记录状态
	 */	
	final void showEmptyState(){
		//禁用标题上右面的“清空”按钮
		getTitleBarRightFrame().setClickable(false);
		//更改标题上“清空”颜色表现禁用状态
		getTitleBarRight().setTextColor(getResources().getColor(R.color.title_bar_btn));
		
		emptyView.setVisibility(View.VISIBLE);
		listView.setVisibility(View.GONE);
	}
	
	/**
	 * 监听back键事件
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// A back key release opens the sliding menu and consumes the event instead of finishing.
		// Any other key gets the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			this.showMenu();
			return true;
		}
		return super.onKeyUp(keyCode, event);
	}
}
