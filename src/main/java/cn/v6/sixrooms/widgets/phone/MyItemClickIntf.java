package cn.v6.sixrooms.widgets.phone;

import android.view.View;

import cn.v6.sixrooms.adapter.SingWarFinalUserAdapter;

/**
 * Item taps of the final-round banner grid, handed to SingWarFinalUserAdapter as its listener. The
 * banner has no use for the adapter's out-state notices, so they are ignored here.
 */
public abstract class MyItemClickIntf implements SingWarFinalUserAdapter.NotifyDataListener {

	/**
	 * Subclasses implement only this method; the two adapter notices below do nothing.
	 */
	public abstract void onItemClick(View view, int position);

	@Override
	public void onClickTempToBeEnable() {
	}

	@Override
	public void onClickTempToBeOut() {
	}
}
