package cn.v6.sixrooms.v6library.utils;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * ListView measuring.
 */
public class ListViewUtils {

	/**
	 * Measures the items of the list from position start to the end at the list's width.
	 *
	 * @return their total height in pixels, dividers included
	 */
	public static int getTotalHeigh(ListView listView, int start) {
		ListAdapter adapter = listView.getAdapter();
		if (adapter == null) {
			return 0;
		}
		// Before the list is laid out, getWidth() is 0 and items measure at zero width.
		int widthSpec = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.AT_MOST);
		int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		int total = 0;
		int count = adapter.getCount();
		for (int i = Math.max(0, start); i < count; i++) {
			// A fresh view is built for each item with no recycling, so the cost grows with the
			// item count.
			View item = adapter.getView(i, null, listView);
			item.measure(widthSpec, heightSpec);
			total += item.getMeasuredHeight();
		}
		if (count > start + 1) {
			// One divider between each pair, e.g. start 2 of 5 items gives 3 items plus 2
			// dividers.
			total += listView.getDividerHeight() * (count - start - 1);
		}
		return total;
	}
}
