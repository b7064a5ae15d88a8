package cn.v6.sixrooms.adapter;

import android.widget.Button;
import android.widget.ToggleButton;

/**
 * Callback for a tap on a cell's toggle, with the cell position, new checked state and the row's
 * mark button.
 */
public interface AlbumGridViewAdapter$OnItemClickListener {
	public abstract void onItemClick(ToggleButton toggleButton, int position,
			boolean isChecked, Button button);
}
