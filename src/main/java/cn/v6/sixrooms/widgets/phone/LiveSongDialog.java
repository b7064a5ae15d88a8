/*
 * Room song-request dialog with two tabs: the live request queue and the user's own managed list.
 * Each tab has a ListView backed by a list this class owns and refills from callers through
 * updataMenuList and updataManageMenuList, showing an empty image when there is nothing to list.
 * The add-song tab opens a LiveSongManageDialog in add mode, created once and reused.
 */
package cn.v6.sixrooms.widgets.phone;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.adapter.SongLiveQueueAdapter;
import cn.v6.sixrooms.adapter.SongManageQueueAdapter;
import cn.v6.sixrooms.bean.SubLiveListBean;
import cn.v6.sixrooms.ui.phone.BaseRoomActivity;

import java.util.ArrayList;
import java.util.List;

public class LiveSongDialog extends BaseDialog implements View.OnClickListener {

	private SongLiveQueueAdapter liveQueueAdapter;
	private SongManageQueueAdapter manageQueueAdapter;
	/**
	 * These lists are the same objects given to the adapters, so they are refilled in place rather
	 * than replaced; a new list would leave the adapters showing stale data.
	 */
	private List<SubLiveListBean> liveQueueData = new ArrayList<SubLiveListBean>();
	private List<SubLiveListBean> manageQueueData = new ArrayList<SubLiveListBean>();
	private ListView liveQueueList;
	private ListView manageQueueList; 
	private LiveSongManageDialog songManageDialog;
	//无我点的歌
	private ImageView liveEmptyView; 
	//无我的歌单
	private ImageView manageEmptyView; 
	private RelativeLayout liveTabLayout;
	private RelativeLayout manageTabLayout;
	private RelativeLayout liveTab;
	private RelativeLayout manageTab;
	private RelativeLayout addSongButton;
	private View liveContentView;    //tab相关内容显示
	private View manageContentView;    //tab相关内容显示

	public LiveSongDialog(BaseRoomActivity baseRoomActivity) {
		super(baseRoomActivity);
		// The views are looked up right after super, so the base dialog's content must already be
		// set by then.
		liveQueueList = (ListView) findViewById(R.id.list_menu);
		manageQueueList = (ListView) findViewById(R.id.list_manage);
		liveEmptyView = (ImageView) findViewById(R.id.iv_empty);
		manageEmptyView = (ImageView) findViewById(R.id.iv_manage_empty);
		liveTabLayout = (RelativeLayout) findViewById(R.id.rl_live_taboption);
		manageTabLayout = (RelativeLayout) findViewById(R.id.rl_manage_taboption);
		liveTab = (RelativeLayout) findViewById(R.id.rl_live_tab);
		manageTab = (RelativeLayout) findViewById(R.id.rl_manage_tab);
		addSongButton = (RelativeLayout) findViewById(R.id.rl_add_song);
		//tab相关内容显示
		liveContentView = findViewById(R.id.ll_live_tab_content);
		manageContentView = findViewById(R.id.ll_manage_tab_content);

		// The dialog opens on the live queue tab.
		showLiveTab();
		liveQueueAdapter = new SongLiveQueueAdapter(mBaseRoomActivity, liveQueueData);
		liveQueueList.setAdapter(liveQueueAdapter);
		manageQueueAdapter = new SongManageQueueAdapter(mBaseRoomActivity, manageQueueData, new SongQueueClickListener(this));
		manageQueueList.setAdapter(manageQueueAdapter);
		liveTab.setOnClickListener(this);
		manageTab.setOnClickListener(this);
		addSongButton.setOnClickListener(this);
	}

	/**
	 * 更新点歌列表
	 */
	public void  updataMenuList(List<SubLiveListBean> lQueueData){
		// A first item whose getItemnum is 0 is treated as an empty marker: for example, a
		// one-item list with itemnum 0 clears the queue and shows the empty image, the same as a
		// null or empty list.
		if (lQueueData != null && lQueueData.size() > 0) {
			if (lQueueData.get(0).getItemnum() != 0) {
				liveEmptyView.setVisibility(View.GONE);
				liveQueueData.clear();
				// Items are copied into the owned list, so later changes to the caller's list do
				// not reach the adapter.
				liveQueueData.addAll(lQueueData);
			}else{
				liveQueueData.clear();
				liveEmptyView.setVisibility(View.VISIBLE);
			}
		} else {
			liveQueueData.clear();
			liveEmptyView.setVisibility(View.VISIBLE);

		}
		// Runs on every path, so the ListView redraws after each update.
		liveQueueAdapter.notifyDataSetChanged();
	}

	/**
	 * 更新我点的歌列表
	 */
	public void  updataManageMenuList(List<SubLiveListBean> menuData){
		// Unlike the live queue, any non-empty list is shown as is, with no empty marker check.
		if (menuData != null && menuData.size() > 0) {
			manageEmptyView.setVisibility(View.GONE);
			manageQueueData.clear();
			manageQueueData.addAll(menuData);
		} else {
			manageQueueData.clear();
			manageEmptyView.setVisibility(View.VISIBLE);
		}
		manageQueueAdapter.notifyDataSetChanged();
	}

	@Override
	protected View getDialogContentView() {
		// Inflated with no parent on each call, for the base dialog to install.
		View dialogView = View.inflate(mBaseRoomActivity, R.layout.dialog_live_song, null);
		return dialogView;
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		//点歌列表
		case R.id.rl_live_tab:
			showLiveTab();
			break;
		//我的点歌
		case R.id.rl_manage_tab:
			// Mirrors showLiveTab: selects the manage tab, keeps the live content invisible so it
			// still takes up space, and swaps the tab option bars.
			manageTab.setSelected(true);
			liveTab.setSelected(false);
			addSongButton.setSelected(false);
			
			liveContentView.setVisibility(View.INVISIBLE);
			manageContentView.setVisibility(View.VISIBLE);
			
			liveTabLayout.setVisibility(View.GONE);
			manageTabLayout.setVisibility(View.VISIBLE);
			break;
		//我要点歌
		case R.id.rl_add_song:
			// Created lazily in add mode (type 1) with the hints shown; the same instance is
			// reused, and it clears its own inputs after each confirm.
			if (songManageDialog == null) {
				songManageDialog = new LiveSongManageDialog(mBaseRoomActivity, 1, "", "添加歌曲", "请输入歌名", "请输入原唱歌手");
			}
			songManageDialog.show();
			break;
		default:
			break;
		}
	}

	/**
	 * Selects the live tab and shows its content and option bar; used at construction and on a
	 * live tab click.
	 */
	private void showLiveTab(){
		manageTab.setSelected(false);
		liveTab.setSelected(true);
		addSongButton.setSelected(false);
		
		liveContentView.setVisibility(View.VISIBLE);
		manageContentView.setVisibility(View.INVISIBLE);
		
		liveTabLayout.setVisibility(View.VISIBLE);
		manageTabLayout.setVisibility(View.GONE);
	}
}
