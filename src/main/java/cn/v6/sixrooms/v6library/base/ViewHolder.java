/*
 * Caches views under one root by id, so a found view is looked up with findViewById only once.
 * getView casts the result unchecked to the caller's type.
 */
package cn.v6.sixrooms.v6library.base;

import android.util.SparseArray;
import android.view.View;

public class ViewHolder {

	private SparseArray<View> views = new SparseArray<View>();
	private View root;

	public ViewHolder(View root) {
		this.root = root;
	}

	@SuppressWarnings("unchecked")
	public <T extends View> T getView(int id) {
		View view = views.get(id);

		if (null == view) {
			view = root.findViewById(id);
			views.put(id, view);
		}
		

		return (T) view;
	}

}
