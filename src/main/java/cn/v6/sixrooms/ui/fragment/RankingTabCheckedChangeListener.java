package cn.v6.sixrooms.ui.fragment;

import android.widget.RadioGroup;

/**
 * 日、周、月、总榜切换：选中按钮在组中的序号就是数据的分段序号
 */
final class RankingTabCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
	final RankingInfoFragment fragment;

	RankingTabCheckedChangeListener(RankingInfoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onCheckedChanged(RadioGroup group, int checkedId) {
		// Buttons must be direct children of the group, in day, week, month, total order. A button
		// that is not found gives -1.
		int section = group.indexOfChild(group.findViewById(checkedId));
		// -1 is ignored and the current section is kept.
		if (section >= 0) {
			fragment.selectedSection = section;
			fragment.updateList();
		}
	}
}
