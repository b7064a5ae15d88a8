/*
 * Applies WeiBoEngine results to DynamicMsgFragment's message list. The fragment's loadingFlag
 * tells result() what kind of load finished. Flags 0 and 1 stamp the last-update time, and flag 1
 * also destroys the audio player, closes the header and replaces the list. Flag 2 closes the
 * footer and appends, and flag 3 replaces the list. Errors close both refresh indicators, and the
 * single-item callbacks edit the adapter around the fragment's selectedMsg.
 */
package cn.v6.sixrooms.ui.fragment;

import android.view.View;

import cn.v6.sixrooms.bean.WeiBoListMsgBean;
import cn.v6.sixrooms.bean.WeiBoRootMsgBean;
import cn.v6.sixrooms.engine.WeiBoEngine.CallBack;
import cn.v6.sixrooms.utils.DateUtil;
import cn.v6.sixrooms.v6library.base.BaseFragmentActivity;

import java.util.ArrayList;
import java.util.Collections;

final class DynamicMsgEngineCallback implements CallBack {
	final DynamicMsgFragment fragment;

	DynamicMsgEngineCallback(DynamicMsgFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void result(WeiBoRootMsgBean rootMsgBean) {
		if (this.fragment.loadingFlag == 0) {
			this.fragment.refreshListView.setLastUpdated(DateUtil.getStringDates());
		}
		if (this.fragment.loadingFlag == 1) {
			if (this.fragment.audioPlayer != null) {
				this.fragment.audioPlayer.destroy();
			}
			this.fragment.refreshListView.setLastUpdated(DateUtil.getStringDates());
			this.fragment.refreshListView.onHeaderRefreshComplete();
			// Clearing here makes the new page replace the old rows instead of being appended
			// after them.
			this.fragment.msgList.clear();
		} else if (this.fragment.loadingFlag == 2) {
			this.fragment.refreshListView.onFooterRefreshComplete();
		} else if (this.fragment.loadingFlag == 3) {
			this.fragment.msgList.clear();
		}

		this.fragment.emptyView.setVisibility(View.GONE);

		int msgType = this.fragment.msgType;
		
        if (this.fragment.progressBar.getVisibility() == View.VISIBLE) {
        	this.fragment.bottomLayout.setVisibility(View.GONE);
        }

        ArrayList<WeiBoListMsgBean> contentList = rootMsgBean.getContent();

        this.fragment.msgList.addAll(contentList);
        // The merged list is re-sorted by WeiBoListMsgBean's natural order, so row order comes
        // from the beans' comparison and not from the order they arrived.
        Collections.sort(this.fragment.msgList);

        this.fragment.adapter.notifyDataSetChanged();

        // Paging (flag 2) keeps the scroll position; every other load jumps back to the first row.
        if (this.fragment.loadingFlag != 2) {
        	this.fragment.listView.setSelection(0);
        }
	}

	@Override
	public final void error(int errorCode) {
		fragment.refreshListView.onHeaderRefreshComplete();
		fragment.refreshListView.onFooterRefreshComplete();
		
		if (fragment.progressBar.getVisibility() == View.VISIBLE) {
			fragment.bottomLayout.setVisibility(View.GONE);
        }
		
		// Code 1111 gets a fixed last-page toast instead of the generic error toast.
		if (errorCode == 1111) {
			if (fragment.getActivity() != null) {
				((BaseFragmentActivity) fragment.getActivity()).showToast("已加载到最后一页");
			}
		} else if (fragment.getActivity() != null) {
			((BaseFragmentActivity) fragment.getActivity()).showErrorToast(errorCode);
		}
	}

	@Override
	public final void resultSumPage(String sumPageStr) {
		// Integer.parseInt throws NumberFormatException if sumPageStr is not a plain decimal
		// number.
		this.fragment.index = Integer.parseInt(sumPageStr);
	}

	@Override
	public final void handleErrorInfo(String code, String msg) {
		fragment.clearData();
		fragment.refreshListView.onHeaderRefreshComplete();
		fragment.refreshListView.onFooterRefreshComplete();
		
		if (fragment.progressBar.getVisibility() == View.VISIBLE) {
			fragment.bottomLayout.setVisibility(View.GONE);
        }
		
		fragment.handleErrorResult(code, msg);
	}
	
	@Override
	public void updateSingleItem(WeiBoListMsgBean updateMsg) {
		// A null update is treated as removal of the selected row.
		if (updateMsg != null) {
			fragment.adapter.updateSingleItem(fragment.selectedMsg, updateMsg);
		} else {
			// 删除此条动态
			fragment.adapter.deleteMsgItem(fragment.selectedMsg);
		}
	}

	@Override
	public void addSingleItem(WeiBoListMsgBean addMsg) {
		// New items go in at position 0, and the list scrolls there so the user sees them.
		fragment.adapter.addSingleItem(addMsg, 0);
		fragment.listView.setSelection(0);
	}
}
