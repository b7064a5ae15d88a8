package cn.v6.sixrooms.widgets.phone;

import android.database.DataSetObserver;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.v6.sixrooms.adapter.FansListAdapter;
import cn.v6.sixrooms.bean.FansBean;
import cn.v6.sixrooms.bean.WrapRoomInfo;
import cn.v6.sixrooms.engine.FansListEngine;
import cn.v6.sixrooms.ui.phone.BaseRoomActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 房间的粉丝榜页：本场、七日、本月、超级粉丝、守护五个榜单标签，切到哪个就取哪个榜单（loadType
 * 21 到 25）；取到前显示加载圈，榜单为空时显示提示。
 */
public class FansPage extends FrameLayout implements RadioGroup.OnCheckedChangeListener {
	/**
	 * Tab i gets view id FIRST_TYPE + i, which is also its list type: "本场" is 21 and "守护" is 25.
	 * Adding a title extends the range.
	 */
	private static final String[] TAB_TITLES = {"本场", "七日", "本月", "超级", "守护"};
	private static final int FIRST_TYPE = 21;

	BaseRoomActivity activity;
	public LinearLayout ll_fans_page;
	int loadType = FIRST_TYPE;
	List<FansBean> fansBeans = new ArrayList<FansBean>();
	FansListAdapter adapter;
	TextView emptyView;
	private final ProgressBar loadingView;
	private final WrapRoomInfo roomInfo;
	private final FansListEngine engine;

	public FansPage(BaseRoomActivity activity, WrapRoomInfo roomInfo) {
		super(activity);
		this.activity = activity;
		this.roomInfo = roomInfo;
		engine = new FansListEngine(new FansListCallback(this));
		ll_fans_page = new LinearLayout(activity);
		ll_fans_page.setOrientation(LinearLayout.VERTICAL);
		ll_fans_page.setBackgroundColor(Color.WHITE);
		RadioGroup tabs = new RadioGroup(activity);
		tabs.setOrientation(RadioGroup.HORIZONTAL);
		for (int i = 0; i < TAB_TITLES.length; i++) {
			RadioButton tab = new RadioButton(activity);
			tab.setId(FIRST_TYPE + i);
			tab.setText(TAB_TITLES[i]);
			tabs.addView(tab);
		}
		ll_fans_page.addView(tabs);
		FrameLayout content = new FrameLayout(activity);
		ListView listView = new ListView(activity);
		adapter = new FansListAdapter(activity, fansBeans);
		// 榜单到了（列表刷新）即收起加载圈
		adapter.registerDataSetObserver(new DataSetObserver() {
			@Override
			public void onChanged() {
				// Any notifyDataSetChanged on this adapter hides the spinner, not only ones caused
				// by a reply.
				hideRefreshFailure();
			}
		});
		listView.setAdapter(adapter);
		content.addView(listView);
		emptyView = new TextView(activity);
		emptyView.setText("暂无粉丝");
		emptyView.setVisibility(View.GONE);
		content.addView(emptyView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
		loadingView = new ProgressBar(activity);
		content.addView(loadingView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
		// Height 0 with weight 1 lets the list area take whatever space the tab row leaves.
		ll_fans_page.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
		addView(ll_fans_page);
		// The listener is set before check, so checking the first tab runs the first load.
		tabs.setOnCheckedChangeListener(this);
		tabs.check(FIRST_TYPE);
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		loadType = checkedId;
		load();
	}

	private void load() {
		loadingView.setVisibility(View.VISIBLE);
		emptyView.setVisibility(View.GONE);
		// The room info's id is passed as the roomUid argument, and the tab id as the type string.
		engine.getFansList(roomInfo.getRoominfoBean().getRid(), roomInfo.getRoominfoBean().getId(),
				String.valueOf(loadType));
	}

	/**
	 * 收起加载圈（榜单到了或取榜单失败）
	 */
	void hideRefreshFailure() {
		loadingView.setVisibility(View.GONE);
	}

	/**
	 * 粉丝榜更新时间变了：页面开着时重取当前榜单
	 */
	public void updateFansTime(String tm) {
		// tm is not used. A hidden page does not reload, so it keeps its older list until its next
		// load.
		if (ll_fans_page.isShown()) {
			load();
		}
	}

	/**
	 * 本场粉丝有变化：正看本场榜时重取
	 */
	public void updateNowFans() {
		// Only the current-show list (type 21) reloads on this change.
		if (loadType == FIRST_TYPE && ll_fans_page.isShown()) {
			load();
		}
	}
}
