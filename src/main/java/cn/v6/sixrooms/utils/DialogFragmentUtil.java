/*
 * Shows a DialogFragment through a fresh support-fragment transaction, tagged with its class name.
 */
package cn.v6.sixrooms.utils;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;

public class DialogFragmentUtil {
	/**
	 * 显示DialogFragment统一入口
	 * 
	 * @param activity
	 * @param fragment
	 */
	public static void showDialog(FragmentActivity activity,
			DialogFragment fragment) {
		FragmentTransaction transaction = activity.getSupportFragmentManager()
				.beginTransaction();

		try {

			// The tag is the fragment class's full name, so dialogs of the same class share one
			// tag.
			fragment.show(transaction, fragment.getClass().getName());
		} catch (Exception e) {
			// Any exception from show is only printed, so callers get no sign the dialog did not
			// appear.
			e.printStackTrace();
		}
	}
}
