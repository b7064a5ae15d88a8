/*
 * Lets the user search for people either by name or by rid, switching mode with two tabs and
 * sending the query through a SearchEngine whose callback is a SearchEngineCallback holding this
 * fragment. A search tap validates the keyword, resets the shared resultList and page to 1, shows
 * the loading layout and issues the request. The same resultList instance is handed to
 * SearchListAdapter, so changes to it appear once the adapter is notified. Views and the input
 * manager are fetched in onActivityCreated, so every handler assumes that has run.
 */
package cn.v6.sixrooms.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import cn.v6.sixrooms.pojo.SearchResult;
import cn.v6.sixrooms.ui.phone.PersonalActivity;
import cn.v6.sixrooms.v6library.base.BaseFragment;
import cn.v6.sixrooms.v6library.base.BaseFragmentActivity;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;
import cn.v6.sixrooms.widgets.phone.CustomizeListView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class SearchFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {

	private View rootView;

	private Context context;

	TextView tipView;

	private ListView resultListView;

	EditText searchEditText;
	
	/**
	 * Set just before a request is sent; while true, a search tap only shows the searching toast.
	 */
	boolean searching = false;

	private LinearLayout tabLayout;

	ImageView clearButton;

	private TextView nameTab;

	private TextView ridTab;

	private TextView searchButton;

	/**
	 * Read from the edit box on each search tap before validation, so it can hold a keyword that
	 * was then rejected.
	 */
	String keyword;
	
	/**
	 * Sent with each request; refreshed on a search tap only while attached to an activity,
	 * otherwise the previous values, initially empty, are reused.
	 */
	public String encPassStr ="";
	
	public String uid = "";

	InputMethodManager inputMethodManager;

	SearchListAdapter adapter;

	List<SearchResult.SearchResultUserInfo> resultList;

	/**
	 * Result page to request; each new search resets it to 1.
	 */
	int page = 1;

	SearchEngine searchEngine;

	/**
	 * Wraps the results so the footer can load more; pull-to-refresh is banned in initUI and
	 * load-more is allowed again on each new search.
	 */
	CustomizeListView footerListView;

	LinearLayout loadingLayout;

	/**
	 * Type sent to the engine: empty for name search, rid for rid search; the tab handlers keep it
	 * in step with isNameSearch.
	 */
	String searchType = "";

	/**
	 * Chooses the minimum encoded keyword length: 3 in name mode, 2 in rid mode.
	 */
	boolean isNameSearch = true;

	public static SearchFragment newInstance() {
		SearchFragment fragment = new SearchFragment();
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.layout_search, container, false);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		rootView = getView();
		context = rootView.getContext();
		// Must exist before initUI, which gives this same list instance to the adapter.
		resultList = new ArrayList<SearchResult.SearchResultUserInfo>();
		initUI();
		initData();
		initListener();
		super.onActivityCreated(savedInstanceState);
	}

	protected void initUI() {
		tipView = (TextView) rootView.findViewById(R.id.tv_no_data);
		clearButton = (ImageView) rootView.findViewById(R.id.iv_clear);
		footerListView = (CustomizeListView) rootView
				.findViewById(R.id.refresh_listView);
		// Only the footer load-more is used; pull-to-refresh stays off.
		footerListView.isBanPullToRefresh(true);
		searchEditText = (EditText) rootView.findViewById(R.id.search_edittext);
		searchButton = (TextView) rootView.findViewById(R.id.tv_search);
		tabLayout = (LinearLayout) rootView.findViewById(R.id.layout_tab);
		nameTab = (TextView) rootView.findViewById(R.id.tv_tab_name);
		ridTab = (TextView) rootView.findViewById(R.id.tv_tab_rid);
		resultListView = (ListView) rootView.findViewById(R.id.search_result);
		loadingLayout = (LinearLayout) rootView.findViewById(R.id.loading_container);
		adapter = new SearchListAdapter(context, resultList);
		resultListView.setAdapter(adapter);
	}

	protected void initData() {
		inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		searchEngine = new SearchEngine(new SearchEngineCallback(this));
	}

	protected void initListener() {
		clearButton.setOnClickListener(this);
		searchButton.setOnClickListener(this);
		nameTab.setOnClickListener(this);
		ridTab.setOnClickListener(this);
		resultListView.setOnItemClickListener(this);
		// Pauses image loading during flings but not during ordinary scrolling.
		resultListView.setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(), false, true));
		footerListView.setOnFooterRefreshListener(new SearchFooterRefreshListener(this));
		searchEditText.addTextChangedListener(new SearchTextWatcher(this));
		searchEditText.setOnFocusChangeListener(new SearchFocusChangeListener(this));
		searchEditText.setOnEditorActionListener(new SearchEditorActionListener(this));
	}

	/**
	 * @describe 列表点击
	 * @param parent
	 * @param view
	 *            - view
	 * @param position
	 *            - 点击的位置
	 * @param id
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		// The item is fetched through the parent, so a position shifted by list headers still maps
		// to its row.
		SearchResult.SearchResultUserInfo user = (SearchResult.SearchResultUserInfo) parent.getItemAtPosition(position);
		Intent intent = new Intent(getActivity(), PersonalActivity.class);
		intent.putExtra("tag", (byte) -1);  
		intent.putExtra("uid", user.getUid());
		startActivity(intent);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_search:
		    if(searching){
                ((BaseFragmentActivity) getActivity()).showToast(getResources().getString(R.string.searching_tips));
                break;
            }
			keyword = searchEditText.getText().toString();
			if (TextUtils.isEmpty(keyword)) {
				((BaseFragmentActivity) getActivity()).showToast(getResources().getString(R.string.search_input_cant_empty));
				break;
			}
			try {
				if (isNameSearch) {
					// Length is measured after UTF-8 URL encoding, so each non-ASCII character
					// counts as nine (three bytes, each written %XX): one Chinese character passes
					// the name minimum of 3, while the ASCII keyword ab, length 2, is rejected.
					if (URLEncoder.encode(keyword, "utf-8").length() < 3) {
					    ((BaseFragmentActivity) getActivity()).showToast(getResources().getString(R.string.search_input_min_3));
					    break;
					}
				} else {
					// In rid mode 12 passes and 1 is rejected.
					if (URLEncoder.encode(keyword, "utf-8").length() < 2) {
					    ((BaseFragmentActivity) getActivity()).showToast(getResources().getString(R.string.search_input_min_2));
					    break;
					}
				}
				// The keyboard is hidden only after the keyword passes validation.
				inputMethodManager.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
				
				searching = true;
				
				// Clearing the shared list and resetting page to 1 start a fresh result set, and
				// load-more is allowed again for the new query.
				resultList.clear();
				footerListView.isBanPushToLoadMore(false);
				loadingLayout.setVisibility(View.VISIBLE);
				tipView.setVisibility(View.GONE);
				page = 1;
				resultListView.setSelection(0);
				
				if(getActivity() != null){
					encPassStr = Provider.readEncpass(PhoneApplication.mContext);
					// With no logged-in user bean an empty uid is sent.
					uid = UserInfoUtils.getUserBean() == null ? "" : UserInfoUtils.getUserBean().getId();
				}
				
				searchEngine.getUserList(keyword, Integer.toString(page), searchType,encPassStr,uid);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			break;
		case R.id.iv_clear:
			// Clearing keeps the current mode; focus and keyboard return so typing can resume at
			// once.
			searchEditText.setText("");
			searchEditText.requestFocus();
			inputMethodManager.showSoftInput(searchEditText, 0);
			break;
		case R.id.tv_tab_name:
			// Name mode resets text, hint and input type, restyles both tabs and sets searchType
			// and isNameSearch together.
			searchEditText.setText("");
			searchEditText.setHint(getResources().getString(R.string.search_input_name));
			searchEditText.setInputType(InputType.TYPE_CLASS_TEXT);
			searchEditText.requestFocus();
			inputMethodManager.showSoftInput(searchEditText, 0);
			tabLayout.setBackgroundResource(R.drawable.ic_tab_left_select);
			nameTab.setTextColor(getResources().getColor(R.color.red));
			ridTab.setTextColor(getResources().getColor(R.color.tab_unselect));
			searchType = "";
			isNameSearch = true;
			// Old results are cleared only if there are any, avoiding a needless redraw; the null
			// check covers calls after onDestroyView.
			if (resultList != null && resultList.size() > 0) {
				resultList.clear();
				adapter.notifyDataSetChanged();
			}
			break;
		case R.id.tv_tab_rid:
			searchEditText.setText("");
			searchEditText.setHint(getResources().getString(R.string.search_input_rid));
			// Number-only keyboard for rid searches.
			searchEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
			searchEditText.requestFocus();
			inputMethodManager.showSoftInput(searchEditText, 0);
			tabLayout.setBackgroundResource(R.drawable.ic_tab_right_select);
			nameTab.setTextColor(getResources().getColor(R.color.tab_unselect));
			ridTab.setTextColor(getResources().getColor(R.color.red));
			searchType = "rid";
			isNameSearch = false;
			if (resultList != null && resultList.size() > 0) {
				resultList.clear();
				adapter.notifyDataSetChanged();
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onDestroyView() {
		// Releases the list with the view; later code touching it must allow for null, as the tab
		// handlers do.
		resultList = null;
		super.onDestroyView();
	}
	
	/**
	 * 关闭键盘
	 */
	public void hideSoftInput() {
		// Each check lets this run before onActivityCreated or while the input manager is inactive
		// without failing.
		if (inputMethodManager != null && searchEditText != null && inputMethodManager.isActive()) {
			inputMethodManager.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
		}
	}
}
