/*
 * Shows short toasts from any thread: calls from other threads are posted to the main looper, and
 * one shared Toast is reused with its text replaced. A ToastBuilder styles a separate toast. Once
 * registered with setToastBuilder, that toast is used for the next message only, because
 * showBuilderToast shows it and then clears the builder, and later messages go back to the shared
 * toast. The application Context is read from ContextHolder once, when the class first loads.
 */
package cn.v6.sixrooms.v6library.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.v6.sixrooms.v6library.ContextHolder;

public class ToastUtils {
	
	private static Toast toast;
	private static ToastBuilder toastBuilder;
	static Toast builderToast;

	static Context context;

	static {
		// Read once in the static initializer, so ContextHolder must already hold a context before
		// ToastUtils is first used.
		context = ContextHolder.getContext();
	}
	
	public static void showToast(final String msg) {
		// Toast calls must run on the main thread. From anywhere else, the call is re-posted with
		// msg captured.
		if (Looper.myLooper() != Looper.getMainLooper()) {
			new Handler(Looper.getMainLooper()).post(
					new Runnable() {
						@Override
						public void run() {
							ToastUtils.showTextToast(msg);
						}
					}
			);
		} else {
			showTextToast(msg);
		}
		
	}
	
	private static void showTextToast(String msg) {
		if (!showBuilderToast(msg)){
			// Reusing the one Toast swaps the text of a toast still on screen instead of queuing
			// another.
			if (null != toast) {
				toast.setText(msg);
			} else {
				toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
			}
			toast.show();
		}
	}
	
	public static void showToast(final int resId) {
		if (Looper.myLooper() != Looper.getMainLooper()) {
			new Handler(Looper.getMainLooper()).post(
					new Runnable() {
						@Override
						public void run() {
							ToastUtils.showResToast(resId);
						}
					}
			);
		} else {
			showResToast(resId);
		}
	}
	
	private static void showResToast(int resId) {
		// The builder path needs the resolved text, while the shared toast can take the resource
		// id directly.
		if (!showBuilderToast(context.getText(resId))){
			if (null != toast) {
				toast.setText(resId);
			} else {
				toast = Toast.makeText(context, resId, Toast.LENGTH_SHORT);
			}
			toast.show();
		}
	}
	
	public static void setToastBuilder(ToastBuilder builder){
		ToastUtils.toastBuilder = builder;
	}
	
	public static boolean showBuilderToast(CharSequence text) {
		if (null != toastBuilder) {
			builderToast.setText(text);
			builderToast.show();
			// Clearing the builder makes the styled toast a one-shot; builderToast itself is kept
			// but goes unused until another builder is registered.
			toastBuilder = null;
			return true;
		}
		return false;
	}

	public static class ToastBuilder {
		
		public ToastBuilder() {
			// Constructing a builder replaces the shared builderToast, so the styling methods
			// always act on the toast of the most recently constructed builder.
			ToastUtils.builderToast = Toast.makeText(ToastUtils.context, "", Toast.LENGTH_SHORT);
		}
		
		/**
		 * 
		 * @param gravity like:top,bottom,left,right or center or other...
		 * @param xOffset
		 * @param yOffset
		 * @return
		 */
		public ToastBuilder setToastGravity(int gravity, int xOffset, int yOffset) {
			ToastUtils.builderToast.setGravity(gravity, xOffset, yOffset);
			return this;
		}
		
		public ToastBuilder setToastTextColor(int textColorId) {
			// getView can return null, in which case no styling is applied.
			View view = ToastUtils.builderToast.getView();
			if (view != null) {
				((TextView)view.findViewById(android.R.id.message)).setTextColor(textColorId);
			}
			return this;
		}
		
		public ToastBuilder setToastBackground(int textColorId, int backgroundId) {
			View view = ToastUtils.builderToast.getView();
			if (view != null) {
				TextView tv = ((TextView)view.findViewById(android.R.id.message));
				tv.setBackgroundResource(backgroundId);
				tv.setTextColor(textColorId);
			}
			return this;
		}

	}

}
