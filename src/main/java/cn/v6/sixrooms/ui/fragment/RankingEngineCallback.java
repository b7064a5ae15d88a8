package cn.v6.sixrooms.ui.fragment;

import android.util.SparseArray;

import cn.v6.sixrooms.adapter.RankingFragmentAdapter;
import cn.v6.sixrooms.bean.RankingBean;
import cn.v6.sixrooms.engine.RankingEngine;
import cn.v6.sixrooms.v6library.base.BaseFragmentActivity;

import java.util.ArrayList;

/**
 * 排行榜总览回调：每个榜单取日榜前三名组成一行
 */
final class RankingEngineCallback implements RankingEngine.CallBack {
    final RankingFragment fragment;

    RankingEngineCallback(RankingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void rankingLiveList(SparseArray<SparseArray<ArrayList<RankingBean>>> groupList) {
        // A reply can arrive after the fragment is detached. It is dropped then.
        if (fragment.getActivity() == null) {
            return;
        }
        // The list is cleared first so that repeated replies do not duplicate rows.
        fragment.rankingList.clear();
        // Outer index is the category, inner index 0 is the day list.
        for (int i = 0; i < groupList.size(); i++) {
            SparseArray<ArrayList<RankingBean>> category = groupList.valueAt(i);
            // A category missing its day list is skipped and the loop continues with the rest.
            if (category != null && category.get(0) != null) {
                RankingFragment.addTopThree(category.get(0), fragment.rankingList);
            }
        }
        // The adapter is created on the first reply only. Later replies just notify, because it
        // holds the same rankingList object.
        if (fragment.adapter == null) {
            fragment.adapter = new RankingFragmentAdapter(fragment.rankingActivity, fragment.rankingList);
            fragment.listView.setAdapter(fragment.adapter);
        } else {
            fragment.adapter.notifyDataSetChanged();
        }
        // The list is shown on success and on both error paths, so the loading state ends in every
        // outcome.
        RankingFragment.showListView(fragment);
    }

    @Override
    public final void handleErrorInfo(String resultCode, String message) {
        if (fragment.getActivity() == null) {
            return;
        }
        RankingFragment.showListView(fragment);
        ((BaseFragmentActivity) fragment.getActivity()).handleErrorResult(resultCode, message, fragment.getActivity());
    }

    @Override
    public final void error(int resultErrorCode) {
        if (fragment.getActivity() == null) {
            return;
        }
        RankingFragment.showListView(fragment);
        ((BaseFragmentActivity) fragment.getActivity()).showErrorToast(resultErrorCode);
    }
}
