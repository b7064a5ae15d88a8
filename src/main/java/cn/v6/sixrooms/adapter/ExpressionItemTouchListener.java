/*
 * Reports presses to the adapter's delete-smiley listener, with ACTION_DOWN as action 0 and
 * ACTION_UP as action 1; other actions are ignored.
 */
package cn.v6.sixrooms.adapter;

import android.view.MotionEvent;
import android.view.View;

final class ExpressionItemTouchListener implements View.OnTouchListener {

	ExpressionItemTouchListener(ExpressionItemAdapter expressionItemAdapter) {
		this.adapter = expressionItemAdapter;
	}

	final ExpressionItemAdapter adapter;

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			if (this.adapter.deleteSmileyListener != null) {
				this.adapter.deleteSmileyListener.onTouchAction(0);
			}
			break;
		case MotionEvent.ACTION_UP:
			if (this.adapter.deleteSmileyListener != null) {
				this.adapter.deleteSmileyListener.onTouchAction(1);
			}
			break;
		}
		// Returning false leaves the event unconsumed, so the view's own touch and click handling
		// still runs.
		return false;
	}
}
