/*
 * Builds the two swipe actions on each friend row: a red blacklist item, then a red3 delete item,
 * each with white title text of size 18. The order in which they are added fixes the menu indexes
 * the click listeners switch on: 0 for blacklist and 1 for delete.
 */
package cn.v6.sixrooms.ui.IM;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import cn.v6.sixrooms.R;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;

final class FriendSwipeMenuCreator implements SwipeMenuCreator {

	final IMFriendFragment fragment;

	FriendSwipeMenuCreator(final IMFriendFragment paramIMFriendFragment) {
		this.fragment = paramIMFriendFragment;
	}

	@Override
	public void create(SwipeMenu menu) {
		SwipeMenuItem blackListItem = new SwipeMenuItem(fragment.homeActivity);
		blackListItem.setBackground(new ColorDrawable(fragment.homeActivity.getResources().getColor(R.color.red)));
		// Both items take the same width from the fragment's 70dp conversion, so the two buttons
		// line up.
		blackListItem.setWidth(fragment.convert70DpToPx());
		blackListItem.setTitle("拉黑");
		blackListItem.setTitleSize(18);
		blackListItem.setTitleColor(Color.WHITE);
		menu.addMenuItem(blackListItem);
		SwipeMenuItem deleteItem = new SwipeMenuItem(fragment.homeActivity);
		deleteItem.setBackground(new ColorDrawable(fragment.homeActivity.getResources().getColor(R.color.red3)));
		deleteItem.setWidth(fragment.convert70DpToPx());
		deleteItem.setTitle("删除");
		deleteItem.setTitleSize(18);
		deleteItem.setTitleColor(Color.WHITE);
		menu.addMenuItem(deleteItem);
	}
}
