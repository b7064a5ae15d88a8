/*
 * Resizes views in place from a table of lengths, converting each value through
 * DisPlayUtil.getPix.
 */
package cn.v6.sixrooms.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.ViewGroup.MarginLayoutParams;

import cn.v6.sixrooms.v6library.utils.DisPlayUtil;

public class ViewUtil {

	/**
	 * Row i of lengths sets vs[i]'s width, height, left, top and bottom margin, and -1 leaves a
	 * value as it is. Example: {100, -1, 8, -1, -1} changes only width and left margin. Rows need
	 * two entries, or five when the view has margin params.
	 */
	public static void resetViewSize(Context context, View[] vs, int[][] lengths) {
		LayoutParams lp;
		for (int i = 0; i < vs.length; i++) {
			lp = vs[i].getLayoutParams();
			if (lengths[i][0] != -1)
				lp.width = DisPlayUtil.getPix(context, lengths[i][0]);
			if (lengths[i][1] != -1)
				lp.height = DisPlayUtil.getPix(context, lengths[i][1]);
			// Margins are written only for params that support them, and setLayoutParams then
			// applies the change.
			if (lp instanceof MarginLayoutParams) {
				if (lengths[i][2] != -1)
					((MarginLayoutParams) lp).leftMargin = DisPlayUtil.getPix(context, lengths[i][2]);
				if (lengths[i][3] != -1)
					((MarginLayoutParams) lp).topMargin = DisPlayUtil.getPix(context, lengths[i][3]);
				if (lengths[i][4] != -1)
					((MarginLayoutParams) lp).bottomMargin = DisPlayUtil.getPix(context, lengths[i][4]);
				vs[i].setLayoutParams(lp);
			}
		}
	}
	
}
