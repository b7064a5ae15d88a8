/*
 * Starts a new user search when the keyboard's search action fires. A toast rejects the keyword
 * while a search is running, when it is empty, or when it is too short after URL encoding.
 * Otherwise the listener hides the keyboard, sets the searching flag, resets paging and results,
 * and requests page 1. SearchResultCallback clears the flag and fills the list, and
 * SearchFooterRefreshListener requests later pages with the stored keyword, type and credentials.
 */
package cn.v6.sixrooms.ui.phone;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.R;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

	/**
	 * 事件回调
	 */
	final class SearchEditorActionListener implements TextView.OnEditorActionListener {
		final SearchActivity activity;
		SearchEditorActionListener(SearchActivity activity) {
			this.activity = activity;
		}
		
		@Override
		public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
			// Only IME_ACTION_SEARCH is handled, and every path returns false, so the event is
			// never reported as consumed.
			switch (actionId) {
			case EditorInfo.IME_ACTION_SEARCH:
				// The searching flag blocks a second request until SearchResultCallback reports
				// back.
				if (activity.searching) {
					activity.showToast(activity.getResources().getString(
							R.string.invalid_double_click));
					return false;
				}
				activity.keyword = activity.searchInput.getText().toString();
				if (TextUtils.isEmpty(activity.keyword)) {
					activity.showToast(activity.getResources().getString(
							R.string.search_result_null_prompt));
					return false;
				}
				try {
					// 名字搜索至少输入3个字符
					if (activity.searchByName) {
						// Length is measured on the UTF-8 URL-encoded form. One Chinese character
						// encodes to nine characters ("%XX%XX%XX"), so it passes both minimums,
						// while "ab" fails the name minimum of 3.
						if (URLEncoder.encode(activity.keyword, "utf-8").length() < 3) {
							activity.showToast(activity.getResources().getString(R.string.searchnick_gynamehint));
							return false;
						}
					// ID搜索至少输入2个字符
					} else {
						if (URLEncoder.encode(activity.keyword, "utf-8").length() < 2) {
							activity.showToast(activity.getResources().getString(R.string.searchnick_userhint));
							return false;
						}
					}
				} catch (UnsupportedEncodingException e) {
					// Every Java platform supports UTF-8, so this branch only satisfies the
					// checked exception.
					e.printStackTrace();
					return false;
				}
				activity.inputMethodManager.hideSoftInputFromWindow(activity.searchInput
						.getWindowToken(), 0);
				activity.searching = true;
				// Turns pull-up loading back on and shows the loading view while page 1 loads.
				activity.pullListView.isBanPushToLoadMore(false);
				activity.loadingLayout.setVisibility(View.VISIBLE);
				activity.emptyHint.setVisibility(View.GONE);
				activity.pageNo = 1;
				// Clearing before the request keeps hits from the previous search out of the new
				// pages.
				activity.results.clear();
				activity.listAdapter.notifyDataSetChanged();
				if (this != null) {
					// Credentials are read again for each search, and the uid is an empty string
					// when there is no user bean.
					activity.encPassStr = Provider.readEncpass(PhoneApplication.mContext);
					activity.uid = UserInfoUtils.getUserBean() == null ? "": UserInfoUtils.getUserBean().getId();
				}
				// A new search starts again at page 1.
				activity.searchEngine.getUserList(activity.keyword,
						Integer.toString(activity.pageNo), activity.searchType,
						activity.encPassStr, activity.uid);
				break;
			default:
				break;
			}
			return false;
		}
	}
