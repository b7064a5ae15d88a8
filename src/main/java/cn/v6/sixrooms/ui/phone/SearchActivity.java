/*
 * Runs a user search screen with a left sliding menu, searching either by name or by room id. The
 * two tabs switch the mode: they reset the input, the hint, the keyboard type and searchType (""
 * for name, "rid" for id), and they clear earlier results. The search button validates the
 * keyword, resets the shared results list and paging, refreshes the login credentials and calls
 * searchEngine.getUserList; results come back through a SearchResultCallback that holds this
 * activity. The searching flag blocks a second request while one is running. Tapping a result
 * opens PersonalActivity for that user.
 */
package cn.v6.sixrooms.ui.phone;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.R;
import cn.v6.sixrooms.adapter.SearchListAdapter;
import cn.v6.sixrooms.engine.SearchEngine;
import cn.v6.sixrooms.pojo.SearchResult.SearchResultUserInfo;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;
import cn.v6.sixrooms.widgets.phone.CustomizeListView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;
import com.slidingmenu.lib.SlidingMenu;
import com.slidingmenu.lib.app.SlidingActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends SlidingActivity implements View.OnClickListener,
		AdapterView.OnItemClickListener {
	ImageView clearButton;
	private LinearLayout tabLayout;
	private TextView searchButton;
	private TextView nameTab;
	private TextView ridTab;
	private ListView resultList;
	CustomizeListView pullListView;
	EditText searchInput;
	LinearLayout loadingLayout;
	TextView emptyHint;
	/**
	 * Chooses the minimum keyword length (3 for name, 2 for room id) and is kept in step with
	 * searchType by the tab handlers.
	 */
	boolean searchByName = true;
	SearchEngine searchEngine;// search method
	SearchListAdapter listAdapter;
	/**
	 * The same list instance is handed to listAdapter, so it is changed in place and followed by
	 * notifyDataSetChanged rather than replaced.
	 */
	List<SearchResultUserInfo> results = new ArrayList<SearchResultUserInfo>();
	/**
	 * Set true when a request is sent; while it stays true, pressing search only shows a toast.
	 */
	boolean searching = false;
	InputMethodManager inputMethodManager;
	/**
	 * Public and refreshed before each new search from the stored encpass; they stay "" if the
	 * activity is finishing at that moment.
	 */
	public String encPassStr = "";
	public String uid = "";
	/**
	 * Reset to 1 for each new search and sent as the string "1".
	 */
	int pageNo = 1;
	String keyword;
	String searchType = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search);
		initUI();
		initData();
		initListener();
	}

	protected void initUI() {
		SlidingMenu slidingMenu = getSlidingMenu();
		setBehindContentView(R.layout.activity_personalhistroy);

		slidingMenu.setShadowWidth(20);
		slidingMenu.setMode(SlidingMenu.LEFT);
		slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
		slidingMenu.setOnOpenedListener(new SearchMenuOpenedListener(this));

		emptyHint = (TextView) findViewById(R.id.empty_hint);
		clearButton = (ImageView) findViewById(R.id.clear_input_button);
		pullListView = (CustomizeListView) findViewById(R.id.search_pulllistview);
		// Pull-to-refresh is turned off for good; the load-more footer is turned on again for each
		// new search.
		pullListView.isBanPullToRefresh(true);
		searchInput = (EditText) findViewById(R.id.et_search);
		searchButton = (TextView) findViewById(R.id.search_button);
		tabLayout = (LinearLayout) findViewById(R.id.search_tab_linearlayout);
		nameTab = (TextView) findViewById(R.id.search_name_tab);
		ridTab = (TextView) findViewById(R.id.search_rid_tab);
		resultList = (ListView) findViewById(R.id.search_listview);
		loadingLayout = (LinearLayout) findViewById(R.id.loading_layout);
		listAdapter = new SearchListAdapter(this, results);
		resultList.setAdapter(listAdapter);
	}

	protected void initData() {
		inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		searchEngine = new SearchEngine(new SearchResultCallback(this));
	}

	protected void initListener() {
		clearButton.setOnClickListener(this);
		searchButton.setOnClickListener(this);
		nameTab.setOnClickListener(this);
		ridTab.setOnClickListener(this);
		resultList.setOnItemClickListener(this);
		// With pauseOnScroll false and pauseOnFling true, image loading pauses only during flings.
		resultList.setOnScrollListener(new PauseOnScrollListener(ImageLoader
				.getInstance(), false, true));
		pullListView
				.setOnFooterRefreshListener(new SearchFooterRefreshListener(
						this));
		searchInput.addTextChangedListener(new SearchTextWatcher(this));

		searchInput
				.setOnFocusChangeListener(new SearchFocusChangeListener(this));

		searchInput
				.setOnEditorActionListener(new SearchEditorActionListener(this));

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		SearchResultUserInfo userInfo = (SearchResultUserInfo) parent
				.getItemAtPosition(position);
		Intent it = new Intent(SearchActivity.this, PersonalActivity.class);
		// Sent as a byte, so PersonalActivity must read it as a byte extra.
		it.putExtra("tag", (byte) -1);
		it.putExtra("uid", userInfo.getUid());
		startActivity(it);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.clear_input_button:
			searchInput.setText("");
			searchInput.requestFocus();
			inputMethodManager.showSoftInput(searchInput, 0);
			break;
		case R.id.search_rid_tab:
			searchInput.setText("");
			searchInput.setHint(getResources().getString(
					R.string.search_hint_rid));
			searchInput.setInputType(InputType.TYPE_CLASS_NUMBER);
			searchInput.requestFocus();
			inputMethodManager.showSoftInput(searchInput, 0);
			tabLayout.setBackgroundResource(R.drawable.search_tab_bg);
			nameTab.setTextColor(getResources().getColor(R.color.white9));
			ridTab.setTextColor(getResources().getColor(R.color.Blue));
			searchType = "rid";
			searchByName = false;
			// The null check matters because onDestroy sets results to null.
			if (results != null && results.size() > 0) {
				results.clear();
				listAdapter.notifyDataSetChanged();
			}
			break;
		case R.id.search_name_tab:
			searchInput.setText("");
			searchInput.setHint(getResources().getString(
					R.string.search_hint_name));
			searchInput.setInputType(InputType.TYPE_CLASS_TEXT);
			searchInput.requestFocus();
			inputMethodManager.showSoftInput(searchInput, 0);
			tabLayout.setBackgroundResource(R.drawable.search_tab_pressed);
			nameTab.setTextColor(getResources().getColor(R.color.Blue));
			ridTab.setTextColor(getResources().getColor(R.color.white9));
			searchType = "";
			searchByName = true;
			if (results != null && results.size() > 0) {
				results.clear();
				listAdapter.notifyDataSetChanged();
			}
			break;
		case R.id.search_button:
			if (searching) {
				showToast(getResources().getString(
						R.string.search_toast_searching));
			} else {
				keyword = searchInput.getText().toString();
				if (TextUtils.isEmpty(keyword)) {
					showToast(getResources().getString(
							R.string.search_toast_empty));
				} else {
					try {
						if (searchByName) {
							// The length is measured on the URL-encoded keyword, so multi-byte
							// text passes sooner: one CJK character becomes three %XX groups (9
							// characters) and is accepted, while "ab" has length 2 and is
							// rejected.
							if (URLEncoder.encode(keyword, "utf-8").length() < 3) {
								showToast(getResources()
										.getString(
												R.string.search_toast_name_short));
							} else {
								inputMethodManager.hideSoftInputFromWindow(
										searchInput.getWindowToken(), 0);
								// Set before the request starts, so a double tap cannot send two
								// first-page requests.
								searching = true;
								results.clear();
								listAdapter.notifyDataSetChanged();
								pullListView.isBanPushToLoadMore(false);
								loadingLayout.setVisibility(View.VISIBLE);
								emptyHint.setVisibility(View.GONE);
								pageNo = 1;
								resultList.setSelection(0);
								// Credentials are read again before each search so a login change
								// since the last search is picked up; an anonymous user sends ""
								// as uid.
								if (!isFinishing()) {
									encPassStr = Provider
											.readEncpass(PhoneApplication.mContext);
									uid = UserInfoUtils.getUserBean() == null ? ""
											: UserInfoUtils.getUserBean()
													.getId();
								}
								searchEngine.getUserList(keyword,
										Integer.toString(pageNo), searchType,
										encPassStr, uid);
							}
						} else {
							// For room ids the minimum is 2 encoded characters: "12" is accepted
							// and "1" is rejected.
							if (URLEncoder.encode(keyword, "utf-8").length() < 2) {
								showToast(getResources()
										.getString(
												R.string.search_toast_rid_short));
							} else {
								inputMethodManager.hideSoftInputFromWindow(
										searchInput.getWindowToken(), 0);
								searching = true;
								results.clear();
								listAdapter.notifyDataSetChanged();
								pullListView.isBanPushToLoadMore(false);
								loadingLayout.setVisibility(View.VISIBLE);
								emptyHint.setVisibility(View.GONE);
								pageNo = 1;
								resultList.setSelection(0);
								if (!isFinishing()) {
									encPassStr = Provider
											.readEncpass(PhoneApplication.mContext);
									uid = UserInfoUtils.getUserBean() == null ? ""
											: UserInfoUtils.getUserBean()
													.getId();
								}
								searchEngine.getUserList(keyword,
										Integer.toString(pageNo), searchType,
										encPassStr, uid);
							}
						}
					} catch (UnsupportedEncodingException e) {
						// UTF-8 is a charset every Java platform must support, so this branch does
						// not run in practice; it only prints the trace.
						e.printStackTrace();
					}
				}
			}
			break;
		}
	}

	@Override
	protected void onDestroy() {
		// Dropped before super.onDestroy; the tab handlers check for null because of this.
		results = null;
		super.onDestroy();
	}

	/**
	 * Public and safe to call at any time: it does nothing if the manager or the input is not yet
	 * set up, or if the input method is not active.
	 */
	public void hideSoftInput() {
		if (inputMethodManager != null && searchInput != null
				&& inputMethodManager.isActive()) {
			inputMethodManager.hideSoftInputFromWindow(
					searchInput.getWindowToken(), 0);
		}
	}
}
