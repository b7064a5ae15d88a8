package cn.v6.sixrooms.adapter;

import android.widget.TextView;

/**
 * Row holder for the drop-down list; it keeps a reference to the adapter that created it.
 */
final class DropDownViewHolder {

	TextView textView;

	private DropDownViewHolder(DropDownAdapter dropDownAdapter) {
		this.adapter = dropDownAdapter;
	}

	// Lets other classes reach the private constructor; the byte argument is ignored.
	DropDownViewHolder(DropDownAdapter dropDownAdapter, byte unused) {
		this(dropDownAdapter);
	}

	final DropDownAdapter adapter;
}
