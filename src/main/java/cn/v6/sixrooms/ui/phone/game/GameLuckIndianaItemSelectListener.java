/*
 * Spinner selection listener that copies the chosen count string from the adapter's array into the
 * item view's buyNum. The position indexes that array directly, so the adapter's rows must match
 * it one to one.
 */
package cn.v6.sixrooms.ui.phone.game;

import android.view.View;
import android.widget.AdapterView;

final class GameLuckIndianaItemSelectListener implements AdapterView.OnItemSelectedListener {

	final GameLuckIndianaItemView itemView;

	GameLuckIndianaItemSelectListener(GameLuckIndianaItemView itemView) {
		this.itemView = itemView;
	}

	@Override
	public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		String[] nums = itemView.buyNumAdapter.getmNums();
		itemView.buyNum = nums[position];
	}

	@Override
	public final void onNothingSelected(AdapterView<?> parent) {
	}

}
