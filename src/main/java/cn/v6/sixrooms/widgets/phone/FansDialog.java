package cn.v6.sixrooms.widgets.phone;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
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
 * 全屏房间的粉丝榜：本场、七日、守护三个标签，切换标签即取对应的榜单；点某人进他的个人页。
 */
public class FansDialog extends BaseDialog {
	private static final String[] TAB_TITLES = {"本场粉丝", "七日粉丝", "守护"};
	/** 标签对应的榜单类型 */
	private static final int[] TAB_TYPES = {21, 22, 25};

	WrapRoomInfo mWrapRoomInfo;
	FansPresenter presenter;
	private TextView titleView;
	private RadioGroup tabGroup;
	private ListView listView;

	public FansDialog(BaseRoomActivity activity, WrapRoomInfo wrapRoomInfo) {
		super(activity);
		this.mWrapRoomInfo = wrapRoomInfo;
		presenter = new FansPresenter(this);
		listView.setOnItemClickListener(new FansItemClickListener(this));
		tabGroup.setOnCheckedChangeListener(new FansTabCheckListener(this));
		tabGroup.check(TAB_TYPES[0]);
	}

	@Override
	protected View getDialogContentView() {
		LinearLayout root = new LinearLayout(mBaseRoomActivity);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setBackgroundColor(Color.WHITE);
		titleView = new TextView(mBaseRoomActivity);
		root.addView(titleView);
		tabGroup = new RadioGroup(mBaseRoomActivity);
		tabGroup.setOrientation(RadioGroup.HORIZONTAL);
		for (int i = 0; i < TAB_TITLES.length; i++) {
			RadioButton tab = new RadioButton(mBaseRoomActivity);
			tab.setId(TAB_TYPES[i]);
			tab.setText(TAB_TITLES[i]);
			tabGroup.addView(tab);
		}
		root.addView(tabGroup);
		listView = new ListView(mBaseRoomActivity);
		root.addView(listView);
		return root;
	}

	// 切到标签时列表先清空，等新榜单到了再显示
	static void showTabContent(FansDialog dialog, int checkedId) {
		dialog.presenter.fansBeans.clear();
		dialog.presenter.adapter.notifyDataSetChanged();
	}

	static void updateTabTitle(FansDialog dialog, int checkedId) {
		for (int i = 0; i < TAB_TYPES.length; i++) {
			if (TAB_TYPES[i] == checkedId) {
				dialog.titleView.setText(TAB_TITLES[i]);
			}
		}
	}

	/**
	 * 取榜单并把结果放进列表
	 */
	static final class FansPresenter implements FansListEngine.CallBack {
		final List<FansBean> fansBeans = new ArrayList<FansBean>();
		final FansListAdapter adapter;
		private final FansDialog dialog;
		private final FansListEngine engine = new FansListEngine(this);
		private int loadType;

		FansPresenter(FansDialog dialog) {
			this.dialog = dialog;
			this.adapter = new FansListAdapter(dialog.mBaseRoomActivity, fansBeans);
			dialog.listView.setAdapter(adapter);
		}

		List<FansBean> getFansBeans() {
			return fansBeans;
		}

		// roomUid：房间主播的 id
		void changeToFansList(int type, String roomUid) {
			loadType = type;
			engine.getFansList(dialog.mWrapRoomInfo.getRoominfoBean().getRid(), roomUid, String.valueOf(type));
		}

		private void show(List<FansBean> list) {
			fansBeans.clear();
			if (list != null) {
				fansBeans.addAll(list);
			}
			adapter.notifyDataSetChanged();
		}

		@Override
		public void fansList(List<FansBean> fans, List<FansBean> followFans, List<FansBean> guardFans) {
			show(loadType == 25 ? guardFans : fans);
		}

		@Override
		public void fansList(List<FansBean> fans, List<FansBean> guardFans) {
			show(loadType == 25 ? guardFans : fans);
		}

		@Override
		public void handleErrorInfo(String flag, String content) {
			dialog.mBaseRoomActivity.handleErrorResult(flag, content, dialog.mBaseRoomActivity);
		}

		@Override
		public void error(int errorCode) {
			dialog.mBaseRoomActivity.showErrorToast(errorCode);
		}
	}
}
