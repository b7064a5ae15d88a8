package cn.v6.sixrooms.widgets.phone;

import android.content.Context;
import android.os.Handler;
import android.widget.FrameLayout;
import android.widget.GridView;

import cn.v6.sixrooms.adapter.GiftBoxListViewAdapter;
import cn.v6.sixrooms.bean.Gift;
import cn.v6.sixrooms.event.GiftBoxEvent;

import java.util.List;

/**
 * 礼物面板的一页：一类礼物的网格。点礼物发出选中事件；网格滚动时暂停房间聊天列表的刷新，停下半秒后恢复。
 */
public class GiftBoxPageHelp {
	final Context context;
	final Handler handler = new Handler();
	final GiftBoxEvent chatListEvent;
	final boolean fullScreen;
	final int numColumns;
	/**
	 * This page's index in the pager; setGiftPosition uses it to switch pages.
	 */
	final int mViewPagePosition;
	final FrameLayout gridContainer;
	final GridView mGridView;
	final GiftBoxListViewAdapter mAdapter;

	/**
	 * fullScreen is the dialog's !bottomMode, and chatListEvent is one event object shared by all
	 * pages.
	 */
	GiftBoxPageHelp(Context context, List<Gift> gifts, int pagePosition, boolean fullScreen, GiftBoxEvent chatListEvent) {
		this.context = context;
		this.mViewPagePosition = pagePosition;
		this.fullScreen = fullScreen;
		this.chatListEvent = chatListEvent;
		// 全屏时横排更多
		this.numColumns = fullScreen ? 8 : 4;
		gridContainer = new FrameLayout(context);
		mGridView = new GridView(context);
		mGridView.setNumColumns(numColumns);
		mAdapter = new GiftBoxListViewAdapter(context, gifts);
		mGridView.setAdapter(mAdapter);
		mGridView.setOnItemClickListener(new GiftItemClickListener(this));
		mGridView.setOnScrollListener(new GiftListScrollListener(this));
		// The pager adds and removes gridContainer, not the grid itself.
		gridContainer.addView(mGridView);
		gridContainer.getViewTreeObserver().addOnPreDrawListener(new GridSizePreDraw(this));
	}
}
