package cn.v6.sixrooms.ui.fragment;

import android.view.View;

/**
 * 标题栏返回：关闭榜单详情页
 */
final class RankingInfoTitleBarClickListener implements View.OnClickListener {
	final RankingInfoFragment fragment;

	RankingInfoTitleBarClickListener(RankingInfoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		// The activity is null once detached, and then the tap does nothing.
		if (fragment.getActivity() != null) {
			fragment.getActivity().finish();
		}
	}
}
