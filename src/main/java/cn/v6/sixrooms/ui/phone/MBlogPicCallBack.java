package cn.v6.sixrooms.ui.phone;

import android.view.View;

import java.util.ArrayList;

import cn.v6.sixrooms.engine.MBlogPicEngine;
import cn.v6.sixrooms.pojo.NetPic;

/**
 * 相册图片的结果：新的一页接在已有图片之后
 */
final class MBlogPicCallBack implements MBlogPicEngine.CallBack {
	final MBlogPicActivity activity;

	MBlogPicCallBack(MBlogPicActivity activity) {
		this.activity = activity;
	}

	/** 图片总数 */
	@Override
	public void resultInfo(String str) {
		try {
			activity.total = Integer.parseInt(str.trim());
			activity.pageTotalText.setText("/" + activity.total);
		} catch (NumberFormatException e) {
			// 不是数字时沿用启动时带来的总数
		}
	}

	@Override
	public void resultList(ArrayList<NetPic> list) {
		activity.loadingLayout.setVisibility(View.GONE);
		activity.refreshListView.onFooterRefreshComplete();
		activity.pics.addAll(list);
		activity.picAdapter.notifyDataSetChanged();
		activity.pagerAdapter.notifyDataSetChanged();
	}

	@Override
	public void handleErrorInfo(String type, String code) {
		activity.loadingLayout.setVisibility(View.GONE);
		activity.refreshListView.onFooterRefreshComplete();
		// A failed next-page load (pageNo > 1) asks for the same page again next time.
		if (activity.pageNo > 1) {
			activity.pageNo--;
		}
		MBlogPicActivity.handleError(activity, type, code);
	}

	@Override
	public void error(int i) {
		activity.loadingLayout.setVisibility(View.GONE);
		activity.refreshListView.onFooterRefreshComplete();
		// A failed next-page load (pageNo > 1) asks for the same page again next time.
		if (activity.pageNo > 1) {
			activity.pageNo--;
		}
		activity.showErrorToast(i);
	}
}
