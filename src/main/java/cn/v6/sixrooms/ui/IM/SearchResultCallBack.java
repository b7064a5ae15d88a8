/*
 * Receives IMSearchFragment's search reply as two beans, a user list and an rid list. On success
 * it clears the old results and merges both lists into userList, then sorts it. It then calls
 * loadNextPage and shows the tab bar with the all tab clicked. Every path hides the searching
 * layout and calls onSearchFinished.
 */
package cn.v6.sixrooms.ui.IM;

import android.view.View;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.im.IMSearchResultBean;
import cn.v6.sixrooms.bean.im.IMSearchResultUserInfoBean;
import cn.v6.sixrooms.engine.IM.IMSearchEngine.CallBack;
import cn.v6.sixrooms.v6library.base.BaseFragmentActivity;

import java.util.Collections;
import java.util.List;

final class SearchResultCallBack implements CallBack {
    final IMSearchFragment fragment;

    SearchResultCallBack(IMSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void result(IMSearchResultBean imSearchResultBean, IMSearchResultBean imSearchResultBean1) {
        fragment.userList.clear();
        fragment.otherList.clear();
        fragment.ridList.clear();
        fragment.allList.clear();
        fragment.resetResult();

        List<IMSearchResultUserInfoBean> userBeans = imSearchResultBean.getList();
        List<IMSearchResultUserInfoBean> ridBeans = imSearchResultBean1.getList();

        fragment.userList.addAll(userBeans);
        for (IMSearchResultUserInfoBean bean : ridBeans) {
            // containsUser runs before this bean is appended, so the bean is not yet in userList
            // when it is checked.
            if (fragment.containsUser(bean)) {
                bean.setBoth(true);
            }
            bean.setRid(true);
            fragment.userList.add(bean);
        }

        // Sorting after the merge places rid results among the user results by the fragment's
        // comparator, not simply after them.
        Collections.sort(fragment.userList, fragment.comparator);

        fragment.loadNextPage();
        fragment.tabLayout.setVisibility(View.VISIBLE);
        // performClick runs the all tab's own click handling, as a user tap would.
        fragment.allTab.performClick();
        fragment.onSearchFinished();


        // The ban is set after loadNextPage has run, so the new results start with pull-up
        // disabled.
        fragment.refreshWidget.banPullUpRefresh(true);
        fragment.searchingLayout.setVisibility(View.GONE);
        fragment.backButton.setImageResource(R.drawable.selector_btn_search);
        fragment.hasSearched = false;
    }

    @Override
    public final void handleErrorInfo(String typeId, String content) {
        fragment.searchingLayout.setVisibility(View.GONE);
        BaseFragmentActivity activity = (BaseFragmentActivity) fragment.getActivity();
        // getActivity can return null once the fragment is detached, so the toast is skipped in
        // that case.
        if (activity != null) {
            activity.showToast(activity.getString(R.string.request_error));
        }
        fragment.onSearchFinished();
    }

    @Override
    public final void error(int code) {
        fragment.searchingLayout.setVisibility(View.GONE);
        if ((BaseFragmentActivity) fragment.getActivity() != null) {
            ((BaseFragmentActivity) fragment.getActivity()).showErrorToast(code);
        }
        fragment.onSearchFinished();
    }
}
