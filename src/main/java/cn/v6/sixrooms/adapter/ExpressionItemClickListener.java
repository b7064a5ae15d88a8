/*
 * Forwards a click to the adapter's delete-smiley listener as action 2, and does nothing when no
 * listener is set.
 */
package cn.v6.sixrooms.adapter;

import android.view.View;

final class ExpressionItemClickListener implements View.OnClickListener {

	ExpressionItemClickListener(ExpressionItemAdapter expressionItemAdapter) {
		this.adapter = expressionItemAdapter;
	}

	final ExpressionItemAdapter adapter;

	@Override
	public final void onClick(View view) {
		if (adapter.deleteSmileyListener != null) {
			adapter.deleteSmileyListener.onTouchAction(2);
		}
	}
}
