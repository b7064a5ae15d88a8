/*
 * Loads the next page of search results when the list footer is pulled. It uses the keyword and
 * search type stored by the last search action, not the current input text. SearchResultCallback
 * appends the returned users to the same results list.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;
import cn.v6.sixrooms.widgets.phone.CustomizeListView;
import cn.v6.sixrooms.widgets.phone.CustomizeListView.OnFooterRefreshListener;

	/**
	 * 列表刷新
	 */
	final class SearchFooterRefreshListener implements OnFooterRefreshListener {
		
		final SearchActivity activity;
		
		SearchFooterRefreshListener(SearchActivity activity) {
			this.activity = activity;
		}
		
		/**
		 * Advances the page before requesting; SearchResultCallback rolls it back if the request fails.
		 */
		@Override
		public void onFooterRefresh(CustomizeListView pullListView) {
			activity.pageNo++;
			// load next page
			if (this != null) {
				// Reads the stored encpass and the user id again on each load, with an empty uid
				// when there is no user bean.
				activity.encPassStr = Provider.readEncpass(PhoneApplication.mContext);
				activity.uid = UserInfoUtils.getUserBean() == null ? "": UserInfoUtils.getUserBean().getId();
			}
			// Example: after a search for page 1, the first pull makes pageNo 2 and sends "2".
			activity.searchEngine.getUserList(activity.keyword,
					Integer.toString(activity.pageNo), activity.searchType,
					activity.encPassStr, activity.uid);
		}
	}
