package cn.v6.sixrooms.widgets.phone;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.adapter.DialogHeadLineAdapter;
import cn.v6.sixrooms.bean.InitHeadLineBean;
import cn.v6.sixrooms.bean.OnHeadlineBean;
import cn.v6.sixrooms.bean.WrapRoomInfo;
import cn.v6.sixrooms.engine.InitHeadLineEngine;
import cn.v6.sixrooms.ui.phone.BaseRoomActivity;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 房间头条榜：每次打开都向服务器取本房间的头条榜，点某人进他的个人页。
 */
public class HeadLineDialog extends BaseDialog implements InitHeadLineEngine.CallBack {
	DialogHeadLineAdapter adapter;
	private List<OnHeadlineBean> headLines;
	private TextView emptyView;
	private final WrapRoomInfo wrapRoomInfo;
	private final InitHeadLineEngine headLineEngine;

	public HeadLineDialog(BaseRoomActivity activity, WrapRoomInfo wrapRoomInfo) {
		super(activity);
		this.wrapRoomInfo = wrapRoomInfo;
		this.headLineEngine = new InitHeadLineEngine(this);
	}

	@Override
	protected View getDialogContentView() {
		LinearLayout root = new LinearLayout(mBaseRoomActivity);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setBackgroundColor(Color.WHITE);
		TextView title = new TextView(mBaseRoomActivity);
		title.setText("头条榜");
		title.setTextSize(16);
		root.addView(title);
		emptyView = new TextView(mBaseRoomActivity);
		emptyView.setText("暂无头条");
		emptyView.setVisibility(View.GONE);
		root.addView(emptyView);
		ListView listView = new ListView(mBaseRoomActivity);
		// The adapter holds this same list, and result() refills it in place. Assigning a new list
		// would leave the adapter showing the old one.
		headLines = new ArrayList<OnHeadlineBean>();
		adapter = new DialogHeadLineAdapter(mBaseRoomActivity, headLines);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new HeadLineItemClickListener(this));
		root.addView(listView);
		return root;
	}

	@Override
	public void show() {
		super.show();
		// A guest with no logged-in user sends an empty uid.
		String uid = UserInfoUtils.getUserBean() == null ? "" : UserInfoUtils.getUserBean().getId();
		// Fetched on every show, so reopening the dialog always refreshes the ranking.
		headLineEngine.getHeadLine(wrapRoomInfo.getRoominfoBean().getId(), uid,
				Provider.readEncpass(PhoneApplication.mContext));
	}

	@Override
	public void result(InitHeadLineBean bean) {
		// Cleared first, so a null bean or null content leaves an empty list and the "暂无头条" hint
		// instead of stale entries.
		headLines.clear();
		if (bean != null && bean.getContent() != null) {
			headLines.addAll(bean.getContent());
		}
		adapter.notifyDataSetChanged();
		emptyView.setVisibility(headLines.isEmpty() ? View.VISIBLE : View.GONE);
	}

	@Override
	public void handleErrorInfo(String flag, String content) {
		mBaseRoomActivity.handleErrorResult(flag, content, mBaseRoomActivity);
	}

	@Override
	public void error(int errorCode) {
		mBaseRoomActivity.showErrorToast(errorCode);
	}
}
