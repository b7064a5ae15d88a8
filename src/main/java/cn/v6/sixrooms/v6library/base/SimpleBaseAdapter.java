package cn.v6.sixrooms.v6library.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * List adapter whose rows are one layout bound through a {@link ViewHolder} kept in the row's
 * tag.
 */
public abstract class SimpleBaseAdapter<T> extends BaseListAdapter<T> {

	public SimpleBaseAdapter(Context context) {
		super(context);
	}

	public SimpleBaseAdapter(Context context, List<T> data) {
		super(context, data);
	}

	/**
	 * @return the layout of a row
	 */
	protected abstract int getItemViewLayoutRes();

	/**
	 * Binds the row at position; holder finds the row's views.
	 */
	protected abstract View getItemView(int position, View convertView, ViewHolder holder);

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			// The row is inflated against the parent for its layout params but not attached to it;
			// the list attaches it itself.
			convertView = getLayoutInflater().inflate(getItemViewLayoutRes(), parent, false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			// This assumes every recycled row came from this adapter, with a ViewHolder in its
			// tag. There is only one row type.
			holder = (ViewHolder) convertView.getTag();
		}
		return getItemView(position, convertView, holder);
	}
}
