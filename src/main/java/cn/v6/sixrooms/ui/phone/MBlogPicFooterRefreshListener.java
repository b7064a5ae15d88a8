package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.widgets.phone.WeiBoListView;

/**
 * 上拉取下一页图片，都取完了就提示
 */
final class MBlogPicFooterRefreshListener implements WeiBoListView.OnFooterRefreshListener {
	final MBlogPicActivity activity;

	MBlogPicFooterRefreshListener(MBlogPicActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFooterRefresh(WeiBoListView view) {
		// Only the all-loaded branch ends the footer refresh here. For example, with 20 of 45
		// pictures loaded, the next page is requested.
		if (activity.pics.size() < activity.total) {
			// pageNo goes up before the request is made, so it stays raised even if the request
			// fails.
			activity.pageNo++;
			activity.requestPics(String.valueOf(activity.pageNo));
		} else {
			view.onFooterRefreshComplete();
			activity.showToast(activity.getString(R.string.load_complete));
		}
	}
}
