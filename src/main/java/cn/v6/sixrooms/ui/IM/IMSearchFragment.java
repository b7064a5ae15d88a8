package cn.v6.sixrooms.ui.IM;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.R;
import cn.v6.sixrooms.adapter.IM.IMSearchListAdapter;
import cn.v6.sixrooms.bean.im.IMSearchResultUserInfoBean;
import cn.v6.sixrooms.engine.IM.IMSearchEngine;
import cn.v6.sixrooms.ui.phone.PersonalActivity;
import cn.v6.sixrooms.v6library.base.BaseFragment;
import cn.v6.sixrooms.v6library.base.BaseFragmentActivity;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;
import cn.v6.sixrooms.widgets.phone.PullToRefreshWidgetOptimize;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Timer;

/**
 * IM 搜索：按昵称和房间号搜用户。结果按页（{@link #PAGE_SIZE}）分到昵称、房间号两个列表，
 * “全部”页每类显示前 {@link #ALL_SECTION_SIZE} 个，点“更多”转到该类的页。
 */
public class IMSearchFragment extends BaseFragment implements View.OnClickListener,
		AdapterView.OnItemClickListener, IMSearchListAdapter.SearchResultAllLoadMoreListener {

	private static final int PAGE_SIZE = 20;
	private static final int ALL_SECTION_SIZE = 3;

	EditText searchEditText;
	View clearButton;
	ImageView backButton;
	View tabLayout;
	View allTab;
	private TextView nickTab, ridTab;
	private View allLine, nickLine, ridLine;
	PullToRefreshWidgetOptimize refreshWidget;
	private ListView listView;
	View searchingLayout;
	private View emptyView;

	/** 本次搜索的全部结果（排序后） */
	List<IMSearchResultUserInfoBean> userList = new ArrayList<IMSearchResultUserInfoBean>();
	/** 已分页载入的按昵称搜到的结果 */
	List<IMSearchResultUserInfoBean> otherList = new ArrayList<IMSearchResultUserInfoBean>();
	/** 已分页载入的按房间号搜到的结果 */
	List<IMSearchResultUserInfoBean> ridList = new ArrayList<IMSearchResultUserInfoBean>();
	/** “全部”页：每类前几个 */
	List<IMSearchResultUserInfoBean> allList = new ArrayList<IMSearchResultUserInfoBean>();
	/** 适配器显示的列表 */
	private final List<IMSearchResultUserInfoBean> shownList = new ArrayList<IMSearchResultUserInfoBean>();
	private IMSearchListAdapter adapter;
	/** userList 中已载入的个数 */
	int loadedCount;

	/** 正在直播的排在前面 */
	final Comparator<IMSearchResultUserInfoBean> comparator = new Comparator<IMSearchResultUserInfoBean>() {
		@Override
		public int compare(IMSearchResultUserInfoBean lhs, IMSearchResultUserInfoBean rhs) {
			return rhs.isLive() - lhs.isLive();
		}
	};

	String searchContent;
	boolean searching;
	/** 输入框有字、按钮为“搜索”时为 true */
	boolean hasSearched;
	/** 由界面写入搜索词时为 true，这时不限制长度 */
	boolean ready;
	/** 界面建好前交来的搜索词 */
	private String pendingContent;

	private IMSearchEngine searchEngine;
	private InputMethodManager inputMethodManager;
	private final Handler handler = new Handler();
	private Timer keyboardTimer;

	public static IMSearchFragment newInstance() {
		return new IMSearchFragment();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_im_search, container, false);
		inputMethodManager = (InputMethodManager) inflater.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		searchEngine = new IMSearchEngine(new SearchResultCallBack(this));

		backButton = (ImageView) view.findViewById(R.id.iv_title_serach_cancle);
		searchEditText = (EditText) view.findViewById(R.id.search_editText_content);
		clearButton = view.findViewById(R.id.ivClearKeyWord);
		tabLayout = view.findViewById(R.id.search_linearLayout_tabmenu);
		allTab = view.findViewById(R.id.tv_show_all);
		allLine = view.findViewById(R.id.v_show_all);
		nickTab = (TextView) view.findViewById(R.id.tv_show_nick);
		nickLine = view.findViewById(R.id.v_show_nick);
		ridTab = (TextView) view.findViewById(R.id.tv_show_rid);
		ridLine = view.findViewById(R.id.v_show_rid);
		refreshWidget = (PullToRefreshWidgetOptimize) view.findViewById(R.id.pull_refresh_list);
		listView = (ListView) view.findViewById(R.id.search_listView);
		searchingLayout = view.findViewById(R.id.RelativeLayout_Loading);
		emptyView = view.findViewById(R.id.empty_view);

		adapter = new IMSearchListAdapter(getActivity(), shownList);
		adapter.setSearchResultAllLoadMoreListener(this);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		refreshWidget.banPullDownRefresh(true);
		refreshWidget.banPullUpRefresh(true);
		refreshWidget.setOnFooterRefreshListener(new SearchFooterRefreshListener(this));

		tabLayout.setVisibility(View.GONE);
		searchingLayout.setVisibility(View.GONE);
		emptyView.setVisibility(View.GONE);
		clearButton.setVisibility(View.GONE);

		backButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);
		allTab.setOnClickListener(this);
		nickTab.setOnClickListener(this);
		ridTab.setOnClickListener(this);
		searchEditText.addTextChangedListener(new IMSearchTextWatcher(this));
		searchEditText.setOnFocusChangeListener(new SearchFocusChangeListener(this));
		searchEditText.setOnEditorActionListener(new SearchEditorActionListener(this));
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		if (!TextUtils.isEmpty(pendingContent)) {
			writeSearchContent(pendingContent);
			pendingContent = null;
			handler.post(new SearchRunnable(this));
		} else {
			searchEditText.requestFocus();
			keyboardTimer = new Timer();
			keyboardTimer.schedule(new SearchShowKeyboardTask(this), 300);
		}
	}

	@Override
	public void onDestroyView() {
		handler.removeCallbacksAndMessages(null);
		if (keyboardTimer != null) {
			keyboardTimer.cancel();
		}
		super.onDestroyView();
	}

	/**
	 * 交来搜索词并搜索；界面未建好时先存下
	 */
	public void setSearchContent(String content) {
		if (searchEditText == null) {
			pendingContent = content;
			return;
		}
		writeSearchContent(content);
		searchViaEngine();
	}

	private void writeSearchContent(String content) {
		searchContent = content;
		ready = true;
		searchEditText.setText(content);
		searchEditText.setSelection(searchEditText.length());
		ready = false;
	}

	/**
	 * 按输入框的内容搜索
	 */
	void startSearch() {
		BaseFragmentActivity activity = (BaseFragmentActivity) getActivity();
		if (searching) {
			activity.showToast(getResources().getString(R.string.on_searching));
			return;
		}
		searchContent = searchEditText.getText().toString();
		if (TextUtils.isEmpty(searchContent)) {
			activity.showToast(getResources().getString(R.string.empty_search_content));
			return;
		}
		searchViaEngine();
	}

	/**
	 * 向服务器搜索 searchContent，登录时带上用户
	 */
	void searchViaEngine() {
		searching = true;
		searchingLayout.setVisibility(View.VISIBLE);
		emptyView.setVisibility(View.GONE);
		hideSoftInput();
		if (UserInfoUtils.getUserBean() != null) {
			searchEngine.getUserList(UserInfoUtils.getUserBean().getId(),
					Provider.readEncpass(PhoneApplication.mContext), searchContent);
		} else {
			searchEngine.getUserList(searchContent);
		}
	}

	void onSearchFinished() {
		searching = false;
	}

	/**
	 * 清掉上次的分页结果
	 */
	void resetResult() {
		loadedCount = 0;
		shownList.clear();
		adapter.notifyDataSetChanged();
	}

	/**
	 * 按昵称搜到的结果里是否已有这个用户
	 */
	boolean containsUser(IMSearchResultUserInfoBean bean) {
		for (IMSearchResultUserInfoBean user : userList) {
			if (!user.isRid() && user.getUid() != null && user.getUid().equals(bean.getUid())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 从 userList 再载入一页，分到昵称与房间号两个列表，并重排“全部”页
	 */
	void loadNextPage() {
		int end = Math.min(loadedCount + PAGE_SIZE, userList.size());
		for (int i = loadedCount; i < end; i++) {
			IMSearchResultUserInfoBean bean = userList.get(i);
			if (bean.isRid()) {
				ridList.add(bean);
			} else {
				otherList.add(bean);
			}
		}
		loadedCount = end;
		allList.clear();
		addSection(otherList);
		addSection(ridList);
		if (allTab.isSelected()) {
			showList(allList, true);
		} else if (nickTab.isSelected()) {
			showList(otherList, false);
		} else if (ridTab.isSelected()) {
			showList(ridList, false);
		}
	}

	/**
	 * “全部”页的一类：首个带标题，有更多时第三个带“更多”
	 */
	private void addSection(List<IMSearchResultUserInfoBean> section) {
		int count = Math.min(ALL_SECTION_SIZE, section.size());
		for (int i = 0; i < count; i++) {
			IMSearchResultUserInfoBean bean = section.get(i);
			bean.setFirstItem(i == 0);
			bean.setThirdItem(i == ALL_SECTION_SIZE - 1 && section.size() > ALL_SECTION_SIZE);
			allList.add(bean);
		}
	}

	private void showList(List<IMSearchResultUserInfoBean> list, boolean all) {
		shownList.clear();
		shownList.addAll(list);
		adapter.setAll(all);
		adapter.notifyDataSetChanged();
		emptyView.setVisibility(shownList.isEmpty() ? View.VISIBLE : View.GONE);
	}

	private void selectTab(View tab) {
		allTab.setSelected(tab == allTab);
		allLine.setVisibility(tab == allTab ? View.VISIBLE : View.INVISIBLE);
		nickTab.setSelected(tab == nickTab);
		nickLine.setVisibility(tab == nickTab ? View.VISIBLE : View.INVISIBLE);
		ridTab.setSelected(tab == ridTab);
		ridLine.setVisibility(tab == ridTab ? View.VISIBLE : View.INVISIBLE);
		// “全部”页不分页，其余页还有未载入的结果时可上拉
		refreshWidget.banPullUpRefresh(tab == allTab || loadedCount >= userList.size());
		if (tab == allTab) {
			showList(allList, true);
		} else if (tab == nickTab) {
			showList(otherList, false);
		} else {
			showList(ridList, false);
		}
		listView.setSelection(0);
	}

	@Override
	public void searchResultAllLoadMoreClickListener(int itemType) {
		selectTab(itemType == 2 ? ridTab : nickTab);
	}

	@Override
	public void onClick(View v) {
		if (v == allTab || v == nickTab || v == ridTab) {
			selectTab(v);
		} else if (v == clearButton) {
			searchEditText.setText("");
			searchEditText.requestFocus();
			inputMethodManager.showSoftInput(searchEditText, 0);
		} else if (v == backButton) {
			if (hasSearched) {
				startSearch();
			} else {
				searchEditText.requestFocus();
				inputMethodManager.showSoftInput(searchEditText, 0);
			}
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		IMSearchResultUserInfoBean bean = (IMSearchResultUserInfoBean) parent.getItemAtPosition(position);
		Intent intent = new Intent(getActivity(), PersonalActivity.class);
		intent.putExtra("tag", (byte) -1);
		intent.putExtra("uid", bean.getUid());
		startActivity(intent);
	}

	private void hideSoftInput() {
		if (inputMethodManager != null && inputMethodManager.isActive()) {
			inputMethodManager.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
		}
	}
}
